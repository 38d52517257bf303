package listener

/**
 * Told which option a picker dialog's confirm chose: the text shown and the value sent on.
 */
interface ItemSelectListener {
    fun onItemSelected(text: String, value: String)
}
