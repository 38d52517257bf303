package com.lanvavio.zenvovan.model.data.callApiParameter

/**
 * 取消收藏人才
 */
data class UnCollectParameter(
    var talentId: String = "",
)
