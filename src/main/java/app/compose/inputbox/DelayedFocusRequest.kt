package app.compose.inputbox

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay
import kotlin.time.Duration

// Scrolls the focused field into view after a short delay
internal suspend fun DelayedFocusRequest(bringIntoViewRequester: BringIntoViewRequester) {
    // Waits 200 ms before scrolling, so the request comes after the focus change has been handled.
    delay(Duration.parseIsoString("PT0.2S").inWholeMilliseconds)
    bringIntoViewRequester.bringIntoView()
}
