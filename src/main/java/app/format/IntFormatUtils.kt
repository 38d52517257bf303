package app.format

/**
 * Text helper the chat's reply quote calls. The quote is shown as sent, unshortened.
 */
object IntFormatUtils {
    @JvmStatic
    fun formatText(text: String): String = text
}
