/*
 * Gson-mapped call result with success and is_login flags plus a message; any absent key leaves
 * false or an empty string.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.messageDetail

import com.google.gson.annotations.SerializedName

data class BlockTalentResult(
    @SerializedName("is_login")
    val is_login: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("success")
    val success: Boolean = false
)
