/*
 * Retrofit interface whose one POST call sends a UsuarioModel as the request body and returns a
 * Call for a list of EntregasModel.
 */
package br.com.quabedor.truck.repository.webapi

import br.com.quabedor.truck.model.EntregasModel
import br.com.quabedor.truck.model.UsuarioModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EntregasRequest {
    @POST("v1/entregas/buscarentregas")
    fun BuscarEntregasServices(@Body usuario: UsuarioModel) : Call<List<EntregasModel>>
}
