/*
 * Keeps the Application in a static slot so code without a Context can reach the application
 * context, which is null until Android creates it.
 */
package br.com.quabedor.truck.helper

import android.app.Application
import android.content.Context

class MyApplication : Application() {
    init {
        instance = this
    }
    companion object {
        private var instance: MyApplication? = null

        fun applicationContext(): Context? {
            return instance?.applicationContext
        }
    }
}
