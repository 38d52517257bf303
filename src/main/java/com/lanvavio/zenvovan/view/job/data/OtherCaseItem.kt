/*
 * Describes one selectable form row: options, the chosen key, an error message and trip-time
 * settings.
 */
package com.lanvavio.zenvovan.view.job.data

/**
 * selectKeys holds the options and selectKey the chosen one; only errorMsg is var. The default
 * gridRowCount is 3.
 */
data class OtherCaseItem(
    val fieldName: String = "",
    val viewType : Int=0,
    val title: String = "",
    val subTitle: String = "",
    val hintText: String = "",
    var errorMsg: String = "",
    val selectKeys: ArrayList<OtherCaseSelectItem> = ArrayList(),
    val selectKey: String = "",
    val maxSel: Int = 0,// 可選數目
    val TripTime: TripTime = TripTime(),// 出差時間
    val needShowNewHint: Boolean = false,
    val gridRowCount: Int = 3 // 直立排行數目
)
