/*
 * Holds a parsed response: ApplyTalentsDataList entries, three job ad tip strings, a login flag
 * and a count.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.applyTalents

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON keep these empty values.
 */
data class ApplyTalentsResult(
    @SerializedName("data")
    var data: ArrayList<ApplyTalentsDataList> = ArrayList(),
    @SerializedName("job_ad_tip_image")
    var jobAdTipImage: String = "",
    @SerializedName("job_ad_tip_text")
    var jobAdTipText: String = "",
    @SerializedName("job_ad_tip_button")
    var jobAdTipButton: String = "",
    @SerializedName("is_login")
    var is_login: Boolean = false,
    @SerializedName("total")
    var total: Int = 0

)
