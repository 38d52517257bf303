/*
 * Handles a dialog button by opening the in-app AutoLoginUrl screen from the login fragment,
 * passing a fixed web address in the "webUrl" extra. If no activity can handle the intent, the
 * error is logged and an under-development toast is shown.
 */
package app.zenvovan.callbacks

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import toast.ToastHolder
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.login.LoginFragment

class OpenAutoLoginClickListener(val loginFragment: LoginFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val loginFragment = loginFragment
        try {
            val intent = Intent().apply {
                // Casting activity throws if the fragment is detached.
                setClass(loginFragment.activity as Activity, AutoLoginUrl::class.java)
                putExtra("webUrl", "https://www.jobsite.example/18748?token=")
            }
            loginFragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            ToastHolder.show(loginFragment.activity as Activity, loginFragment.getString(R.string.under_development))
        }
        // Dismissal sits outside the try, so the dialog closes whether or not the launch
        // succeeded.
        dialog.dismiss()
    }
}
