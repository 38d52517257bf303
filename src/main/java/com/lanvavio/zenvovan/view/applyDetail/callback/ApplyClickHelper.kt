/*
 * Abstract click helper that ties an Activity-bound BaseClickHelper to ApplyActionListener,
 * leaving subclasses to handle apply clicks and their results.
 */
package com.lanvavio.zenvovan.view.applyDetail.callback

import listener.ApplyActionListener
import android.app.Activity
import com.lanvavio.zenvovan.view.talent.BaseClickHelper

abstract class ApplyClickHelper(activity: Activity) : BaseClickHelper(activity), ApplyActionListener {

    abstract fun onApplyResult(outcome: String, msg: String)

    abstract fun onApplyClick(applyButtonType: Int, station: String, talentId: String, subTitle: String, alertText: Boolean)
}
