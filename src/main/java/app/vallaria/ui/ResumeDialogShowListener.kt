/*
 * Attached to a ResumeDialogHolder's dialog, it runs on show and looks up the submit_button view
 * there.
 */
package app.vallaria.ui

import android.content.DialogInterface
import android.view.View
import com.lanvavio.zenvovan.R

class ResumeDialogShowListener(
    private val controller: ResumeDialogHolder
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        controller.dialog.findViewById<View?>(R.id.submit_button)
    }
}
