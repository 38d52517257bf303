package com.lanvavio.zenvovan.model.data.callApiParameter

/**
 * Sticky
 */

data class StickyParameter(
    var groupId: String = "",

)
