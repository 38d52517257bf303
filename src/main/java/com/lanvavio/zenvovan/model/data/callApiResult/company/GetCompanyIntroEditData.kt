/*
 * Pairs the intro Data with an under-review flag; underReview has no default, so callers must
 * supply it.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.lanvavio.zenvovan.dto.response.Data
import com.google.gson.annotations.SerializedName

data class GetCompanyIntroEditData(
    @SerializedName("intro") val intro: Data = Data(),
    @SerializedName("under_review") val underReview: Boolean
)
