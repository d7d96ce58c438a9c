/*
 * Decides which of InteracaoActivity's four buttons are visible, given the pending delivery that
 * the observer receives, and reaches the activity through the RegraIntegracaoObserver it wraps.
 * When VerificarEntregaAndamento reports an earlier delivery still in progress, it shows a dialog
 * whose only button goes back. Otherwise the transporte dates and ultimaEntrega pick one of three
 * button layouts.
 */
package br.com.quabedor.truck.ui.controller

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View

import androidx.lifecycle.Observer

import br.com.quabedor.truck.R
import br.com.quabedor.truck.model.EntregasModel

internal class InteracaoActivityUltimaEntregaObserver internal constructor(private val observer: InteracaoActivityRegraIntegracaoObserver) : Observer<EntregasModel> {

    override fun onChanged(entregasPendentes: EntregasModel) {
        val activity = observer.activity

        if (!activity.VerificarEntregaAndamento(entregasPendentes)) {
            // The stop has not started yet, so only the Start and Occurrence buttons are shown.
            if (activity.transporte!!.datEntrada == null) {
                activity.btnInicializar.visibility = View.VISIBLE
                activity.btnFinalizar.visibility = View.GONE
                activity.btnLimpar.visibility = View.GONE
                activity.btnOcorrencia.visibility = View.VISIBLE
                return
            }

            // Reached only when datEntrada is set, so this triggers when datSaida is also set: a
            // finished stop can only be cleared.
            if (activity.transporte!!.datEntrada == null || activity.transporte!!.datSaida != null) {
                activity.btnInicializar.visibility = View.GONE
                activity.btnFinalizar.visibility = View.GONE
                activity.btnLimpar.visibility = View.VISIBLE
                activity.btnOcorrencia.visibility = View.GONE
                return
            }
            // The stop is started but not finished. If ultimaEntrega has no arrival time, the
            // visibilities are left as they were.
            if (activity.ultimaEntrega!!.datEntrada != null) {
                activity.btnFinalizar.visibility = View.VISIBLE
                activity.btnInicializar.visibility = View.GONE
                activity.btnLimpar.visibility = View.VISIBLE
                activity.btnOcorrencia.visibility = View.VISIBLE
            }

        } else {
            // Pressing the dialog's button sends the user back to the transport list.
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Finalização pendente!")
            builder.setIcon(R.drawable.ic_caminhao)
            builder.setMessage("Verifiquei que você não finalizou a entrega anterior, retorne a tela de transportes e finalize a entrega em aberta!")
            builder.setPositiveButton("Voltar", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    activity.onBackPressed()
                }
            })
            builder.show()

        }
    }
}
