/*
 * Gson model describing an activity's image, link and pop style number, defaulting to empty
 * strings and 0.
 */
package com.lanvavio.zenvovan.dto.response

import com.google.gson.annotations.SerializedName

data class CheckActivity(
    @SerializedName("activity_image")
    var activityImage: String = "",
    @SerializedName("activity_url")
    var activityUrl: String = "",
    @SerializedName("activity_pop_style")
    var activityPopStyle: Int = 0,
)
