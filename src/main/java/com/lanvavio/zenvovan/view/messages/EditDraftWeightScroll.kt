/*
 * Waits 200 milliseconds, then suspends again while bringRequester brings its target into view.
 */
package com.lanvavio.zenvovan.view.messages

import androidx.compose.foundation.relocation.BringIntoViewRequester

internal suspend fun EditDraftWeightScroll(bringRequester: BringIntoViewRequester) {
    kotlinx.coroutines.delay(200)
    bringRequester.bringIntoView()
}
