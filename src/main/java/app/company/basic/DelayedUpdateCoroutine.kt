/*
 * Suspends while the requester scrolls the cursor rectangle at the given offset into view.
 * LayoutResultHandler launches it with an offset already clamped to the text length, because
 * getCursorRect needs a valid offset.
 */
package app.company.basic

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.text.TextLayoutResult

suspend fun delayedUpdate(
    controller: BringIntoViewRequester,
    layoutResult: TextLayoutResult,
    offset: Int
) {
    val context = layoutResult
    val textOffset = offset
    val rect = context.getCursorRect(textOffset)
    controller.bringIntoView(rect)
}
