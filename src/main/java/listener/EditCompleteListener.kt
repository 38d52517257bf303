package listener

/**
 * Told by the job form's rows that a field changed, so the page can enable or disable its buttons.
 */
interface EditCompleteListener {
    fun updateButtonState()
}
