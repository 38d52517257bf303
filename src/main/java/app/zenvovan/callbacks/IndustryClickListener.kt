package app.zenvovan.callbacks

import android.content.DialogInterface
import com.lanvavio.zenvovan.view.login.LoginFragment

/**
 * The go-on button of the login screen's dialog. Where it led is not in the recovered sources:
 * it closes the dialog.
 */
class IndustryClickListener(val fragment: LoginFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
