package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

/**
 * Job name variant that carries a tip message instead of an editable flag; all four strings
 * default to empty.
 */
data class JobNameX(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("error_message")
    var errorMessage: String = "",
    @SerializedName("tip_message")
    var tipMessage: String = ""
)
