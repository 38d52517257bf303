/*
 * Wraps the character-counted text input in an InputContainer and creates the two helpers it
 * needs: a remembered BringIntoViewRequester and a composition-bound coroutine scope. All other
 * arguments pass straight through to CharCountedTextField.
 */
package app.cynolio

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import container.InputContainer

/**
 * As an extension on AnimatedVisibilityScope, this can only be called from animated-visibility
 * content.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun AnimatedVisibilityScope.AnimatedInputFieldContent(
    enabled: Boolean,
    onClick: () -> Unit,
    textFieldState: TextFieldValue,
    focusRequester: FocusRequester,
    showCounter: Boolean,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    placeholder: String,
    supportingText: String,
) {
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // This scope is cancelled when this composable leaves composition, which also cancels any
    // pending scroll-into-view coroutine.
    val scope = rememberCoroutineScope()
    InputContainer {
        CharCountedTextField(
            enabled,
            onClick,
            textFieldState,
            focusRequester,
            scope,
            bringIntoViewRequester,
            showCounter,
            value,
            onValueChange,
            placeholder,
            supportingText,
        )
    }
}
