/*
 * Retrofit interface with one GET call yielding an AtualizacaoModel; nothing runs until the
 * returned Call is executed.
 */
package br.com.quabedor.truck.repository.webapi

import br.com.quabedor.truck.model.AtualizacaoModel

import retrofit2.Call
import retrofit2.http.GET

interface AtualizacaoRequest {
    @GET("v1/atualizacao/aplicativotw")
    fun VerificarAtualizacao() : Call<AtualizacaoModel>
}
