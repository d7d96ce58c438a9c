/*
 * Asks the server for the app's version information with one asynchronous Retrofit call. The
 * result is reported through either sucesso with the parsed AtualizacaoModel or erro with a fixed
 * message.
 */
package br.com.quabedor.truck.repository.webapi

import br.com.quabedor.truck.helper.ServiceGenerator
import br.com.quabedor.truck.model.AtualizacaoModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AtualizarWebApi {

    fun  VerificarVersaoAplicativoApi(sucesso: (atualizacao: AtualizacaoModel)-> Any,
                                      erro: (erro:String)-> Any) {
        val request = ServiceGenerator.createService(AtualizacaoRequest::class.java, "")
        val LerAtualizacao = request.VerificarAtualizacao()

        LerAtualizacao.enqueue(object : Callback<AtualizacaoModel> {
            override fun onResponse(call: Call<AtualizacaoModel>, response: Response<AtualizacaoModel>) {
                // Needs both a 2xx status and a non-null body; anything else goes to erro.
                if (response.isSuccessful && response.body() != null)
                    sucesso(response.body()!!)
                else
                    erro("Não foi possivel verificar versão do aplicativo.")
            }

            // The Throwable's details are not passed on.
            override fun onFailure(call: Call<AtualizacaoModel>, t: Throwable) {
                erro("Erro ao verificar versão.")
            }
        })
    }
}
