package app.lanbevik

import androidx.compose.ui.text.input.TextFieldValue

/**
 * What the AI company-description sheet shows (LanbeVikViewModel.uiState): the form (main
 * business, how long the company has run and in which unit, the optional questions), the field
 * errors, the unit picker, the page (form, generating, result), the generated text and how many
 * generations remain.
 */
data class LanbeVikState(
    val step: PageState = PageState.FORM,
    val mainBusiness: TextFieldValue = TextFieldValue(),
    val mainBusinessError: String = "",
    val durationValue: TextFieldValue = TextFieldValue(),
    val durationError: String = "",
    val durationUnit: DurationUnit = DurationUnit.YEAR,
    val pendingUnit: DurationUnit? = null,
    val showUnitPop: Boolean = false,
    val optionalItems: List<OptionalItem> = emptyList(),
    val resultText: TextFieldValue = TextFieldValue(),
    val remainingQuota: Int = 0
)
