package br.com.quabedor.truck.helper

import android.view.View

/**
 * Criando recurso para clicar em um ou varios itens da lista.
 */
interface ClickListener{
    fun onClick(view: View, position: Int)
    fun onLongClick(view: View, position: Int)
}
