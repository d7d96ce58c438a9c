/*
 * Handles the start-delivery button tap. It compares the graus_metros result for the device
 * position and the transport's coordinates with the transport's vlrRaio. Inside that limit it
 * calls activity.IniciarEntrega at once; outside it, the call waits for the driver to confirm.
 */
package br.com.quabedor.truck.ui.controller

import android.app.AlertDialog
import android.view.View
import br.com.quabedor.truck.R
import br.com.quabedor.truck.helper.EntregasHelper
import br.com.quabedor.truck.helper.LocalizacaoHelper

internal class InteracaoActivityIniciarEntregaListener(private val activity: InteracaoActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val localizacao = LocalizacaoHelper(activity).GetLocalizacaoHelper()
        val helper = EntregasHelper()
        val distancia = helper.graus_metros(
            localizacao.vlrLatitude, localizacao.vlrLongitude, activity.transporte?.vlrLatitude ?: 0.0, activity.transporte?.vlrLongitude ?: 0.0
        )
        // A null transporte means target 0.0, 0.0 and limit 500; Cancelar only closes the dialog,
        // so nothing is started.
        if (distancia > (activity.transporte?.vlrRaio ?: 500L).toDouble()) {
            val alerta = AlertDialog.Builder(activity)
            alerta.setTitle("Fora do ponto")
            alerta.setMessage("Você esta fora do ponto de entrega, deseja realmente iniciar essa entrega?")
            alerta.setIcon(R.drawable.ic_rota)
            alerta.setPositiveButton("Iniciar") { di, _ ->
                activity.IniciarEntrega()
                di.dismiss()
            }
            alerta.setNegativeButton("Cancelar") { di, _ -> di.dismiss() }
            alerta.show()
        } else {
            activity.IniciarEntrega()
        }
    }
}
