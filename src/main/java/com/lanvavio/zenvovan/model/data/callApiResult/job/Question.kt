/*
 * Holds one question entry that Gson fills from JSON, with each property bound to the key named in
 * its annotation.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep these values.
 */
data class Question(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("question")
    var question: String = "",
    @SerializedName("error_message")
    var errorMessage: String = "",
    @SerializedName("tip_message")
    var tipMessage: String = "",
    @SerializedName("is_editable")
    var isEditable: Boolean = true
)
