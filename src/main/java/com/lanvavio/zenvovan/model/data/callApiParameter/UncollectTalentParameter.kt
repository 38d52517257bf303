package com.lanvavio.zenvovan.model.data.callApiParameter

/**
 * 解除收藏人才參數。
 */
data class UncollectTalentParameter(
    var talentId: String = "",
)
