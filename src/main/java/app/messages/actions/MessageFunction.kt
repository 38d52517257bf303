/*
 * A function object whose kind, fixed at construction, picks one of three unrelated jobs, with
 * payload and receiver cast to what that kind expects. Kind 0 shows a centered custom toast for a
 * contact style. Kind 1 builds a path from a text span's bounds and hands it to the argument. Any
 * other kind clears the work scheduling field and then runs an ActionCallback.
 */
package app.messages.actions

import A0.q0_2
import P.Y0_2
import P.Z0_2
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import app.form.model.EditJobParameter
import app.ui.binding.LabelBinding
import app.events.ActionCallback
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import presenter.ToastPresenter
import toast.ToastHolder
import toastview.ToastContent

internal class MessageFunction(
    private val kind: Int,
    private val payload: Any?,
    private val receiver: Any?,
) : (Any?) -> Any? {
    /**
     * A payload, receiver or argument of another type fails its cast with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { val contactStyle = payload as String
                    val activity = receiver as MessagesActivity
                    // Each of "2" to "5" has its own fixed text; any other style, "1" included,
                    // falls back to too_fast_apply.
                    val tipMessageText = when (contactStyle) {
            "2" -> "無法與黑名單的人才聯繫唷！"
            "3" -> "職缺已關閉，無法聯繫唷！"
            "4" -> "職缺已刪除，無法聯繫唷！"
            "5" -> "履歷已刪除，無法聯繫唷！"
            else -> activity.getString(R.string.too_fast_apply)
        }
        ToastHolder.toast?.cancel()
        val context = activity.applicationContext
        val toast = Toast(context)
        ToastHolder.toast = toast
        val binding = LabelBinding.inflate(LayoutInflater.from(context))
        val content = ToastContent.bind(binding.messageText, tipMessageText, toast)
        val container = binding.container as LinearLayout
        ToastPresenter.attach(container, content, toast, container, 0)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show() }
        1 -> { val layerScope = p1 as q0_2
                val linkScope = payload as Y0_2
                val text = linkScope.b
                val layoutState = linkScope.a
                val layout = layoutState.value as app.di.definitions.Y_2?
                val path = if (
            text == layout?.a?.a
        ) {
            val result = layoutState.value as app.di.definitions.Y_2?
            val spanInfo = result?.let { Y0_2.c(receiver as e1.b_2.c_2, it) }
            if (result == null || spanInfo == null) {
                null
            } else {
                val spanStart = spanInfo.b
                val spanEnd = spanInfo.c
                val path = result.i(spanStart, spanEnd)
                val startBounds = result.b(spanStart)
                // spanEnd is treated as exclusive, so a span from 4 to 9 reads the bounds of
                // indexes 4 and 8.
                val lastIndex = spanEnd - 1
                val endBounds = result.b(lastIndex)
                val paragraphs = result.b
                // The offset is the smaller first coordinate only when paragraphs.d gives the same
                // value for both ends; otherwise it is 0.
                val lineOffset = if (paragraphs.d(spanStart) == paragraphs.d(lastIndex)) {
                    minOf(endBounds.a, startBounds.a)
                } else {
                    0.0f
                }
                // Two floats packed into one long; the xor flips both sign bits to negate the offset
                path.r(
                    ((lineOffset.toRawBits().toLong() shl 32) or
                        (startBounds.b.toRawBits().toLong() and 0xffffffffL)) xor -0x7fffffff80000000L
                )
                path
            }
        } else {
            null
        }
        // Only a non-null path is wrapped and passed to F0, followed by t(true).
        path?.let { Z0_2(it) }?.let { shape ->
            layerScope.F0(shape)
            layerScope.t(true)
        }
        Unit }
        else -> { val data = payload as EditJobParameter
            // Both value and text are emptied before the callback runs, so the callback sees the
            // cleared field.
            data.baseInfoData.workSchedulingUpdate.value = ""
            data.baseInfoData.workSchedulingUpdate.text = ""
            (receiver as ActionCallback).run()
            Unit }
    }
}
