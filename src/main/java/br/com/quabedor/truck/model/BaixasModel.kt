package br.com.quabedor.truck.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

open class BaixasModel : Serializable {

    var CodBaixa: Long? = null

    @SerializedName("DesCpf")
    var DesCpf: String? = null

    var DesTipo: String? = null

    @SerializedName("VlrLatitudeEntrada")
    var VlrLatitudeEntrada: Double? = null

    @SerializedName("VlrLatitudeSaida")
    var VlrLatitudeSaida: Double? = null

    @SerializedName("VlrLongitudeEntrada")
    var VlrLongitudeEntrada: Double? = null

    @SerializedName("VlrLongitudeSaida")
    var VlrLongitudeSaida: Double? = null

    @SerializedName("DatEntrada")
    var DatEntrada: Date? = null

    @SerializedName("DatSaida")
    var DatSaida: Date? = null

    var IsStatus: String? = null

    @SerializedName("DesRetorno")
    var DesRetorno: String? = "0"

    @SerializedName("DesVersao")
    var DesVersao: String? = "1.0"

    @SerializedName("CodItinerario")
    var CodItinerario: Int? = null

}
