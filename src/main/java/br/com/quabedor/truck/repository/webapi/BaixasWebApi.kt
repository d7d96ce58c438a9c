/*
 * Posts a BaixasModel through a Retrofit service built by ServiceGenerator and reports the outcome
 * through two callbacks. EnviarBaixaWebapi is the public entry; it forwards to a private method
 * that builds the service on every call and enqueues the request, so it returns before either
 * callback runs. A 2xx status passes the body, possibly null, to success; any other status logs
 * the error body and passes the status message to error; a transport failure passes a fixed
 * message instead.
 */
package br.com.quabedor.truck.repository.webapi

import android.util.Log

import br.com.quabedor.truck.helper.ServiceGenerator
import br.com.quabedor.truck.model.BaixasModel
import br.com.quabedor.truck.model.RetornoModel

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaixasWebApi {

        private fun ContextServices() : BaixasRequest{
            return ServiceGenerator.createService(BaixasRequest::class.java, "")
        }

        private fun EnviarBaixasApi(baixa: BaixasModel, success: (retorno : RetornoModel?) -> Unit,
                                    error: (erro : String) -> Unit){

            val request = ContextServices()
            val EnviarBaixa = request.EnviarBaixasServices(baixa)
            
            // enqueue returns at once; exactly one of the two callbacks below fires later for this
            // request.
            EnviarBaixa.enqueue(object : Callback<RetornoModel> {
                override fun onResponse(call: Call<RetornoModel>, response: Response<RetornoModel>) {
                    if (response.isSuccessful){
                        success(response.body())
                    }else{
                        // The raw error body is only logged, so the caller receives the HTTP
                        // status message and never the server's payload.
                        Erro(response.errorBody()!!.string())
                        error(response.message())
                    }
                }

                override fun onFailure(call: Call<RetornoModel>, t: Throwable) {
                    error("Erro ao anviar informações, em seguida tentaremos novamente...")

                }

            })
        }

        fun EnviarBaixaWebapi(baixa: BaixasModel, Success: (retorno : RetornoModel?) -> Unit,
                                      Error: (erro : String) -> Unit) {

            return EnviarBaixasApi(baixa,Success,Error)
        }

        /**
         * Logs the text re-serialized as a JSON object; if it does not parse as a JSON object, the
         * parse exception is logged instead, so this method does not throw.
         */
        private fun Erro(erro : String){
            try {
                Log.e("Quabedor",JSONObject(erro).toString())
            }catch (ex : Exception) {
                Log.e("Quabedor", ex.message,ex)
            }
        }
}
