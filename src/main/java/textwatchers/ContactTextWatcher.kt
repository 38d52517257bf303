package textwatchers

import android.text.Editable
import android.text.TextWatcher
import com.lanvavio.zenvovan.view.contactUs.ContactUs

/**
 * Watches a field of the contact-us form: after each edit the submit button is enabled or
 * disabled again by [ContactUs.updateSubmitButton] (content, name and e-mail all filled).
 */
class ContactTextWatcher(private val activity: ContactUs) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        ContactUs.updateSubmitButton(activity)
    }
}
