/*
 * Serializable Gson model of nullable text fields, each keyed by its SerializedName, plus a
 * numeric CodUsuario.
 */
package br.com.quabedor.truck.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class UsuarioModel : Serializable {

    @SerializedName("DesNome")
    var desNome: String? = null

    @SerializedName("DesFantasia")
    var DesFantasia: String? = null

    @SerializedName("DesRazaoSocial")
    var desRazaoSocial: String? = null

    @SerializedName("DesCpf")
    var desCpf: String? = null

    @SerializedName("DesPlaca")
    var desPlaca: String? = null

    @SerializedName("DesDdd")
    var desDdd: String? = null

    @SerializedName("DesTelefone")
    var desTelefone: String? = null


    /**
     * Gson reads this from the key CodUsuario, and a missing key leaves it at 0.
     */
    var CodUsuario: Long = 0
}
