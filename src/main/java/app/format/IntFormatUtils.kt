package app.format

/**
 * Text helper the chat's reply quote calls. How the original shortened the quoted message is not
 * known, so the quote is shown as sent.
 */
object IntFormatUtils {
    @JvmStatic
    fun formatText(text: String): String = text
}
