package callback

import empty.page.EmptyPageCallback

/** Turns an action into the button callback of an empty page. */
class CallbackWrapper(private val action: () -> Unit) : EmptyPageCallback {

    constructor(callback: EmptyPageCallback) : this(callback::onRetry)

    override fun onRetry() = action()
}
