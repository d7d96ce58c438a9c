/*
 * Retrofit interface with one parameterless GET call returning a list of OcorrenciaModel.
 */
package br.com.quabedor.truck.repository.webapi

import br.com.quabedor.truck.model.OcorrenciaModel

import retrofit2.Call
import retrofit2.http.GET

interface OcorrenciaRequest {
        @GET("v1/entregas/listarocorrencia")
        fun GetListaOcorrenciaService(): Call<List<OcorrenciaModel>>
}
