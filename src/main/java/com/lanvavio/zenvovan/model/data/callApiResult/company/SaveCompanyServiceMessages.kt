/*
 * Gson model of the "intro" message text in a company-service save reply.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

data class SaveCompanyServiceMessages(
    @SerializedName("intro")
    val intro: String = ""
)
