/*
 * Holds default key, title, subtitle and selection cap (one) for a form field.
 */
package com.lanvavio.zenvovan.model.local.otherCase

data class TripTime(
    var fieldName:String = "tripTime",
    var title:String = "出差時間",
    var subTitle:String = "(單選)",
    var maxSel:Int = 1
)
