/*
 * Default settings for the trip-time field; maxSel of 1 allows one selection.
 */
package com.lanvavio.zenvovan.view.job.data

data class TripTime(
    val fieldName: String = "tripTime",
    val title: String = "出差時間",
    val subTitle: String = "(單選)",
    val maxSel: Int = 1
)
