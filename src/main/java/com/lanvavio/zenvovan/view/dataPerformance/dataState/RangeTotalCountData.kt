/*
 * Totals for a range of views, applies and chats, held as display strings.
 */
package com.lanvavio.zenvovan.view.dataPerformance.dataState

data class RangeTotalCountData(
	val viewTotalCount: String = "0",
	val applyTotalCount: String = "0",
	val chatTotalCount: String = "0",
)
