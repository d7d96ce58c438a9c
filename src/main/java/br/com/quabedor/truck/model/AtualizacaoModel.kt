/*
 * Holds two numbers that Gson reads from the JSON keys VlrVersao and CodVersao.
 */
package br.com.quabedor.truck.model

import com.google.gson.annotations.SerializedName

open class AtualizacaoModel {
    @SerializedName("VlrVersao")
    var vlrVersao: Int = 0

    var CodVersao: Long = 0
}
