/*
 * Describes one row with text fields, OtherCaseSelectItem options, one selectKey string, an Int
 * maxSel and a TripTime.
 */
package com.lanvavio.zenvovan.model.local.otherCase

import java.util.ArrayList

/**
 * Kotlin evaluates default arguments on each construction, so every instance gets its own
 * selectKeys list and TripTime.
 */
data class OtherCaseItem(
    var fieldName: String = "",
    var viewType: Int = 0,
    var title: String = "",
    var subTitle: String = "",
    var hintText: String = "",
    var selectKeys: ArrayList<OtherCaseSelectItem> = arrayListOf(),
    var selectKey: String = "",
    var maxSel: Int = 0,
    var TripTime: TripTime = TripTime()
)
