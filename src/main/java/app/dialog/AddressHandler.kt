/*
 * Shows the owner's remoteAddress in its text view whenever any message reaches this handler.
 */
package app.dialog

import android.os.Handler
import android.os.Message

internal class AddressHandler(private val owner: SecurityAlertDialog) : Handler() {
    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        owner.binding.remoteAddressText.text = owner.remoteAddress
    }
}
