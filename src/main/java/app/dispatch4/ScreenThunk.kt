/*
 * Runs one of several screen actions chosen by `tag` on `receiver`, cast per branch. Most branches
 * call into an activity, fragment or view model and return Unit. Others return a value read from a
 * list, an intent extra or slider state, so the result is never null.
 */
package app.dispatch4

import app.ui.slider.SliderHolder
import com.lanvavio.zenvovan.view.applyDetail.ApplyRecordActivity
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.message.MessageEditActivity
import com.lanvavio.zenvovan.view.messages.MessagesActivity
import com.lanvavio.zenvovan.view.talent.JobFormController
import com.lanvavio.zenvovan.view.vallaRia.BaseVallaRiaActivity
import com.lanvavio.zenvovan.view.jobs.CloseJobsFragment2
import app.messages.actions.EditDraftDialogFragment
import com.lanvavio.zenvovan.viewModel.messages.DraftState

class ScreenThunk(
    private val tag: Int,
    private val receiver: Any?
) : Function0<Any> {
    override fun invoke(): Any = when (tag) {
        0 -> {
            receiver as MessageEditActivity
            receiver.viewModel.deleteGroups()
            Unit
        }

        1 -> {
            receiver as EditDraftDialogFragment
            receiver.viewModel.switchScreenState(DraftState.Error)
            Unit
        }

        2 -> {
            receiver as MessagesActivity
            // A fixed message text is shown on the messages screen.
            receiver.showMessage("方案已到期")
            Unit
        }

        3 -> {
            receiver as ApplyRecordActivity
            receiver.reload()
            Unit
        }

        4 -> {
            (receiver as List<*>)[2] as Int
        }

        5 -> {
            (receiver as JobFormController).delegate.clear()
            // After clearing the delegate, the branch returns true.
            true
        }

        6 -> {
            receiver as BaseVallaRiaActivity
            // Both ids are read from the activity's own view model at call time.
            receiver.openCollectFolder(receiver.vallaRiaViewModel.talentId, receiver.vallaRiaViewModel.resumeId)
            Unit
        }

        7 -> {
            val thunk: () -> Unit = receiver as () -> Unit
            thunk()
        }

        8 -> {
            receiver as JobActivity
            // Missing extras or a missing key both give false.
            receiver.intent.extras?.getBoolean("isFromVacanciesPreview")
                ?: false
        }

        9 -> {
            receiver as CloseJobsFragment2
            receiver.pauseJobProcessViewModel.pauseProcess()
            Unit
        }

        else -> {
            receiver as SliderHolder
            // The result is true while the slider is moving: the target differs from the current
            // value, or startTime holds anything other than Long.MIN_VALUE, or seeking is true.
            // For example, target 5, current 5, startTime Long.MIN_VALUE and seeking false give
            // false. The checks short-circuit left to right.
            receiver.target.value != receiver.state.current.value || receiver.startTime.get() != Long.MIN_VALUE || receiver.seeking.value as Boolean
        }
    }
}
