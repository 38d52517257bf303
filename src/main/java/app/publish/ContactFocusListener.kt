package app.publish

import android.view.View
import com.lanvavio.zenvovan.widget.publishJobView.PublishJobView

/**
 * Checks the contact input when it loses focus: an empty contact name shows an
 * error, any other input clears the message.
 */
class ContactFocusListener(private val publishJobView: PublishJobView) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // Validation runs only on focus loss, not while typing.
        if (!hasFocus) {
            val t = publishJobView.binding
            val companyName = t.etInput.text.toString()
            // Only the contact name field reports an empty value; other labels keep their current
            // message when empty.
            if (companyName == "") {
                if (t.tvLabel.text == "職缺聯絡人") {
                    publishJobView.setError("請填寫職缺聯絡人！")
                }
            } else {
                publishJobView.resetMessage()
            }
        }
    }
}
