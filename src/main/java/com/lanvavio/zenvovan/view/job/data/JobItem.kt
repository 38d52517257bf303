/*
 * Describes one form row for job editing: its field name, layout type, texts, input settings,
 * selection limit and messages.
 */
package com.lanvavio.zenvovan.view.job.data

/**
 * Only errorMessage and tipMessage are var, so they can be changed on an existing row; any other
 * change needs copy. mustFill defaults to true.
 */
data class JobItem(
    val fieldName: String = "",
    val viewType : Int=0,
    val title: String = "",
    val subTitle: String = "",
    val text: String = "",
    val hintText: String = "",
    val actionText: String = "",
    val inputType: String = "",
    val isSingleLine: Boolean = false,
    var errorMessage: String = "",
    var tipMessage: String = "",
    val mustFill: Boolean = true,
    val maxSel: Int = 0,// 可選數目
    val needShowNewHint: Boolean = false,
    val gridRowCount: Int = 2 // 直立排行數目
)
