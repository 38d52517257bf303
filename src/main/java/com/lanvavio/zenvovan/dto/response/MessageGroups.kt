/*
 * Maps a JSON response of message groups, filter types, job ad tip texts, login and VIP flags,
 * jobs and a total count onto one mutable data class through Gson field names.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class MessageGroups(
    @SerializedName("data")
    var `data`: ArrayList<MessageGroupsData> = ArrayList(),

    @SerializedName("filter_types")
    var filter_types: ArrayList<FilterType> = ArrayList(),

    @SerializedName("job_ad_tip_title")
    var jobAdTipTitle: String = "",

    @SerializedName("job_ad_tip_text")
    var jobAdTipText: String = "",

    @SerializedName("job_ad_tip_button")
    var jobAdTipButton: String = "",

    @SerializedName("is_login")
    var is_login:Boolean = false,

    @SerializedName("is_vip")
    var is_vip:Boolean = false,

    @SerializedName("jobs")
    var jobs: ArrayList<Job> = ArrayList(),

    @SerializedName("total")
    var total:Int = 0

)
