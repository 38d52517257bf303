package callback

/**
 * The action behind a button or item tap (retry, reload, log in, switch tab...), run by the
 * view that owns the button.
 */
fun interface ActionCallback {
    fun onAction()
}
