/*
 * Retrofit interface that POSTs a UsuarioModel as the body and receives a UsuarioModel in reply.
 */
package br.com.quabedor.truck.repository.webapi

import br.com.quabedor.truck.model.UsuarioModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UsuarioRequest {

    /**
     * Relative path, resolved against the Retrofit instance's base URL.
     */
    @POST("v1/motorista/validarlogin")
    fun ValidarLoginMotoristaServices(@Body usuario: UsuarioModel):Call<UsuarioModel>
}
