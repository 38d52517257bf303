/*
 * Suspends for 200 milliseconds, then asks the requester to bring its whole bounds into view.
 */
package app.messages.actions

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

internal suspend fun saveDraft(draftSaver: BringIntoViewRequester) {
    delay(200L)
    draftSaver.bringIntoView(null)
}
