package app.dialog

/**
 * Callbacks for a selection dialog: confirm, cancel, or choosing a value passed as extra.
 */
interface SelectionListener {
    fun onConfirm()
    fun onCancel()
    fun onSelect(extra: String)
    object Checks {
        // Only enforces a non-null input.
        @JvmStatic
        fun requireInput(input: String) {
        }
    }
}
