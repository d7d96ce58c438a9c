package br.com.quabedor.truck.ui.controller

import android.content.DialogInterface

internal class InteracaoActivityRegraIntegracaoClosure1x2 internal constructor(private val observer: InteracaoActivityRegraIntegracaoClosure) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        observer.activity.onBackPressed()
    }
}
