/*
 * Holds one tracked vehicle position decoded from JSON by Gson, with lower-case keys mapped
 * through @SerializedName onto the properties below. Serializable lets instances go through Java
 * serialization. When a key is absent, primitive numbers keep zero and text and dates keep null.
 */
package br.com.quabedor.truck.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

open class PosicaoModel : Serializable {

    @SerializedName("data")
    var datData: Date? = null

    @SerializedName("data_rastreadora")
    var datRastreadora: Date? = null

    @SerializedName("data_quabedor")
    var datQuabedor: Date? = null

    @SerializedName("longitude")
    var vlrLongitude: Double = 0.0

    @SerializedName("latitude")
    var vlrLatitude: Double = 0.0

    @SerializedName("velocidade")
    var vlrVelocidade: Int = 0

    @SerializedName("hodometro")
    var VlrHodometro: Int = 0

    @SerializedName("ignicao")
    var VlrIgnicao: Int = 0

    @SerializedName("tensao")
    var VlrTensao: Short = 0

    @SerializedName("endereco")
    var DesEndereco: String? = null

    @SerializedName("cidade")
    var DesCidade: String? = null

    @SerializedName("uf")
    var DesUf: String? = null

    @SerializedName("placa")
    var desPlaca: String? = null

    @SerializedName("tecnologia")
    var desTecnologia: String? = null

    @SerializedName("direcao")
    var VlrDirecao: Float = 0f

    @SerializedName("posicao")
    var VlrPosicao: Float = 0f

    @SerializedName("memoria")
    var DesMemoria: String? = null

    @SerializedName("id_dispositivo")
    var desIdDispositivo: String? = null

    /**
     * The only nullable numeric property here, so a missing CodPosicao stays null rather than
     * reading as zero.
     */
    @SerializedName("CodPosicao")
    var codPosicao: Long? = null
}
