/*
 * Adapts three two-value callbacks to a one-argument function: the first and second values are
 * fixed at construction, and the call argument supplies the third. Kind 0 scrolls the message list
 * to a given message on a view click. Kind 1 hands a response to TalentViewModel with its search
 * parameter. Any other kind passes an error and a page state to LanbeVikViewModel.
 */
package app.messages.actions

import android.view.View
import app.lanbevik.PageState
import com.lanvavio.zenvovan.model.data.callApiParameter.TalentsParameter
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel

/** Multi-case `(Any?) -> Any?`; variant chosen by [kind]. */
class ParameterizedViewFunction1(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        val s = second
        val a = first
        return when (kind) {
            0 -> {
                it as View
                val activity = a as MessagesActivity
                val index =
                    activity.messagesAdapter().indexOfMessage((s as MessagesResult.MessagesData).id)
                // A negative index skips the scroll, so no position below zero ever reaches
                // smoothScrollToPosition.
                if (index >= 0) {
                    activity.binding().messageRecyclerView.smoothScrollToPosition(index)
                }
                Unit
            }
            1 -> {
                TalentViewModel.handleTalentsResponse(
                    a as TalentViewModel,
                    s as TalentsParameter,
                    it as ic.z_2,
                )
            }
            else -> {
                it as Throwable
                LanbeVikViewModel.handleIntroductionError(a as LanbeVikViewModel, s as PageState, it)
            }
        }
    }
}
