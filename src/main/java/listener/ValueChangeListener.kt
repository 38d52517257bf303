package listener

/** Told a selection row's new value and text (CustomSelection). */
interface ValueChangeListener {
    fun onUpdate(value: String, text: String)
}
