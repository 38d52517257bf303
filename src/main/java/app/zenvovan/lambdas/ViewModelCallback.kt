/*
 * Routes callbacks to static view-model and activity handlers chosen by id, casting receiver to
 * the type each handler needs. One instance serves whichever interface method the caller invokes,
 * so id and receiver must match that method. A receiver of the wrong type throws
 * ClassCastException at the cast.
 */
package app.zenvovan.lambdas

import android.net.Uri
import app.callbacks.ValueMapper
import com.lanvavio.zenvovan.view.company.EditCompanyPhotosActivity
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLin.ZalmeLinViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel
import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import app.dispatch.ThrowableConsumer
import app.dispatch2.LambdaDispatcher2
import app.fileupload.FileUploadUtil
import talent.callbacks.TalentSwitchFunction

// View‐layer lambdas for runtime callbacks, selected by [id]
class ViewModelCallback(
    @JvmField val id: Int,
    @JvmField val receiver: Any
) : za.b_2,
    f.b_2,
    za.a_2 {

    /**
     * Ids 0 to 4 each have their own handler; any other id, including 7, goes to
     * acceptDeleteGroupsValue.
     */
    override fun a(arg: Any?) {
        when (id) {
            0 -> MemberViewModel.acceptGetAutoLoginTokenStep(receiver as ThrowableConsumer, arg)
            1 -> EditDraftViewModel.acceptSaveQuickMessageResult(receiver as ThrowableConsumer, arg)
            2 -> MessagesViewModel.invokeGetMessagesAutoConsumer(receiver as ValueMapper, arg)
            3 -> TalentViewModelOld.acceptVallaRia(receiver as TalentSwitchFunction, arg)
            4 -> TalentViewModelOld.acceptCollectError(receiver as ThrowableConsumer, arg)
            else -> MessageViewModel.acceptDeleteGroupsValue(receiver as LambdaDispatcher2, arg)
        }
    }

    /**
     * Ignores id: arg must be a list of Uri and receiver the photo-editing activity. The value of
     * resultHandlerLazy is read and dropped before the upload. Each Uri becomes one file in list
     * order, so an empty list uploads an empty task list.
     */
    override fun b(arg: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = arg as List<Uri>

        val activity = receiver as EditCompanyPhotosActivity
        activity.resultHandlerLazy.value

        val tasks = list.map { uri ->
            FileUploadUtil.createMultipleFile(activity, uri)
        }
        activity.getViewModel().uploadMultiplePhotos(tasks)
    }

    /**
     * Only id 7 calls changeDisplaySettingFinally; every other id stops the ZalmeLin loading
     * state.
     */
    override fun run() {
        when (id) {
            7 -> CompanyViewModel.changeDisplaySettingFinally(receiver as CompanyViewModel)
            else -> ZalmeLinViewModel.stopSendZalmeLinLoading(receiver as ZalmeLinViewModel)
        }
    }
}
