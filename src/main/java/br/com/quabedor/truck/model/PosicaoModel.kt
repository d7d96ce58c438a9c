package br.com.quabedor.truck.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

open class PosicaoModel : Serializable {

    @SerializedName("data")
    var DatData: Date? = null

    @SerializedName("data_rastreadora")
    var DatRastreadora: Date? = null

    @SerializedName("data_quabedor")
    var DatQuabedor: Date? = null

    @SerializedName("longitude")
    var VlrLongitude: Double = 0.toDouble()

    @SerializedName("latitude")
    var VlrLatitude: Double = 0.toDouble()

    @SerializedName("velocidade")
    var VlrVelocidade: Int = 0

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
    var DesPlaca: String? = null

    @SerializedName("tecnologia")
    var DesTecnologia: String? = null

    @SerializedName("direcao")
    var VlrDirecao: Float = 0.toFloat()

    @SerializedName("posicao")
    var VlrPosicao: Float = 0.toFloat()

    @SerializedName("memoria")
    var DesMemoria: String? = null

    @SerializedName("id_dispositivo")
    var DesIdDispositivo: String? = null

    var CodPosicao: Long? = null
}
