/*
 * Handles the finish-delivery button tap in two checks. First it checks the dwell time on the last
 * delivery's entry date, then it checks the device position against the transport point. Either
 * way it ends in activity.BaixarEntrega, called directly or after the driver confirms a dialog.
 * Both checks read state held by InteracaoActivity (ultimaEntrega and transporte), so that state
 * must be filled before this button can be pressed.
 */
package br.com.quabedor.truck.ui.controller

import android.app.AlertDialog
import android.view.View
import br.com.quabedor.truck.R
import br.com.quabedor.truck.helper.AlertasHelper
import br.com.quabedor.truck.helper.DataConvertHelper
import br.com.quabedor.truck.helper.EntregasHelper
import br.com.quabedor.truck.helper.LocalizacaoHelper
import java.util.Date

internal class InteracaoActivityFinalizarEntregaListener(private val activity: InteracaoActivity) : View.OnClickListener {

    override fun onClick(view: View) {

        //Regra do cliente para finalização da entrega com base na permanencia do motorista na entrega (3 min)
        val helper = DataConvertHelper()
        // ultimaEntrega and its datEntrada must be non-null here, otherwise !! throws; the rule
        // receives that entry time together with the current moment.
        if (helper.RegraPeriodoPermaneciaCliente(activity.ultimaEntrega!!.datEntrada!!, Date())) {

            //Geolocalizando motorista com a entrega
            val localizacao = LocalizacaoHelper(activity).GetLocalizacaoHelper()
            val distancia = EntregasHelper()
                .graus_metros(
                    localizacao.vlrLatitude,
                    localizacao.vlrLongitude,
                    activity.transporte?.vlrLatitude ?: 0.0,
                    activity.transporte?.vlrLongitude ?: 0.0
                )
            // With no transporte, the target is 0.0, 0.0 and the limit falls back to 500, so the
            // dialog appears unless graus_metros returns 500 or less; a result exactly equal to
            // the limit counts as inside.
            if (distancia > (activity.transporte?.vlrRaio ?: 500L).toDouble()) {
                val alerta = AlertDialog.Builder(activity)
                alerta.setTitle("Fora do ponto")
                alerta.setMessage("Você esta fora do ponto de entrega, deseja realmente finalizar essa entrega?")
                alerta.setIcon(R.drawable.ic_rota)
                alerta.setPositiveButton("Finalizar") { di, _ ->
                    activity.BaixarEntrega()
                    di.dismiss()
                }
                alerta.setNegativeButton("Cancelar") { di, _ -> di.dismiss() }
                alerta.show()
            } else {
                activity.BaixarEntrega()
            }
        } else {
            AlertasHelper(activity).AlertaSimplesHelper(
                "Permanência",
                "Atenção, conforme regra da Metalúrgica Exemplo o tempo de permanência no cliente precisa ser superior a 3 min, após esse período você poderá finalizar a entrega."
            )
        }
    }
}
