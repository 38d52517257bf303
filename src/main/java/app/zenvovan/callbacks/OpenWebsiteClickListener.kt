/*
 * Handles a dialog button by opening a fixed web page through an ACTION_VIEW intent started from
 * the login fragment. When no app can view the link, the exception is logged and an
 * under-development toast is shown; the dialog is dismissed either way.
 */
package app.zenvovan.callbacks

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.login.LoginFragment
import toast.ToastHolder

class OpenWebsiteClickListener(val loginFragment: LoginFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val loginFragment = loginFragment
        with(loginFragment) {
            try {
                val uri = Uri.parse("https://www.jobsite.example/17972")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                ToastHolder.show(activity as Activity, getString(R.string.under_development))
            }
        }
        dialog.dismiss()
    }
}
