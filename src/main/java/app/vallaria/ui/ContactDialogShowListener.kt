/*
 * Attached by ContactDialogController, it runs each time the contact dialog is shown and looks up
 * the submit_button view in it.
 */
package app.vallaria.ui

import android.content.DialogInterface
import android.view.View
import com.lanvavio.zenvovan.R

class ContactDialogShowListener(
    private val controller: ContactDialogController
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        controller.dialog.findViewById<View?>(R.id.submit_button)
    }
}
