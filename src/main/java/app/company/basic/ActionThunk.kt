/*
 * Runs one of three deferred actions picked by kind, casting target and extra to the types that
 * kind needs. Kind 0 guards leaving the basic info screen: with unsaved view-model changes it
 * shows a dialog, otherwise it finishes the screen. Kind 1 opens the notes bottom sheet for a
 * talent, resume and job. Any other kind computes a position anchored to a line of text and
 * returns it as an Offset, or Offset.Unspecified as soon as a required piece of state is missing.
 */
package app.company.basic

import P.V_2
import a0.t0_2
import account.OrderActionLambda
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.core.os.bundleOf
import app.dialog.Dialogs
import app.midaren.MidaRenFragment
import com.lanvavio.zenvovan.view.company.BasicInfo
import com.lanvavio.zenvovan.view.vallaRia.ViewNotesBottomSheet
import com.lanvavio.zenvovan.viewModel.midaRen.MidaRenViewModel
import kotlin.jvm.functions.Function0

class ActionThunk(private val kind: Int, private val target: Any?, private val extra: Any?) : Function0<Any?> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val instance = target as BasicInfo
                // The dialog listener gets the same BasicInfo instance, and extra must be a
                // Context for the dialog to be shown.
                if (instance.getViewModel().hasBasicInfoChanged()) {
                    val dialogClickListener = OrderActionLambda(1, instance)
                    Dialogs.showDeleteDialog(extra as Context, dialogClickListener)
                } else {
                    instance.finish()
                }
            }
            1 -> {
                val notesParam = target as MidaRenViewModel.GoToViewNotesParam
                val talentId = notesParam.talentId
                val applyId = notesParam.resumeId
                val jobId = notesParam.jobId
                val bottomSheeFragment = ViewNotesBottomSheet()
                // The bottom sheet gets these three keys, and applyId carries the param's resumeId
                // under RESUME_ID.
                val args = bundleOf(
                    Pair("TALENT_ID", talentId),
                    Pair("RESUME_ID", applyId),
                    Pair("JOB_ID", jobId)
                )
                bottomSheeFragment.setArguments(args)
                // Using the fragment's child fragment manager ties the sheet to MidaRenFragment's
                // lifecycle.
                bottomSheeFragment.show((extra as MidaRenFragment).getChildFragmentManager(), "ViewNotesBottomSheetDialogFragment")
            }
            else -> {
                // Magnifier center: the drag x clamped to the line, vertically centered on that line.
                val magnifierSize = (extra as MutableState<IntSize>).value
                val state = target as t0_2
                val gestureTapOffset = state.i()
                if (gestureTapOffset == null) {
                    return Offset.Unspecified
                }
                val visibleText = state.l()
                if (visibleText == null || visibleText.text.length == 0) {
                    return Offset.Unspecified
                }
                val selectionHandle = state.r.value as V_2?
                if (selectionHandle == null) {
                    return Offset.Unspecified
                }
                // Ordinals 0 and 1 take the selection start, ordinal 2 takes the selection end,
                // and any further constant throws.
                val offsetToConstrain = when (selectionHandle.ordinal + 1) {
                    1, 2 -> {
                        state.m().selection.start
                    }
                    3 -> {
                        state.m().selection.end
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                val layoutHolder = state.d
                if (layoutHolder == null) {
                    return Offset.Unspecified
                }
                val dependent = layoutHolder.d() ?: return Offset.Unspecified
                val textHolder = state.d
                if (textHolder == null) {
                    return Offset.Unspecified
                }
                val annotatedString = textHolder.a.a
                if (annotatedString == null) {
                    return Offset.Unspecified
                }
                // The mapped offset is clamped into 0..text length so getLineForOffset always gets
                // a valid index.
                val textOffset = state.b.b(offsetToConstrain).coerceIn(0, annotatedString.text.length)
                val constrainedStart = dependent.d(gestureTapOffset).x
                val textLayout = dependent.a
                val multiParagraph = textLayout.multiParagraph
                val lineIndex = multiParagraph.getLineForOffset(textOffset)
                val left = textLayout.getLineLeft(lineIndex)
                val right = textLayout.getLineRight(lineIndex)
                val range = Math.min(left, right)
                val max2 = Math.max(left, right)
                // Min and max keep the bounds ordered whichever of left and right is larger. For
                // example, line left 10, right 110 and a drag x of 130 give 110.
                val constrainedOffset = constrainedStart.coerceIn(range, max2)
                // With a magnifier width of 40, a drag 20 past the line end still gets a position,
                // but one 30 past returns Unspecified. A zero size skips this check entirely.
                if (magnifierSize == IntSize.Zero || !(Math.abs(constrainedStart - constrainedOffset) > magnifierSize.width / 2)) {
                    val top2 = multiParagraph.getLineTop(lineIndex)
                    // y is the line's vertical midpoint, for example top 50 and bottom 70 give 60.
                    val y = (multiParagraph.getLineBottom(lineIndex) - top2) / 2 + top2
                    return Offset(constrainedOffset, y)
                }
                return Offset.Unspecified
            }
        }
        // Kinds 0 and 1 end here with Unit, and only the last branch returns an Offset.
        return kotlin.Unit
    }
}
