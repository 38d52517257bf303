/*
 * Folder menu response: CollectFoldersMenuData entries and a login flag, defaulting to empty and
 * false.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.collect

import com.google.gson.annotations.SerializedName

data class CollectFoldersMenuResult(
    @SerializedName("data")
    val data: ArrayList<CollectFoldersMenuData> = ArrayList(),
    @SerializedName("is_login")
    val isLogin: Boolean = false
)
