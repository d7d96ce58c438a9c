/*
 * Retrofit interface whose one POST call sends a BaixasModel as the request body and returns a
 * Call of RetornoModel.
 */
package br.com.quabedor.truck.repository.webapi

import br.com.quabedor.truck.model.BaixasModel
import br.com.quabedor.truck.model.RetornoModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BaixasRequest {
    @POST("v1/entregas/baixaritinerario")
    fun EnviarBaixasServices(@Body baixas: BaixasModel) : Call<RetornoModel>
}
