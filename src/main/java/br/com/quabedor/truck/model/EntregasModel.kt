package br.com.quabedor.truck.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

open class EntregasModel : Serializable {

    @SerializedName("DesCliente")
    var DesCliente: String? = null

    @SerializedName("DesLogradouro")
    var DesLogradouro: String? = null

    @SerializedName("DesZona")
    var DesZona: String? = null

    @SerializedName("DesEstado")
    var DesUf: String? = null

    @SerializedName("DesDocVendas")
    var DesDocVenda: String? = null

    @SerializedName("CodItinerario")
    var CodItinerario: Int? = null

    @SerializedName("CodRota")
    var CodRota: Int? = null

    @SerializedName("VlrOrdem")
    var VlrOrdem: Short? = null

    @SerializedName("VlrRaio")
    var VlrRaio: Long = 500

    @SerializedName("DatEntrada")
    var DatEntrada: Date? = null

    @SerializedName("DatSaida")
    var DatSaida: Date? = null

    @SerializedName("VlrLatitude")
    var VlrLatitude: Double = 0.toDouble()

    @SerializedName("VlrLongitude")
    var VlrLongitude: Double = 0.toDouble()

    var DesCpf: String? = null

    var CodEntrega: Long = 0

}
