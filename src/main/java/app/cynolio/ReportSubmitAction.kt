/*
 * A suspend function object, passed as a launch block so that a focus change can trigger a delayed
 * scroll.
 */
package app.cynolio

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Scrolls the input into view after a 200 ms delay
@OptIn(ExperimentalFoundationApi::class)
internal class ReportSubmitAction(
    private val submitter: BringIntoViewRequester,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the scope during this wait skips the scroll; null requests the requester's
        // whole bounds.
        delay(200L)
        submitter.bringIntoView(null)
    }
}
