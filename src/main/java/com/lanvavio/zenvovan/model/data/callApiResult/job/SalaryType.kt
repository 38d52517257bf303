package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

/**
 * 薪資種類
 */
data class SalaryType(
    @SerializedName("text")
    var text: String="月薪",
    @SerializedName("value")
    var value: String="80"
)
