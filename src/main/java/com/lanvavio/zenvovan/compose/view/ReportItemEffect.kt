/*
 * Suspends 200 ms, then scrolls the requester's attached element into view; cancelling the caller
 * during the delay skips the scroll.
 */
package com.lanvavio.zenvovan.compose.view

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

internal class ReportItemEffect(
    private val bringIntoViewRequester: BringIntoViewRequester,
) {
    suspend fun run() {
        delay(200)
        bringIntoViewRequester.bringIntoView()
    }
}
