package br.com.quabedor.truck.helper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A classe abaixo concentra os metodos para ajudas nas conversões de datas.
 */
class DataConvertHelper {
    private val sdf = SimpleDateFormat("EE MMM dd HH:mm:ss z yyyy", Locale.US)
    private val horaConvert = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val dataHoraFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
    private val sdfHoraMinuto = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    init {
        sdf.setTimeZone(TimeZone.getTimeZone("America/Sao_Paulo"));
        horaConvert.setTimeZone(TimeZone.getTimeZone("America/Sao_Paulo"));
    }

    /**
     * Função concentra o metodo de alteração de data e hora para padrão BR.
     * @param dtParamentro
     */
    fun AlterarDataHoraPadraoBr(dtParamentro: Date?): String{
        return if(dtParamentro != null) dataHoraFormat.format(dtParamentro) else ""
    }

    /**
     * Converte data para o formato date apartir do formato da API.
     * @param dtParametro Data por string que vem da API.
     */
    fun GetDataConverte(dtParametro: String?): Date? {
        var data: Date? = null
        try {
            data = if(dtParametro != null && dtParametro != "null") sdf.parse(dtParametro.toString()) else null
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return data
    }

    /**
     * Função responsavel por converter e comparar data.
     * @param dataInical recebe a data inicial.
     * @param dataFinal recebe a data final.
     */
    fun RegraPeriodo(dataInical: Date, dataFinal: Date): Boolean {
        var result: Boolean = false

        try {
            val horaInicial = GetHourMinutsHelper(dataInical)
            val horaFinal = GetHourMinutsHelper(dataFinal)

            val d1 = sdfHoraMinuto.parse(horaInicial)
            val d2 = sdfHoraMinuto.parse(horaFinal)
            //Comparando as horas
            val difEmMilisegundos = d2.time - d1.time
            val difEmSegundos = difEmMilisegundos / 1000 //convertendo para segundos
            if(difEmSegundos > 90) result = true
        } catch (e: Exception){

        }
        return result
    }

    /**
     * Função responsavel por converter e comparar data.
     * @param dataInical recebe a data inicial.
     * @param dataFinal recebe a data final.
     */
    fun RegraPeriodoPermaneciaCliente(dataInical: Date, dataFinal: Date): Boolean {
        var result: Boolean = false

        try {
            val d1 = GetDataConverte(dataInical.toString())
            val d2 = GetDataConverte(dataFinal.toString())
            //Comparando as horas
            val difEmMilisegundos = d2!!.time - d1!!.time
            val difEmSegundos = difEmMilisegundos / 1000 //convertendo para segundos
            if(difEmSegundos > 180) result = true
        } catch (e: Exception){
        }
        return result
    }

    /**
     * Função responsavel por pegar apenas a data horas minutos e segundos.
     * @param data data da qual são extraídos hora, minutos e segundos.
     */
    fun GetHourMinutsHelper(data: Date): String{
        val calendario = Calendar.getInstance()
        calendario.setTime(data)
        return "${calendario.get(Calendar.HOUR_OF_DAY)}:${calendario.get(Calendar.MINUTE)}:${calendario.get(Calendar.SECOND)}"
    }


}
