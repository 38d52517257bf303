/*
 * Gson model of the "intro" message text in a company-intro save reply.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

data class SaveCompanyIntroMessages(
    @SerializedName("intro") //公司介紹訊息
    val intro: String = ""
)
