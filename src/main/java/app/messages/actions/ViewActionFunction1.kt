/*
 * Holds three one-argument callbacks chosen by kind, each casting the captured first and second
 * values to its own types. Kinds 0 and 1 react to a View click: one passes a message's resume
 * click style and a callback to the activity, the other sends a go-to-chat contact check for a
 * given id. The remaining kind draws into the argument, taking a color and an offset from the two
 * captured values.
 */
package app.messages.actions

import android.view.View
import app.vallaria.ui.ContactActionHandler
import app.callbacks.ContactHolder
import app.contact.MessageActionRef
import app.dispatch4.ActionDispatchLambda
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import app.format.m1_2
import h0.v1_2

/** Multi-case `(Any?) -> Unit`; variant chosen by [kind]. */
class ViewActionFunction1(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val s = second
        val a = first
        when (kind) {
            0 -> {
                it as View
                val resumeClickStyle = (s as MessagesResult).resume_click_style
                val activity = a as MessagesActivity
                activity.handleResumeClick(resumeClickStyle, MessagesActivityCallback(0, activity))
            }
            1 -> {
                it as View
                val holder = a as ContactHolder
                (holder.contactActionHandlerLazy.value as ContactActionHandler).handle(
                    ContactActionHandler.CheckContactInfo(
                        s as String,
                        holder.contactId,
                        MessageActionRef.GO_CHAT,
                        holder.contactSource,
                    ),
                    ActionDispatchLambda(6, holder),
                )
            }
            else -> {
                it as C0.e_2
                val handleHeight = it.U(m1_2.c)
                val color = a as v1_2
                val lineColor = (color.value as A0.g0_2).a
                // Half the measured height is subtracted from each position, so with a height of 8
                // and a target of 20 the line starts at 16 and is centered on 20.
                val halfHeight = handleHeight / 2F
                B6.w_2.b(
                    it,
                    lineColor,
                    it.U(g0.p_2.c / 2F) - halfHeight,
                    0L,
                    C0.j(handleHeight, 0F, 0, 0, null, 30),
                    108,
                )
                val offset = s as v1_2
                // The second line is drawn only for a strictly positive offset; a zero or negative
                // offset draws nothing more.
                if ((offset.value as s1.f_2).e.compareTo(0F) > 0) {
                    B6.w_2.b(
                        it,
                        (color.value as A0.g0_2).a,
                        it.U((offset.value as s1.f_2).e) - halfHeight,
                        0L,
                        C0.i_2.a,
                        108,
                    )
                }
            }
        }
    }
}
