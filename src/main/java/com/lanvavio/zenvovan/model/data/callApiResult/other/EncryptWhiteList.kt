/*
 * Lists the module and action names that Gson reads from the module and action JSON arrays.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.other

import com.google.gson.annotations.SerializedName

/**
 * If either key is absent, its list stays empty.
 */
data class EncryptWhiteList(
    @SerializedName("module")
    val whiteModules: List<String> = emptyList(),
    @SerializedName("action")
    val whiteActions: List<String> = emptyList()
)
