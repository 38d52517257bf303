package app.lanbevik

import androidx.compose.ui.text.input.TextFieldValue

/** One optional question of the AI description form, its answer, and whether the user added it. */
data class OptionalItem(
    val question: String,
    val answer: TextFieldValue = TextFieldValue(),
    val added: Boolean = false
)
