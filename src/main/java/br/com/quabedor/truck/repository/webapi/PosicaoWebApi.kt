/*
 * Sends one position record to a remote endpoint through Retrofit and reports the outcome through
 * two callbacks. The public entry point passes its callbacks to a private method. That method
 * builds a fresh request interface on each call and enqueues the request.
 */
package br.com.quabedor.truck.repository.webapi

import br.com.quabedor.truck.helper.ServiceGenerator
import br.com.quabedor.truck.model.PosicaoModel
import br.com.quabedor.truck.model.RetornoModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PosicaoWebApi {

    private  fun Service() : PosicaoRequest{
        return ServiceGenerator.createService(PosicaoRequest::class.java, "")
    }

    private  fun EnviarPosicaoApi(posicao: PosicaoModel, Success: (RetornoModel) -> Unit, Erro:(String) -> Unit) {

        try {
            Service().EnviarPosicaoServices(posicao).enqueue(object:Callback<RetornoModel>
            {
                override fun onResponse(call: Call<RetornoModel>, response: Response<RetornoModel>) {
                    if(response.isSuccessful){
                        // A successful status with no body still counts as failure: Erro then
                        // receives the HTTP status message.
                        response.body()?.let { Success(it) } ?: Erro(response.message())
                    } else {
                        Erro(response.errorBody()!!.string())
                    }
                }
                override fun onFailure(call: Call<RetornoModel>, t: Throwable) {
                    Erro("Não foi possivel enviar posicões. " + t.message)
                }
            })
        }
        catch (e: Exception){
            e.printStackTrace()
            Erro("Não foi possivel enviar posicões. " + e.message)
        }
    }

    fun EnviarPosicaoWebApi(posicao: PosicaoModel, Success:(RetornoModel) -> Unit ,Erro:(String) -> Unit) {
        EnviarPosicaoApi(posicao,  {retorno -> Success(retorno) },  { it -> Erro(it) })
    }

}
