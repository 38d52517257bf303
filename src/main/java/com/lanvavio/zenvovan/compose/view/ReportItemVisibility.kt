/*
 * Entry point for the report item inside an animated visibility block. It creates the scroll
 * requester and coroutine scope that ReportItemContent needs and passes them, along with the
 * caller's state, into ContentWrapper. content() is an extension on AnimatedVisibilityScope, so it
 * can only be called with such a scope as receiver, for example from an AnimatedVisibility content
 * lambda.
 */
package com.lanvavio.zenvovan.compose.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import callbacks.ActionCallback
import callbacks.BindingInflater
import com.lanvavio.zenvovan.compose.ui.Utils.ContentWrapper

internal class ReportItemVisibility(
    private val showLabel: Boolean,
    private val onClear: ActionCallback,
    private val value: TextFieldValue,
    private val focusRequester: FocusRequester,
    private val showError: Boolean,
    private val input: TextFieldValue,
    private val onValueChange: BindingInflater,
    private val placeholder: String,
    private val errorMessage: String,
) {
    @Composable
    fun AnimatedVisibilityScope.content() {
        // Remembered so that every recomposition reuses the instance that the counter is attached
        // to and that the focus handler scrolls with.
        val bringIntoViewRequester = remember { BringIntoViewRequester() }
        // Scope tied to this composition: leaving the composition cancels any pending scroll from
        // ReportItemEffect.
        val scope = rememberCoroutineScope()
        ContentWrapper {
            ReportItemContent(
                showLabel = showLabel,
                onClear = onClear,
                value = value,
                focusRequester = focusRequester,
                scope = scope,
                bringIntoViewRequester = bringIntoViewRequester,
                showError = showError,
                input = input,
                onValueChange = onValueChange,
                placeholder = placeholder,
                errorMessage = errorMessage,
            ).invoke()
        }
    }
}
