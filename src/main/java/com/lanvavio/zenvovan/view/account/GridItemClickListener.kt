package com.lanvavio.zenvovan.view.account

import account.DismissDialogListener
import account.LogoutConfirmListener
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import com.lanvavio.zenvovan.view.login.LoginActivity

/**
 * The click on the settings list's logout/login row (the branch of settings.listeners
 * MultiClickListener for that row): the logout row asks for a confirmation and then logs out
 * through [LogoutConfirmListener]; the login row opens the login screen, its result coming back
 * under request code 200.
 */
class GridItemClickListener(
    private val settingList: SystemSettingList,
    private val activity: SystemSettingActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (settingList.holderData.type == SystemSettingHolderType.LOGOUT) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("")
            builder.setMessage("您確定要登出嗎？")
            builder.setNegativeButton("取消", DismissDialogListener(0))
            builder.setPositiveButton("登出", LogoutConfirmListener(activity))
            builder.create().show()
        } else {
            activity.startActivityForResult(Intent(activity, LoginActivity::class.java), 200)
        }
    }
}
