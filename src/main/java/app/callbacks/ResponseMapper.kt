/*
 * Acts as a single-argument callback whose behaviour is fixed by kind at construction. Each invoke
 * casts the untyped argument to the type its branch expects, so a mismatched argument fails with
 * ClassCastException. The branch then forwards the argument to a helper, builds a small value
 * object, or returns Unit. Kind 3 measures the length of the code point or emoji just before the
 * cursor.
 */
package app.callbacks

import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import editing.TextRange
import emoji.EmojiSupport
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import events.EventHelper
import input.TextLayoutState
import layout.ListPosition
import app.di.definitions.EventPayload
import network.ApiResponse
import profile.CountryCode
import wrappers.IntWrapper

class ResponseMapper(
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> MessagesViewModel.ignoreDeleteMessagesSuccess(p1 as ApiResponse<Unit>)
        // The list must hold at least two numbers, and each Number subtype is narrowed with toInt.
        1 -> run {
            val list = p1 as List<*>
            ListPosition((list[0] as Number).toInt(), (list[1] as Number).toInt())
        }
        2 -> {
            p1 as EventPayload
            Unit
        }
        3 -> run {
            val state = p1 as TextLayoutState
            val text = state.content.text
            // The cursor position is kept in the low 32 bits of the packed selection
            val end = (state.selection and 0xffffffffL).toInt()
            // Start of the code point or emoji that precedes the cursor, -1 if there is none
            val precedingBreak = if (end > 0) {
                val emojiCompat = EmojiSupport.loadedEmojiCompat()
                if (emojiCompat == null) {
                    Character.offsetByCodePoints(text, end, -1)
                } else {
                    // getEmojiStart is asked about the char at end - 1; a negative result means no
                    // emoji covers it, so the step falls back to one code point.
                    val emojiStart = emojiCompat.getEmojiStart(text, end - 1)
                    if (emojiStart < 0) {
                        Character.offsetByCodePoints(text, end, -1)
                    } else {
                        emojiStart
                    }
                }
            } else {
                -1
            }
            if (precedingBreak == -1) {
                null
            } else {
                // The range length is the distance back to the break; e.g. end 5 with a surrogate
                // pair at 3..4 gives TextRange(2, 0), while a cursor at 0 yields null.
                TextRange(end - precedingBreak, 0)
            }
        }
        4 -> {
            EventHelper.handle(p1 as SemanticsPropertyReceiver)
            Unit
        }
        5 -> CountryCode((p1 as Int))
        else -> IntWrapper((p1 as Int))
    }
}
