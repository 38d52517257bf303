package com.lanvavio.zenvovan.view.talent

import android.app.Activity
import verify.ClickCallback

/**
 * Adds status-change handling to BaseClickHelper. onVerifyStatusChanged does nothing unless a
 * subclass overrides it.
 */
abstract class TalentClickHelper(activity: Activity) : BaseClickHelper(activity), ClickCallback {

    // Called when talent status changes
    abstract fun onTalentStatusChanged(
        order: Int,
        talentId: String?,
        resumeId: String?
    )

    // Called when the verify status changes
    override fun onVerifyStatusChanged(verifyStatus: String) {
        // No-op by default
    }
}
