/*
 * Holds the text and value of the salary_max entry, both as strings.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.job

import com.google.gson.annotations.SerializedName

data class SalaryMax(
    @SerializedName("text")
    var text: String = "",
    @SerializedName("value")
    var value: String = ""
)
