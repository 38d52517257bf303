/*
 * Called when the dialog appears; it looks up the phoneField view inside the given MessageDialog's
 * dialog.
 */
package app.dialog

import android.content.DialogInterface
import android.view.View
import com.lanvavio.zenvovan.R

/**
 * Dialog 顯示監聽
 */
class DialogShowListener(
    private val view: MessageDialog
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        view.dialog.findViewById<View>(R.id.phoneField)
    }
}
