/*
 * Immutable screen state whose fields default to empty text or false.
 */
package app.ui.state

data class EditCompanyDescriptionTextScreenState(
    val introErrorMsg: String = "",
    val service: String = "",
    val isLoading: Boolean = false,
    val contentText: String = "",
)
