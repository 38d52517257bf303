package com.lanvavio.zenvovan.dto.response

import fa.b_2

/**
 * Defaults to false, so a missing value counts as not successful.
 */
data class AdImpressionCount(
    @b_2("success")
    var success: Boolean = false,
)
