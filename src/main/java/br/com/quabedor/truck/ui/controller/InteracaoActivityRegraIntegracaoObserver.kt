/*
 * Reacts to each emitted EntregasModel by choosing which action buttons InteracaoActivity shows,
 * or by stopping the driver until the expedition is handled. When the activity's transporte has
 * vlrOrdem 1, its entry and exit dates set the buttons. Otherwise, when the model itself has
 * vlrOrdem 1, the model's dates choose between two warning dialogs and a lookup of the last
 * delivery handled by InteracaoActivityUltimaEntregaObserver. Any other ordering leaves the screen
 * unchanged.
 */
package br.com.quabedor.truck.ui.controller

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.Observer
import br.com.quabedor.truck.R
import br.com.quabedor.truck.model.EntregasModel

internal class InteracaoActivityRegraIntegracaoObserver(internal val activity: InteracaoActivity) : Observer<EntregasModel?> {

    override fun onChanged(model: EntregasModel?) {
        // A null model does nothing; otherwise activity.transporte and its vlrOrdem must be set,
        // since the check below forces both with !!.
        if (model != null) {

            //Entrega atual inicio
            if (activity.transporte!!.vlrOrdem!! == 1.toShort()) {
                // Not started shows start and occurrence; started but open shows finish, clear and
                // occurrence; both dates set shows only clear.
                if (activity.transporte!!.datEntrada == null) {
                    activity.btnInicializar.visibility = View.VISIBLE
                    activity.btnFinalizar.visibility = View.GONE
                    activity.btnLimpar.visibility = View.GONE
                    activity.btnOcorrencia.visibility = View.VISIBLE
                } else if (activity.transporte!!.datEntrada != null && activity.transporte!!.datSaida == null) {
                    activity.btnInicializar.visibility = View.GONE
                    activity.btnFinalizar.visibility = View.VISIBLE
                    activity.btnLimpar.visibility = View.VISIBLE
                    activity.btnOcorrencia.visibility = View.VISIBLE
                } else {
                    activity.btnInicializar.visibility = View.GONE
                    activity.btnFinalizar.visibility = View.GONE
                    activity.btnLimpar.visibility = View.VISIBLE
                    activity.btnOcorrencia.visibility = View.GONE
                }
            }

            //Proxima entrega inicio
            else if (model.vlrOrdem!! == 1.toShort()) {

                //Verificando enregas atual
                if (model.datEntrada == null && model.datSaida == null) {
                    // No entry and no exit date on the model means the expedition never began; the
                    // dialog's only button hands this observer to the not-started listener.
                    val alerta = AlertDialog.Builder(activity)
                    alerta.setTitle("Expedição!")
                    alerta.setIcon(R.drawable.ic_caminhao)
                    alerta.setMessage("Verifiquei que a expedição não foi preenchida, por favor inicie a expedição para conseguir iniciar ou finalizar essa entrega...")
                    alerta.setPositiveButton("Voltar", InteracaoActivityExpedicaoNaoIniciadaListener(this))
                    alerta.show()
                } else if (model.datEntrada != null && model.datSaida == null) {
                    // Entry set but no exit leaves the expedition open; once both dates exist, the
                    // else branch loads the last delivery for the transport's codItinerario,
                    // observed with the activity as lifecycle owner.
                    val alerta = AlertDialog.Builder(activity)
                    alerta.setTitle("Expedição!")
                    alerta.setIcon(R.drawable.ic_caminhao)
                    alerta.setMessage("Verifiquei que a expedição não foi finalizada, por favor finalize a expedição para conseguir iniciar a entrega...")
                    alerta.setPositiveButton("Voltar", InteracaoActivityExpedicaoNaoFinalizadaListener(this))
                    alerta.show()
                } else {
                    //Buscar a ultima entrega positivada
                    activity.viewModelEntrega!!.BuscarUltimaEntregaViewModel(activity.transporte!!.codItinerario!!)
                        .observe(activity, InteracaoActivityUltimaEntregaObserver(this))
                }
            }
        }
    }
}
