package app.dialogs

import android.content.Context
import android.content.Intent
import app.common.ContactType
import app.common.openContact

/**
 * The application card's phone button: the dialer with the talent's number (openContact).
 */
fun Context.showContactDialog(phone: String, isGetResume: Boolean) {
    openContact(phone, ContactType.MOBILE)
}

/**
 * The application card's mail button: a mail app with the addresses, the job title as subject and
 * the talent's introduction as text.
 */
fun Context.showEmailDialog(emailSubject: String, emailBody: String, emails: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.putExtra(Intent.EXTRA_EMAIL, emails.split(",").toTypedArray())
    intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
    intent.putExtra(Intent.EXTRA_TEXT, emailBody)
    intent.type = "message/rfc822"
    startActivity(Intent.createChooser(intent, "選擇email方式"))
}
