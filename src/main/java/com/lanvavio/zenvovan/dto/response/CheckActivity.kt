package com.lanvavio.zenvovan.dto.response

import fa.b_2

/**
 * activityPopStyle defaults to 0 when absent; image and link default to "".
 */
data class CheckActivity(
    @b_2("activity_image")
    var activityImage: String = "",
    @b_2("activity_url")
    var activityUrl: String = "",
    @b_2("activity_pop_style")
    var activityPopStyle: Int = 0,
)
