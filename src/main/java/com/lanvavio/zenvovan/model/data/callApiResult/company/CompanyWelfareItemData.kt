/*
 * Gson model grouping statutory, welfare and bonus entries, each a Data object, with a flag for
 * pending review.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.dto.response.Data
import com.google.gson.annotations.SerializedName

data class CompanyWelfareItemData(
    @SerializedName("statutory")
    val statutory: Data = Data(),
    @SerializedName("welfare")
    val welfare: Data = Data(),
    @SerializedName("bonus")
    val bonus: Data = Data(),
    @SerializedName("under_review")
    val underReview: Boolean = false
)
