/*
 * A search row's label, key, optional suffix, and its data-or-empty view type, all defaulted.
 */
package com.lanvavio.zenvovan.utils.menusTwoLayer

import app.listing.model.EmptyState

data class SearchResponseData(
    val text: String = "",
    val value: String = "",
    val extTitle: String = "",
    val viewType: EmptyState = EmptyState.HAS_DATA
)
