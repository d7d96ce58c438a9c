/*
 * Serializable Gson model in which every field is nullable, and each JSON key comes from its
 * SerializedName or else from the field name itself.
 */
package br.com.quabedor.truck.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

open class BaixasModel : Serializable {

    /**
     * With no SerializedName, Gson matches the JSON key CodBaixa by the field name.
     */
    var CodBaixa: Long? = null

    @SerializedName("DesCpf")
    var desCpf: String? = null

    @SerializedName("DesTipo")
    var desTipo: String? = null

    @SerializedName("VlrLatitudeEntrada")
    var vlrLatitudeEntrada: Double? = null

    @SerializedName("VlrLatitudeSaida")
    var vlrLatitudeSaida: Double? = null

    @SerializedName("VlrLongitudeEntrada")
    var vlrLongitudeEntrada: Double? = null

    @SerializedName("VlrLongitudeSaida")
    var vlrLongitudeSaida: Double? = null

    @SerializedName("DatEntrada")
    var datEntrada: Date? = null

    @SerializedName("DatSaida")
    var datSaida: Date? = null

    var IsStatus: String? = null

    /**
     * The no-arg constructor sets these defaults before Gson fills fields, so a missing key keeps
     * "0" or "1.0", while an explicit JSON null overwrites it.
     */
    @SerializedName("DesRetorno")
    var desRetorno: String? = "0"

    @SerializedName("DesVersao")
    var DesVersao: String? = "1.0"

    @SerializedName("CodItinerario")
    var codItinerario: Int? = null

}
