package br.com.quabedor.truck.model

import com.google.gson.annotations.SerializedName

class RetornoModel {

    @SerializedName("VlrCode")
    var VlrCode: Int? = null

    @SerializedName("DesMensagem")
    var DesMensagem: String? = null
        private set
}
