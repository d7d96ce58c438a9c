/*
 * Validates a driver login by sending a UsuarioModel through Retrofit and returns either the user
 * model from the response or a message text. ValidarLoginWebApi forwards straight to the private
 * request method, which creates the request interface on each call and enqueues it.
 */
package br.com.quabedor.truck.repository.webapi

import br.com.quabedor.truck.helper.ServiceGenerator
import br.com.quabedor.truck.model.UsuarioModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UsuarioWebApi {
    private  fun Service() : UsuarioRequest{
        return ServiceGenerator.createService(UsuarioRequest::class.java, "")
    }

    private fun ExecutarRequisicao(usuario: UsuarioModel, Success:(UsuarioModel) -> Unit, Error:(String?) -> Unit) {
        try {

            Service().ValidarLoginMotoristaServices(usuario).enqueue(object: Callback<UsuarioModel> {
                override fun onResponse(call: Call<UsuarioModel>, response: Response<UsuarioModel>) {
                    if (response.isSuccessful)
                    {
                        // A successful status whose body is empty is treated as an invalid user,
                        // and Error gets the fixed invalid-user text.
                        when (response.body()) {
                            null -> Error("Usuário inválido, verifique se o motorista tem transporte disponivél junto ao transportador.")
                            else -> Success(response.body()!!)
                        }
                    } else {
                        // Any non-success status, whatever its code, is reported as no deliveries
                        // for this driver, and the error body is never read.
                        Error("Não foi encontrada entregas para esse motorista")
                     }
                }

                override fun onFailure(call: Call<UsuarioModel>, t: Throwable) {
                    // Error takes a nullable String because the throwable message may be null.
                    Error(t.message)
                }
            })
        }
        catch (e: Exception){
            e.printStackTrace()
            Error(e.message)
        }
    }

    fun ValidarLoginWebApi(usuario: UsuarioModel, Success:(UsuarioModel) -> Unit, Error:(String?) -> Unit) {
        ExecutarRequisicao(usuario, Success, Error)
    }
}
