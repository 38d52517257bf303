/*
 * Waits 500 ms in the calling coroutine, then sets buttonEnabled to true.
 */
package com.lanvavio.zenvovan.compose.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun ConfirmButtonEnableAfterDelay(
    buttonEnabled: MutableState<Boolean>
) {
    delay(500)

    buttonEnabled.value = true
}
