/*
 * Gson model of the statutory, other-welfare and bonus message texts; each stays empty when its
 * key is absent.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

data class SaveCompanyWelfareMessages(
    @SerializedName("statutory") //法定福利
    val statutory: String = "",
    @SerializedName("welfare") //其他福利
    val welfare: String = "",
    @SerializedName("bonus") //員工酬賞 ex: 年終獎金等
    val bonus: String = ""
)
