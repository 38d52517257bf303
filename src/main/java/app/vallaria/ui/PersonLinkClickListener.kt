/*
 * A click handler that sends one contact request through the presenter, passing a
 * ContactRequestCallback built from the activity, link source and name, plus the PERSON_LINK
 * action, the person's id and the name.
 */
package app.vallaria.ui

import android.view.View
import contact.ContactRequestCallback
import app.vallaria.link.PersonLinks.PersonLinkSource
import messaging.MessageAction

class PersonLinkClickListener(
    private val presenter: VallaRiaActivity2,
    private val personId: String,
    private val personName: String,
    private val linkSource: PersonLinkSource,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val source = linkSource
        val activity = presenter
        val name = personName
        activity.sendContactRequest(ContactRequestCallback(activity, source, name, 1), MessageAction.PERSON_LINK, personId, name)
    }
}
