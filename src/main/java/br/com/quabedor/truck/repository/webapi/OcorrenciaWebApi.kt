/*
 * Fetches the occurrence list from the server with one asynchronous Retrofit call. The list goes
 * to Sucesso, and an error text goes to Erro.
 */
package br.com.quabedor.truck.repository.webapi

import br.com.quabedor.truck.helper.ServiceGenerator
import br.com.quabedor.truck.model.OcorrenciaModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OcorrenciaWebApi {
    private fun Service() : OcorrenciaRequest{
        return ServiceGenerator.createService(OcorrenciaRequest::class.java, "")
    }

    fun GetListaOcorrenciaApi(Sucesso: (listOcorrencia: List<OcorrenciaModel>) -> Unit, Erro: (erro: String) -> Unit){
        val request = Service()
        val Ocorrencias = request.GetListaOcorrenciaService()

        Ocorrencias.enqueue(object : Callback<List<OcorrenciaModel>> {


            override fun onResponse(call: Call<List<OcorrenciaModel>>, response: Response<List<OcorrenciaModel>>) {
                if (response.isSuccessful && response.body() != null){
                    Sucesso(response.body()!!)
                }else{
                    // A non-2xx or bodiless response reports the HTTP status message from the
                    // response.
                    Erro(response.message())
                }
            }

            override fun onFailure(call: Call<List<OcorrenciaModel>>, t: Throwable) {
                // The !! throws if the Throwable has no message, and then Erro is not called.
                Erro(t.message!!)
            }

        })
    }

}
