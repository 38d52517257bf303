/*
 * Focus is requested on the first requester only when asked; an empty list does nothing.
 */
package com.lanvavio.zenvovan.compose.view.InputBox

import androidx.compose.ui.focus.FocusRequester

internal suspend fun requestFirstOtpFocus(
    shouldRequestFocus: Boolean,
    focusRequesters: List<FocusRequester>
) {
    if (shouldRequestFocus) {
        focusRequesters.firstOrNull()?.requestFocus()
    }
}
