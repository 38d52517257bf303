/*
 * Runs one of several one-argument callbacks, picked by `kind`. Each branch casts `arg` to the
 * type it needs, so a mismatched argument throws `ClassCastException`. Kinds 0 and 3, and any kind
 * not listed, return `Unit`. The other branches return the value they build or the handler's
 * result.
 */
package app.dispatch

import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.togetherWith
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.IntOffset
import app.api.ApiResponse
import app.offsets.OffsetLambda
import app.sizes.SizeLambda
import com.lanvavio.zenvovan.model.usecase.other.GetUnreadNumUseCaseImpl
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel

class DispatchLambda(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // Marks the semantics node as showing progress with no known amount.
                receiver.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                Unit
            }
            1 -> {
                val response = arg as ApiResponse
                // The result of the view model's handler is returned as the callback's result.
                MessagesViewModel.handleResponse(response)
            }
            2 -> {
                val err = arg as Throwable
                RegisterViewModel.handleError(err)
            }
            3 -> Unit
            4 -> {
                val response = arg as ApiResponse
                GetUnreadNumUseCaseImpl.handleResponse(response)
            }
            // `arg` is ignored here. The enter part slides in with a spring of stiffness 400, from
            // the offset given by `OffsetLambda(1, SizeLambda(4))`, and is paired with a 200 ms
            // fade-out.
            5 -> {
                val enter = slideIn(
                    animationSpec = spring(stiffness = 400.0f, visibilityThreshold = IntOffset(1, 1)),
                    initialOffset = OffsetLambda(1, SizeLambda(4))
                )
                enter togetherWith fadeOut(animationSpec = tween(200))
            }
            // Expects at least four saved entries. They are passed in order as the plain, focused,
            // hovered and pressed link styles, and a shorter list throws
            // `IndexOutOfBoundsException`.
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val list = arg as List<Any?>
                // A stored false or null means the style was not set.
                fun restoreStyle(value: Any?): SpanStyle? =
                    if (value == false || value == null) null else SpanStyleSaver.restore(value)
                TextLinkStyles(restoreStyle(list[0]), restoreStyle(list[1]), restoreStyle(list[2]), restoreStyle(list[3]))
            }
            // errors passed here are ignored
            else -> Unit
        }
    }
}
