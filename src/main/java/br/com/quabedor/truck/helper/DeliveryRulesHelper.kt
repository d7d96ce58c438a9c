/*
 * Normalises a BaixasModel's entry and exit times in place and returns the same object.
 */
package br.com.quabedor.truck.helper

import br.com.quabedor.truck.model.BaixasModel

import java.util.Calendar
import java.util.Date

/**
 * A classe abaixo concentra as regras relacionadas as funcionalidade do aplicativo.
 */
class DeliveryRulesHelper {

    fun compareEntradaSaida(baixa: BaixasModel): BaixasModel {
        // A missing entry time becomes ten minutes before now; for example, a call at 14:30 sets
        // it to 14:20.
        if (baixa.datEntrada == null) {
            baixa.datEntrada = Date()
            baixa.datEntrada?.apply {
                Calendar.getInstance().let { ca ->
                    this.let { ca.time = it }
                    ca.add(Calendar.MINUTE, -10)
                    baixa.datEntrada = ca.time
                }
            }
        }
        // If entry is later than exit, the two are swapped. For example, entry 10:05 with exit
        // 09:50 becomes entry 09:50 with exit 10:05.
        if (baixa.datEntrada?.after(baixa.datSaida) ?: false) {
            val dataEntrada = baixa.datEntrada
            baixa.datEntrada = baixa.datSaida
            baixa.datSaida = dataEntrada
        }
        return baixa
    }

}
