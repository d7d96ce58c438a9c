/*
 * Holds one delivery stop decoded from JSON by Gson, each @SerializedName tying a property to its
 * JSON key. Serializable lets instances go through Java serialization, and mutable defaults mean
 * any key absent from the JSON leaves null or the initial value.
 */
package br.com.quabedor.truck.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

open class EntregasModel : Serializable {

    @SerializedName("DesCliente")
    var desCliente: String? = null

    @SerializedName("DesLogradouro")
    var desLogradouro: String? = null

    @SerializedName("DesZona")
    var DesZona: String? = null

    /**
     * Filled from the JSON key DesEstado, not DesUf.
     */
    @SerializedName("DesEstado")
    var DesUf: String? = null

    @SerializedName("DesDocVendas")
    var desDocVenda: String? = null

    @SerializedName("CodItinerario")
    var codItinerario: Int? = null

    @SerializedName("CodRota")
    var codRota: Int? = null

    @SerializedName("VlrOrdem")
    var vlrOrdem: Short? = null

    @SerializedName("VlrRaio")
    var vlrRaio: Long = 500

    @SerializedName("DatEntrada")
    var datEntrada: Date? = null

    @SerializedName("DatSaida")
    var datSaida: Date? = null

    @SerializedName("VlrLatitude")
    var vlrLatitude: Double = 0.0

    @SerializedName("VlrLongitude")
    var vlrLongitude: Double = 0.0

    @SerializedName("DesCpf")
    var desCpf: String? = null

    var CodEntrega: Long = 0

}
