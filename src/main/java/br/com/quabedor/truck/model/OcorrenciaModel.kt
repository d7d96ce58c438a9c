/*
 * Serializable Gson model pairing DesOcorrencia text with a CodOcorrencia number, both nullable.
 */
package br.com.quabedor.truck.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class OcorrenciaModel : Serializable {

    @SerializedName("DesOcorrencia")
    var desOcorrencia: String? = null

    @SerializedName("CodOcorrencia")
    var codOcorrencia: Long? = null

}
