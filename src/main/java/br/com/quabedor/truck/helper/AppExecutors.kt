/*
 * Holds one process-wide Context in a companion object; it must be set before any read, because
 * the lateinit field throws until assigned.
 */
package br.com.quabedor.truck.helper

import android.content.Context

abstract class AppExecutors{
    companion object{
        private lateinit var appContext: Context

        var context: Context
            /**
             * The JvmName renames stop the property accessors from clashing on the JVM with the
             * explicit getContext/setContext functions.
             */
            @JvmName("contexto") get() = appContext
            @JvmName("contexto") set(contexto) {
                appContext = contexto
            }

        fun getContext() = context

        fun setContext(context: Context) {
            this.context = context
        }
    }
}
