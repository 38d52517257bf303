package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

// 設定廣告資訊
data class AdItemData(
    @SerializedName("is_new")
    val isNew: Boolean = false,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("icon_name")
    val iconName: String = "",
    @SerializedName("tag")
    val tag: String = "",
    @SerializedName("desc")
    val desc: String = "",
    @SerializedName("price")
    val price: String = "",
    @SerializedName("price_unit")
    val priceUnit: String = "",
    @SerializedName("url")
    val url: String = ""
)
