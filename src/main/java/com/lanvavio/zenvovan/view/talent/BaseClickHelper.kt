/*
 * Routes taps on a talent by its style string. Style "0" goes to abstract hooks that subclasses
 * implement. Other styles show a toast or a message, open LoginActivity for a result, or open a
 * page through ActivityStateUtils. The two entry points differ in that the checked variant lets a
 * true flag send styles "1" and "2" to onTalentClick.
 */
package com.lanvavio.zenvovan.view.talent

import android.app.Activity
import android.content.Intent
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.widget.customToast.CustomToast
import activityutils.ActivityStateUtils

abstract class BaseClickHelper(val activity: Activity) {

    // Open login
    fun openLogin() {
        val intent = Intent(activity, LoginActivity::class.java)
        val loginIntent = Intent(intent)
        // The result comes back to the activity's onActivityResult under
        // LoginActivity.REQUEST_CODE, so the host activity has to handle that request code.
        activity.startActivityForResult(loginIntent, LoginActivity.REQUEST_CODE)
    }

    // Handle talent style click
    fun onTalentStyleClick(
        order: Int,
        talentId: String,
        resumeId: String,
        style: String
    ) {
        // Styles "0" and "1" share one branch that is split again by value, and a style matching
        // no branch does nothing.
        when (style) {
            "0", "1" -> if (style == "0") {
                onStyleZeroClick(talentId, resumeId)
            } else {
                showToast()
            }

            "2" -> {
                ActivityStateUtils.showMessage(
                    activity,
                    activity.getString(2131624728)
                )
            }

            "3" -> openLogin()
            "4" -> ActivityStateUtils.openPage(activity)
        }
    }

    // Handle talent style click with checked status
    fun onTalentStyleClickChecked(
        order: Int,
        talentId: String,
        resumeId: String,
        style: String,
        isChecked: Boolean
    ) {
        // Traced: style "1" with isChecked true calls onTalentClick, and with false it shows the
        // toast. Style "2" with false shows the fetched message instead, and style "0" always goes
        // to onStyleZeroClickChecked whatever the flag.
        when (style) {
            "0", "1", "2" -> {
                if (style == "0") {
                    onStyleZeroClickChecked(talentId, resumeId, isChecked)
                } else {
                    if (isChecked) {
                        onTalentClick(talentId)
                    } else if (style == "1") {
                        showToast()
                    } else {
                        ActivityStateUtils.showMessage(
                            activity,
                            activity.getString(2131624728)
                        )
                    }
                }
            }

            "3" -> openLogin()
            "4" -> ActivityStateUtils.openPage(activity)
        }
    }

    // Abstract methods to be implemented by subclasses
    abstract fun onStyleZeroClick(talentId: String?, resumeId: String?)
    abstract fun onStyleZeroClickChecked(
        talentId: String?,
        resumeId: String?,
        isChecked: Boolean
    )

    abstract fun onTalentClick(talentId: String?)


    // Show toast
    fun showToast() {
        CustomToast()
            .show(activity, activity.getString(2131624816))
    }
}
