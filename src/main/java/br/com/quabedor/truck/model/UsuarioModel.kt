package br.com.quabedor.truck.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class UsuarioModel : Serializable {

    @SerializedName("DesNome")
    var DesNome: String? = null

    @SerializedName("DesFantasia")
    var DesFantasia: String? = null

    @SerializedName("DesRazaoSocial")
    var DesRazaoSocial: String? = null

    @SerializedName("DesCpf")
    var DesCpf: String? = null

    @SerializedName("DesPlaca")
    var DesPlaca: String? = null

    @SerializedName("DesDdd")
    var DesDdd: String? = null

    @SerializedName("DesTelefone")
    var DesTelefone: String? = null


    var CodUsuario: Long = 0
}
