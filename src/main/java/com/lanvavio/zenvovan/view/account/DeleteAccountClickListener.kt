package com.lanvavio.zenvovan.view.account

import android.content.Intent
import android.view.View

/**
 * The click on the settings list's delete-account row (the branch of
 * app.zenvovan.callbacks.ClickActionListener for it): opens the delete-account screen.
 */
class DeleteAccountClickListener(private val activity: SystemSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, DeleteAccountActivity::class.java))
    }
}
