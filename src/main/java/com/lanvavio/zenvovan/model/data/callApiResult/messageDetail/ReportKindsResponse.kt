/*
 * Reads a list of report kinds, each an integer id with its text, empty when none.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

import com.google.gson.annotations.SerializedName

data class ReportKindsResponse(
    @SerializedName("kinds")
    val kinds: List<ReportKind> = emptyList()
){
    data class ReportKind(
        @SerializedName("id") val id: Int,
        @SerializedName("text") val text: String
    )
}
