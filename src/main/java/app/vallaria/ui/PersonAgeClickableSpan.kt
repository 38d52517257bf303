/*
 * A clickable text span that, when tapped, asks the presenter activity for a contact with the
 * PERSON_AGE action and a PersonAgeCallback(5), and is drawn without an underline.
 */
package app.vallaria.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.zenvovan.callbacks.PersonAgeCallback
import messaging.MessageAction

class PersonAgeClickableSpan(private val presenter: VallaRiaActivity2) : ClickableSpan() {

    override fun onClick(widget: View) {
        val callback = PersonAgeCallback(5)
        val action = MessageAction.PERSON_AGE
        VallaRiaActivity2.requestContact(presenter, callback, action)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base ClickableSpan sets the link colour and turns the underline on, so the underline
        // is cleared only after this call.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
