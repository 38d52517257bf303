package com.lanvavio.zenvovan.utils.menusTwoLayer

import com.lanvavio.zenvovan.utils.sharedParameter.SearchKeywordViewType

/**
 * Every field has a default, so an empty-result row can be built by setting only viewType.
 */
data class SearchResponseData(
    val text: String = "",
    val value: String = "",
    val extTitle: String = "",
    val viewType: SearchKeywordViewType = SearchKeywordViewType.HAS_DATA
)
