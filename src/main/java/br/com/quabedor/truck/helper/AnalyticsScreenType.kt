/*
 * Maps an activity, or the activity hosting a fragment, to one of four analytics screens by the
 * activity's class; each screen holds the string resource id of its name.
 */
package br.com.quabedor.truck.helper

import android.content.Context

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import br.com.quabedor.truck.R
import br.com.quabedor.truck.ui.controller.InteracaoActivity
import br.com.quabedor.truck.ui.controller.LoginActivity
import br.com.quabedor.truck.ui.controller.OcorrenciaActivity
import br.com.quabedor.truck.ui.controller.TransportesActivity

/**
 * Telas acompanhadas pelo analytics.
 */
enum class AnalyticsScreenType(@StringRes val screenName: Int) {
    LOGIN_SCREEN(R.string.screen_login),
    GESTAO_ENTREGA(R.string.screen_gestao_entrega),
    EVENTOS_CLICK(R.string.screen_eventos_click),
    OCORRENCIA_ENTREGA(R.string.screen_ocorrencia_entrega);

    companion object {
        /**
         * A fragment not attached to an activity gives null.
         */
        fun getScreenType(fragment: Fragment): AnalyticsScreenType? =
            fragment.activity?.let { getScreenType(it) }

        /**
         * Subclasses of a listed activity also match; any other context gives null.
         */
        fun getScreenType(context: Context): AnalyticsScreenType? = when (context) {
            is LoginActivity -> LOGIN_SCREEN
            is TransportesActivity -> GESTAO_ENTREGA
            is InteracaoActivity -> EVENTOS_CLICK
            is OcorrenciaActivity -> OCORRENCIA_ENTREGA
            else -> null
        }
    }
}
