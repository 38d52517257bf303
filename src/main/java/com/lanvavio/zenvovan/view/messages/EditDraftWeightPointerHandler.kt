/*
 * Sets up tap detection for pointer input. Both constructor values go to EditDraftTapAction, which
 * builds the onTap handler.
 */
package com.lanvavio.zenvovan.view.messages

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.w_2
import androidx.compose.ui.focus.e_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class EditDraftWeightPointerHandler(
    private val focusRequester: e_2,
    private val scrollState: w_2,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectTapGestures keeps listening until the pointer input coroutine is cancelled, so
        // this call does not return while taps are being handled.
        detectTapGestures(onTap = EditDraftTapAction(focusRequester, scrollState))
    }
}
