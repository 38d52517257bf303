package app.dialog

/**
 * What the security popup after a login answer shows: its title and content, the button's text,
 * the words of the content it marks (category), the check-point link's title, and the actions
 * of the button, of closing and of the check-point link.
 */
data class SecurityPopupConfig(
    val title: String,
    val content: String,
    val buttonText: String,
    val category: List<String>?,
    val checkPointTitle: String?,
    val positiveClick: (() -> Unit)?,
    val secondClick: (() -> Unit)?,
    val thirdClick: (() -> Unit)?,
)
