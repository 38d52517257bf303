/*
 * Loads the existing interview data for editing and submits an interview invitation through
 * ZalmeLinRepository, publishing each outcome as a state in LiveData for the screen to observe.
 * Every request runs on the io scheduler and delivers on the main thread. Each request sets the
 * inherited isLoading flag, and both handlers and doFinally clear it. Subscriptions go into the
 * inherited compositeDisposable, so they end with the ViewModel.
 */
package com.lanvavio.zenvovan.viewModel.zalmeLin

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiParameter.InterviewEdit
import com.lanvavio.zenvovan.model.data.callApiParameter.ZalmeLinParameter
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.ChangeInterviewStatusResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewCancelEditResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewEditResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewRecordResult
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.SendZalmeLinResult
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import com.lanvavio.zenvovan.model.source.repository.zalmeLin.ZalmeLinRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import retrofit2.Response
import app.state.InterviewEditState
import app.state.SendZalmeLinState
import com.lanvavio.zenvovan.compose.ui.state.Setting.MessageStyle

class ZalmeLinViewModel(
    var zalmeLinRepository: ZalmeLinRepository
) : BaseViewModel() {

    var interviewRecordResult = MutableLiveData<InterviewRecordResult>()
    var interviewEditResult = MutableLiveData<InterviewEditState>()
    var sendZalmeLinResult: MutableLiveData<SendZalmeLinState> = MutableLiveData()
    var interviewCancelEditResult = MutableLiveData<InterviewCancelEditResult>()
    var changeInterviewStatusResult = MutableLiveData<ChangeInterviewStatusResult>()
    /**
     * Set from every non-null detail body before the login and style checks, so it updates even
     * when the state posted is ErrorNotLogin or Failure.
     */
    var contactTalentTypeResult = MutableLiveData<String>()

    fun getDetail(old_interview_id: String, job_id: String, talent_id: String) {
        isLoading.value = true
        // InterviewEdit takes job, talent, then old interview id, which is a different order from
        // this method's parameters.
        val interviewEdit = InterviewEdit(job_id, talent_id, old_interview_id)
        // Subscribes on the io scheduler, observes on the main thread and clears the loading flag when finished
        val source = zalmeLinRepository.getInterviewEdit(interviewEdit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext { }.doFinally { isLoading.value = false }
        compositeDisposable.add(source.subscribeBy(onError = ::onGetDetailError, onNext = ::onGetDetailSuccess))
    }

    private fun onGetDetailSuccess(response: Response<InterviewEditResult>) {
        isLoading.value = false
        // Retrofit gives a null body for non-2xx responses, so then no state is posted and only
        // the loading flag is cleared.
        response.body()?.let {
            contactTalentTypeResult.value = it.contactTalentType
            // The login check runs first. For example, is_login false with messageStyle "1" posts
            // ErrorNotLogin, not Failure.
            if(!it.is_login) {
                interviewEditResult.value = InterviewEditState.ErrorNotLogin(it.messageData.content)
            } else if(it.messageStyle == "1") {
                interviewEditResult.value = InterviewEditState.Failure(it.messageData.content)
            } else {
                interviewEditResult.value = InterviewEditState.Success(it)
            }
        }
    }

    private fun onGetDetailError(t: Throwable) {
        isLoading.value = false
        // Kotlin turns a null message into the text "null", so the Error state never holds null.
        interviewEditResult.value = InterviewEditState.Error(t.message.toString())
    }

    /**
     * Every argument defaults to an empty string, so callers can pass only the named fields they
     * need. Omitted fields are sent as empty strings.
     */
    fun sendZalmeLin(
        jobId: String = "", talentId: String = "", resumeId: String = "", oldInterviewId: String = "",
        interviewTime: String = "", interviewArea: String = "", interviewAddress: String = "",
        contactName: String = "", contactTelArea: String = "", contactTelNum: String = "",
        contactTelExt: String = "", contactPhone: String = "", interviewRemark: String = ""
    ) {
        // The arguments are positional, so their order must match the ZalmeLinParameter
        // constructor.
        val parameter = ZalmeLinParameter(jobId, talentId, resumeId, oldInterviewId,
            interviewTime, interviewArea, interviewAddress, contactName, contactTelArea,
            contactTelNum, contactTelExt, contactPhone, interviewRemark
        )
        isLoading.value = true
        // Subscribes on the io scheduler, observes on the main thread and clears the loading flag when finished
        val source = zalmeLinRepository.sendZalmeLin(parameter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext { }.doFinally { isLoading.value = false }
        compositeDisposable.add(source.subscribeBy(onError = ::sendZalmeLinFailure, onNext = ::onSendZalmeLinSuccess))
    }

    private fun onSendZalmeLinSuccess(response: Response<SendZalmeLinResult>) {
        isLoading.value = false

        response.body()?.let {
            // A server-supplied style with its message_data takes precedence. Otherwise a plain
            // message is shown as a toast, and if both are empty nothing is shown. The success
            // state below is chosen separately, so a toast can go with either Success or Failure.
            if(it.message_style.isNotEmpty()) {
                handleMessageData(it.message_style, it.message_data)
            } else if(it.message.isNotEmpty()) {
                val messageData = MessageData(it.message)
                handleMessageData(MessageStyle.TOAST.styleFlag, messageData)
            }
            if (it.success) {
                sendZalmeLinResult.value = SendZalmeLinState.Success(it)
            } else {
                // Failure carries the messages field, not the message shown above.
                sendZalmeLinResult.value = SendZalmeLinState.Failure(it.messages)
            }
        }
    }

    private fun sendZalmeLinFailure(t: Throwable) {
        isLoading.value = false
        // Transport or parsing errors end here as Error, separate from server-reported Failure.
        sendZalmeLinResult.value = SendZalmeLinState.Error(t.message.toString())
    }
}
