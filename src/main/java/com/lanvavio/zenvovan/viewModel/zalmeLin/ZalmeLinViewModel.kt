package com.lanvavio.zenvovan.viewModel.zalmeLin

import Ga.e_2
import Ga.j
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
import ic.z_2
import app.state.InterviewEditState
import app.state.SendZalmeLinState
import style.MessageStyle

class ZalmeLinViewModel(
    var zalmeLinRepository: ZalmeLinRepository
) : BaseViewModel() {

    var interviewRecordResult = MutableLiveData<InterviewRecordResult>()
    var interviewEditResult = MutableLiveData<InterviewEditState>()
    var sendZalmeLinResult: MutableLiveData<SendZalmeLinState> = MutableLiveData()
    var interviewCancelEditResult = MutableLiveData<InterviewCancelEditResult>()
    var changeInterviewStatusResult = MutableLiveData<ChangeInterviewStatusResult>()
    var contactTalentTypeResult = MutableLiveData<String>()

    fun getDetail(old_interview_id: String, job_id: String, talent_id: String) {
        isLoading.i(true)
        val interviewEdit = InterviewEdit(job_id, talent_id, old_interview_id)
        // Subscribes on the io scheduler, observes on the main thread and clears the loading flag when finished
        val source = Ga.b_2(
            e_2(j(zalmeLinRepository.getInterviewEdit(interviewEdit).e(Ma.a_2.b), wa.a_2.a())) { },
            { isLoading.i(false) }
        )
        // Adding the subscription to compositeDisposable ties it to this view model, so it is
        // disposed together with the other requests instead of outliving the screen.
        compositeDisposable.c(La.a_2.a(source, ::onGetDetailError, ::onGetDetailSuccess))
    }

    /**
     * The response body is optional: when it is null no state is posted and the loading flag is
     * still cleared, so observers see nothing for that request.
     */
    private fun onGetDetailSuccess(response: z_2<InterviewEditResult>) {
        isLoading.i(false)
        response.b?.let {
            contactTalentTypeResult.i(it.contactTalentType)
            // Order matters: a not-logged-in response wins over any message style, and only style
            // "1" is treated as a failure; every other style counts as success.
            if(!it.is_login) {
                interviewEditResult.i(InterviewEditState.ErrorNotLogin(it.messageData.content))
            } else if(it.messageStyle == "1") {
                interviewEditResult.i(InterviewEditState.Failure(it.messageData.content))
            } else {
                interviewEditResult.i(InterviewEditState.Success(it))
            }
        }
    }

    private fun onGetDetailError(t: Throwable) {
        isLoading.i(false)
        // t.message may be null; toString() then yields the text "null" rather than an empty
        // string, and that is what Error carries.
        interviewEditResult.i(InterviewEditState.Error(t.message.toString()))
    }

    fun sendZalmeLin(
        jobId: String = "", talentId: String = "", resumeId: String = "", oldInterviewId: String = "",
        interviewTime: String = "", interviewArea: String = "", interviewAddress: String = "",
        contactName: String = "", contactTelArea: String = "", contactTelNum: String = "",
        contactTelExt: String = "", contactPhone: String = "", interviewRemark: String = ""
    ) {
        // Every field defaults to an empty string, so callers pass only what they have and the
        // parameter object never holds null.
        val parameter = ZalmeLinParameter(jobId, talentId, resumeId, oldInterviewId,
            interviewTime, interviewArea, interviewAddress, contactName, contactTelArea,
            contactTelNum, contactTelExt, contactPhone, interviewRemark
        )
        isLoading.i(true)
        // Subscribes on the io scheduler, observes on the main thread and clears the loading flag when finished
        val source = Ga.b_2(
            e_2(j(zalmeLinRepository.sendZalmeLin(parameter).e(Ma.a_2.b), wa.a_2.a())) { },
            { isLoading.i(false) }
        )
        compositeDisposable.c(La.a_2.a(source, ::sendZalmeLinFailure, ::onSendZalmeLinSuccess))
    }

    private fun onSendZalmeLinSuccess(response: z_2<SendZalmeLinResult>) {
        isLoading.i(false)

        response.b?.let {
            if(it.message_style.isNotEmpty()) {
                handleMessageData(it.message_style, it.message_data)
            } else if(it.message.isNotEmpty()) {
                // A plain message with no style is wrapped and shown as a toast, so a structured
                // message_style always takes precedence over the bare message text.
                val messageData = MessageData(it.message)
                handleMessageData(MessageStyle.TOAST.styleFlag, messageData)
            }
            // The success flag is checked independently of the message handling above, so a
            // response can both show a message and post Success or Failure.
            if (it.success) {
                sendZalmeLinResult.i(SendZalmeLinState.Success(it))
            } else {
                sendZalmeLinResult.i(SendZalmeLinState.Failure(it.messages))
            }
        }
    }

    private fun sendZalmeLinFailure(t: Throwable) {
        isLoading.i(false)
        sendZalmeLinResult.i(SendZalmeLinState.Error(t.message.toString()))
    }
}
