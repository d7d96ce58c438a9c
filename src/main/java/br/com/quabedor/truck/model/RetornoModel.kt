/*
 * Gson model for a VlrCode and DesMensagem pair.
 */
package br.com.quabedor.truck.model

import com.google.gson.annotations.SerializedName

class RetornoModel {

    @SerializedName("VlrCode")
    var vlrCode: Int? = null

    @SerializedName("DesMensagem")
    var desMensagem: String? = null
        /**
         * Kotlin code can only read this, while Gson sets the field by reflection.
         */
        private set
}
