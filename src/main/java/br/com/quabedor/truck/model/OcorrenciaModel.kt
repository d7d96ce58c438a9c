package br.com.quabedor.truck.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class OcorrenciaModel : Serializable {

    @SerializedName("DesOcorrencia")
    var DesOcorrencia: String? = null

    @SerializedName("CodOcorrencia")
    var CodOcorrencia: Long? = null

}
