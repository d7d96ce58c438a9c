/*
 * Asks the web API for the app version and hands the outcome to observers, wrapped in a result
 * holder.
 */
package br.com.quabedor.truck.repository.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.com.quabedor.truck.helper.ResultCallbacks
import br.com.quabedor.truck.model.AtualizacaoModel
import br.com.quabedor.truck.repository.webapi.AtualizarWebApi

class AtualizacaoRepository (private val atualizacao : AtualizacaoDAO) {
    fun VerificarAtualizacaoRepository():LiveData<ResultCallbacks<AtualizacaoModel>>{
        // Returned empty at once; a value arrives later from whichever callback the web client
        // invokes, with either the data or the error set and the other null.
        val retorno = MutableLiveData<ResultCallbacks<AtualizacaoModel>>()
        val webClient = AtualizarWebApi()
        webClient.VerificarVersaoAplicativoApi(
            { sucesso ->
                retorno.postValue(ResultCallbacks(sucesso, null))
            },
            { erro ->
                retorno.postValue(ResultCallbacks(null, erro))
            }
        )
        return retorno
    }

}
