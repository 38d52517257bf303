package empty.page

/** What the button of an empty page does: reload, log in, go to another page... */
interface EmptyPageCallback {
    fun onRetry()
}
