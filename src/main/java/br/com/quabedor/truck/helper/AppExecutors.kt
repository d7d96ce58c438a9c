package br.com.quabedor.truck.helper

import android.content.Context

abstract class AppExecutors{
    companion object{
        private lateinit var appContext: Context

        var context: Context
            get() = appContext
            set(contexto) {
                appContext = contexto
            }
    }
}
