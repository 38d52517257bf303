package uistate

/**
 * What the company text editor shows: the text being edited, its hint and whether a load or save
 * is running (EditCompanyDescriptionTextViewModel.screenState).
 */
data class EditCompanyTextState(
    val text: String = "",
    val hint: String = "",
    val isLoading: Boolean = false
)
