/*
 * Click handler that shows a SecurityAlertDialog, built from the stored text, in the button's
 * context.
 */
package app.click

import android.view.View
import android.widget.Button
import app.dialog.SecurityAlertDialog

class RetryClickListener(private val button: Button, private val text: String): View.OnClickListener {
    override fun onClick(v: View?) {
        SecurityAlertDialog (button.context).createDialog(text).show()
    }
}
