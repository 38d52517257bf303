/*
 * Holds the text and value read from the salary_min entry, both strings.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class SalaryMin(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = ""
)
