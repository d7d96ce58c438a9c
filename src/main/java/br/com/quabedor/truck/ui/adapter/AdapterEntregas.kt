/*
 * Shows deliveries as cards in a RecyclerView, one row per EntregasModel with route, client,
 * address, formatted entry and exit times, sales document, itinerary and order. The status text
 * and badge come from which of datEntrada and datSaida are set. CarregarEntregasAdapter swaps in
 * the list and the user, and tapping a card opens InteracaoActivity with that delivery and user.
 */
package br.com.quabedor.truck.ui.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import br.com.quabedor.truck.R
import br.com.quabedor.truck.helper.DataConvertHelper
import br.com.quabedor.truck.model.EntregasModel
import br.com.quabedor.truck.model.UsuarioModel
import br.com.quabedor.truck.ui.controller.InteracaoActivity

class AdapterEntregas(
    private val contexto: Context,
    private var lista: List<EntregasModel> = ArrayList()
) :
    RecyclerView.Adapter<AdapterEntregas.ViewHolder>() {

    /**
     * Stays null until CarregarEntregasAdapter runs, and in that case the click extras carry a
     * null "USUARIO".
     */
    private var usuario: UsuarioModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater =
            contexto.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing parent with false lets the row take the parent's layout params while the
        // RecyclerView attaches it.
        val view: View = inflater.inflate(R.layout.layout_entregas, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return lista.size
    }

    /**
     * Leaving out the user stores a fresh UsuarioModel(). Only the fields are replaced and no
     * notify call is made here, so visible rows change only when the adapter is next refreshed.
     */
    fun CarregarEntregasAdapter(lista: List<EntregasModel>, usuario: UsuarioModel = UsuarioModel()) {
        this.usuario = usuario
        this.lista = lista
    }

    /**
     * Looks up each view once per inflated row, so later binds reuse these references.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val txtRota: TextView = v.findViewById(R.id.txtRota)
        val txtCliente: TextView = v.findViewById(R.id.txtCliente)
        val txtEndereco: TextView = v.findViewById(R.id.txtEndereco)
        val txtDataEntrada: TextView = v.findViewById(R.id.txtDataEntrada)
        val txtDataFim: TextView = v.findViewById(R.id.txtDataFim)
        val txtDocEntrega: TextView = v.findViewById(R.id.txtDocEntrega)
        val txtItinerario: TextView = v.findViewById(R.id.txtItinerario)
        val txtOrdem: TextView = v.findViewById(R.id.txtOrdem)
        val txtStatus: TextView = v.findViewById(R.id.txtStatus)
        val cardEntrega: CardView = v.findViewById(R.id.cardEntrega)
        val txtStatusTransporte: LinearLayout = v.findViewById(R.id.txtStatusTransporte)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            holder.txtRota.text = lista[position].codRota.toString()
            holder.txtCliente.text = lista[position].desCliente
            holder.txtEndereco.text = lista[position].desLogradouro
            // Each bind creates a new DataConvertHelper for the entry and exit times.
            holder.txtDataEntrada.text = DataConvertHelper().AlterarDataHoraPadraoBr(lista[position].datEntrada)
            holder.txtDataFim.text = DataConvertHelper().AlterarDataHoraPadraoBr(lista[position].datSaida)
            holder.txtDocEntrega.text = lista[position].desDocVenda
            holder.txtItinerario.text = lista[position].codItinerario.toString()
            holder.txtOrdem.text = lista[position].vlrOrdem.toString()

            // Entry set and exit null gives "Entregando". Both set gives "Concluído". Any row
            // without an entry falls to "Pendente", even when it has an exit, for example
            // datEntrada null and datSaida set.
            if (lista[position].datEntrada != null && lista[position].datSaida == null) {
                // From API 21 the theme-aware overload is used with a null theme. Older devices
                // use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    holder.txtStatusTransporte.background =
                        contexto.resources.getDrawable(R.drawable.arredonda_status_entregando, null)
                else
                    holder.txtStatusTransporte.background =
                        contexto.resources.getDrawable(R.drawable.arredonda_status_entregando)

                holder.txtStatus.text = "Entregando"
            } else if (lista[position].datEntrada != null && lista[position].datSaida != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    holder.txtStatusTransporte.background =
                        contexto.resources.getDrawable(R.drawable.arredonda_status_concluido, null)
                else
                    holder.txtStatusTransporte.background =
                        contexto.resources.getDrawable(R.drawable.arredonda_status_concluido)

                holder.txtStatus.text = "Concluído"
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    holder.txtStatusTransporte.background =
                        contexto.resources.getDrawable(R.drawable.arredonda_status_pendente, null)
                else
                    holder.txtStatusTransporte.background =
                        contexto.resources.getDrawable(R.drawable.arredonda_status_pendente)
                holder.txtStatus.text = "Pendente"
            }

            // The lambda captures this bind's position and sends the delivery under "TRANSPORTE"
            // and the user under "USUARIO", both as Serializable extras.
            holder.cardEntrega.setOnClickListener {
                val intent = Intent(contexto, InteracaoActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("TRANSPORTE", lista[position])
                bundle.putSerializable("USUARIO", usuario)
                intent.putExtras(bundle)

                contexto.startActivity(intent)

            }
            // Returning true consumes the long press, so it does nothing and no click follows.
            holder.cardEntrega.setOnLongClickListener { true }

        } catch (e: NullPointerException) {
            // A NullPointerException while binding is shown as a long toast and printed, and the
            // fields set before it stay on the row.
            Toast.makeText(contexto, e.message, Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }
}
