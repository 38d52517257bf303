/*
 * One folder menu entry as Gson reads it: a collect count, label text and numeric value.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.collect

import com.google.gson.annotations.SerializedName

data class CollectFoldersMenuData(
    @SerializedName("collect_num")
    val collectNum: Int = 0,
    @SerializedName("text")
    val text: String = "",
    @SerializedName("value")
    val value: Int = 0
)
