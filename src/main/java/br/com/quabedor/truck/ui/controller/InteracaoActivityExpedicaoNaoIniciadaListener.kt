/*
 * Dialog click handler that ignores which button was pressed and calls onBackPressed on the
 * observer's activity.
 */
package br.com.quabedor.truck.ui.controller

import android.content.DialogInterface

internal class InteracaoActivityExpedicaoNaoIniciadaListener internal constructor(private val observer: InteracaoActivityRegraIntegracaoObserver) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        observer.activity.onBackPressed()
    }
}
