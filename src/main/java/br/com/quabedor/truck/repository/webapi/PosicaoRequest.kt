/*
 * Retrofit interface with one call that POSTs a PosicaoModel as the request body and expects a
 * RetornoModel in reply.
 */
package br.com.quabedor.truck.repository.webapi

import br.com.quabedor.truck.model.PosicaoModel
import br.com.quabedor.truck.model.RetornoModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PosicaoRequest {

    /**
     * The returned Call sends nothing until the caller executes or enqueues it.
     */
    @POST("v1/posicao/inserirposicao")
    fun EnviarPosicaoServices(@Body posicao: PosicaoModel):Call<RetornoModel>
}
