/*
 * Routes callbacks to view models and a message fragment. Each instance is built with a selector
 * and a target, and whichever interface method the caller invokes casts the target to the type
 * that body expects and forwards the argument. In a and run, a selector that matches no listed
 * branch falls to the else body. A target of the wrong type throws ClassCastException at its cast.
 */
package app.zenvovan.lambdas

import app.callbacks.CallbackDispatch
import app.dispatch4.MessageFragment
import com.lanvavio.zenvovan.model.data.callApiParameter.MessageParameter
import com.lanvavio.zenvovan.model.usecase.other.GetUnreadNumUseCaseImpl
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel

// One class for four callback interfaces; the selector picks the body for the captured target.
class ConsumerDispatch(
    val selector: Int,
    val target: Any?,
) : za.a_2<Any?>, za.b_2<Any?, Any?>, f.b_2<Any?>, za.c_2 {

    override fun a(p: Any?) {
        // Selectors 1 and 3 go to static handlers that receive the target together with the value;
        // every other selector treats the target as a CallbackDispatch and invokes it directly.
        when (selector) {
            1 -> MessagesViewModel.invokeGetMessagesConsumer(target as MessagesDispatch, p)
            3 -> RegisterViewModel.acceptRegisterResult(target as CallbackDispatch, p)
            else -> (target as CallbackDispatch).invoke(p)
        }
    }

    /**
     * The selector is not consulted here, so every instance maps through the same handler,
     * provided its target is a CallbackDispatch.
     */
    override fun apply(p: Any?): Any? = GetUnreadNumUseCaseImpl.mapResult(target as CallbackDispatch, p)

    override fun b(result: Any?) {
        result as f.a_2
        val f = target as MessageFragment
        // The request is rebuilt from the fragment's current job ids, paging and filter fields,
        // with each number turned into a string.
        f.getViewModel().updateMessageOnlyJobsMenu(MessageParameter(
            f.jobIds,
            f.page.toString(),
            f.pageSize.toString(),
            f.unreadFilter.toString(),
            f.statusFilter.toString(),
        ))
    }

    override fun run() {
        when (selector) {
            0 -> (target as MemberViewModel).hideLoadingAfterLogout()
            6 -> (target as CommentViewModel).hideCreateCommentLoading()
            else -> (target as CloseJobsViewModel).hideOpenJobsLoading()
        }
    }
}
