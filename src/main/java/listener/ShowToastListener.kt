package listener

/** Shows a selection row's message (CustomSelection). */
interface ShowToastListener {
    fun onShowToast(msg: String)
}
