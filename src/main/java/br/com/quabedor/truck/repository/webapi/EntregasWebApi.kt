/*
 * Fetches the EntregasModel list for a UsuarioModel through a Retrofit service from
 * ServiceGenerator and hands the result to success or error callbacks. ObterEntregasWebApi
 * forwards to a private method that creates the service on each call and enqueues the POST,
 * returning before either callback fires. A non-success status is not logged here, and transport
 * failures pass the throwable's own message.
 */
package br.com.quabedor.truck.repository.webapi

import br.com.quabedor.truck.helper.ServiceGenerator
import br.com.quabedor.truck.model.EntregasModel
import br.com.quabedor.truck.model.UsuarioModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EntregasWebApi{

    private fun ContextServices() : EntregasRequest{
        return ServiceGenerator.createService(EntregasRequest::class.java, "")
    }

    private fun BuscarTransporteWebApi(user: UsuarioModel, success: (Transportes : List<EntregasModel>?) -> Unit,
                                       error: (erro : String) -> Unit){

        val request = ContextServices()
        val Entregas = request.BuscarEntregasServices(user)


        Entregas.enqueue(object : Callback<List<EntregasModel>> {
            override fun onResponse(call: Call<List<EntregasModel>>, response: Response<List<EntregasModel>>) {
                // Success means a 2xx status; the list passed on can still be null when the
                // response has no body.
                if (response.isSuccessful){
                    success(response.body())
                }else{
                    error(response.message())
                }
            }

            override fun onFailure(call: Call<List<EntregasModel>>, t: Throwable) {
                error(t.message!!)

            }

        })
    }

    fun ObterEntregasWebApi(usuario : UsuarioModel, Success: (ListaEntrgas : List<EntregasModel>?) -> Unit,
                       Error: (erro : String) -> Unit){
        return BuscarTransporteWebApi(usuario,Success,Error)
    }

}
