/*
 * Runs one of several unrelated actions chosen by `tag`, each acting on `receiver` cast to the
 * type that branch expects. A receiver of the wrong type throws ClassCastException when the branch
 * runs. Several branches fetch a ViewModel through a ViewModelProvider built from the receiver's
 * own store and the shared factory. The other branches cause UI side effects and return Unit or
 * true. Any tag outside 0–9, negatives included, falls to the Builder branch.
 */
package app.dispatch4

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactory
import com.lanvavio.zenvovan.view.account.SolutionInformationActivity
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.lanvavio.zenvovan.view.register.WebActivity
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.messagesJobs.MessagesJobsViewModel
import account.AccountFragment
import app.common.ActivityUtils
import app.ui.scroll.ScrollHolder

class ActionThunk(
    private val tag: Int,
    private val receiver: Any?
) : Function0<Any> {
    /**
     * The result type is Any, so a branch that only has a side effect must end in an explicit Unit
     * or true to give the `when` a value.
     */
    override fun invoke(): Any = when (tag) {
        0 -> {
            // The bare cast acts as a check. Because `receiver` is a private val, the cast also
            // smart-casts it for the lines after it.
            receiver as MessageEditActivity
            // ViewModelProvider.get returns the MessageViewModel already held in this activity's
            // store if there is one, and creates it through the factory only the first time.
            ViewModelProvider(
                receiver.viewModelStore,
                ViewModelFactory.getInstance(),
                receiver.defaultViewModelCreationExtras
            ).get(MessageViewModel::class)
        }

        1 -> {
            (receiver as AccountFragment).viewModel.postUnreadNum()
            // Returning Unit makes the branch's result independent of whatever postUnreadNum
            // returns.
            Unit
        }

        2 -> {
            receiver as SolutionInformationActivity
            ViewModelProvider(
                receiver.viewModelStore,
                ViewModelFactory.getInstance(),
                receiver.defaultViewModelCreationExtras
            ).get(MemberViewModel::class)
        }

        3 -> {
            receiver as MessagesActivity
            ViewModelProvider(
                receiver.viewModelStore,
                ViewModelFactory.getInstance(),
                receiver.defaultViewModelCreationExtras
            ).get(MemberViewModel::class)
        }

        4 -> {
            receiver as ScrollHolder
            // The branch returns whatever `compute()` yields, unchanged.
            receiver.state.compute()
        }

        5 -> {
            receiver as MessagesJobs
            ViewModelProvider(
                receiver.viewModelStore,
                ViewModelFactory.getInstance(),
                receiver.defaultViewModelCreationExtras
            ).get(MessagesJobsViewModel::class)
        }

        6 -> {
            receiver as EditCompanyPhotosActivity
            // The upload is cancelled only while another photo is still queued; otherwise the
            // branch does nothing.
            if (receiver.viewModel.hasNextUploadPhoto()) {
                receiver.viewModel.cancelUpload(null)
            }
            Unit
        }

        7 -> {
            receiver as WebActivity
            // Back handling runs in order: web history first, then the title-visible path, then
            // finish. For example, on the first page with the title hidden, the activity finishes.
            if (receiver.binding.webView.canGoBack()) {
                receiver.binding.webView.goBack()
            } else if (receiver.binding.title.visibility == View.VISIBLE) {
                ActivityUtils.handleBack(receiver)
            } else receiver.finish()
            Unit
        }

        8 -> {
            receiver as DialogHost
            receiver.dismiss()
            // The branch returns true rather than Unit, so a caller sees a Boolean after the
            // dialog is dismissed.
            true
        }

        9 -> {
            receiver as CompanyVerifyActivity
            // The activity is both the receiver and the argument; the created dialog is returned.
            receiver.createDialog(receiver)
        }

        else -> {
            // The cast is unchecked, so a wrong lambda type fails only when applied. This branch
            // builds with 1, while ThunkFactory's tag 7 builds with 0; the built object is not
            // returned.
            val initializer: Builder.() -> Unit = receiver as Builder.() -> Unit
            Builder(1).apply(initializer)
            Unit
        }
    }
}
