/*
 * Supplies rows to a RecyclerView: onCreateViewHolder inflates the layout_entregas_finalizadas
 * view through the constructor's context and wraps it in a ViewHolder that the list reuses.
 */
package br.com.quabedor.truck.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.quabedor.truck.R
import br.com.quabedor.truck.model.EntregasModel

class AdapterEntregasFinalizadas(
    private val contexto: Context,
    private var lista: List<EntregasModel> = ArrayList()
) : RecyclerView.Adapter<AdapterEntregasFinalizadas.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater =
            contexto.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because RecyclerView attaches each row itself; parent is still
        // passed so the layout's own params are resolved against it.
        val view: View = inflater.inflate(R.layout.layout_entregas_finalizadas, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    }
}
