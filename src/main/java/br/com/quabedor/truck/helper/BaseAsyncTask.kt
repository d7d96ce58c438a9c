/*
 * Runs executando on an AsyncTask background thread and hands its result to finalizado on the main
 * thread once it completes.
 */
package br.com.quabedor.truck.helper

import android.os.AsyncTask

class BaseAsyncTask<T>(
    private val executando: () -> T,
    private val finalizado: (T) -> Unit
): AsyncTask<Void, Void, T>() {

    override fun doInBackground(vararg params: Void?): T {
        return executando()
    }

    override fun onPostExecute(result: T){
        super.onPostExecute(result)
        finalizado(result)
    }
}
