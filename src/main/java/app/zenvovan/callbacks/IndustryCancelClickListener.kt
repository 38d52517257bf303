package app.zenvovan.callbacks

import android.content.DialogInterface

/**
 * The cancel button of the login screen's dialog: closes it.
 */
class IndustryCancelClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
