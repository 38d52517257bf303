/*
 * Backs a chat screen about one talent and one job. Each public action builds a request object and
 * runs the matching MessagesRepository stream, or CountContactMethodUseCase for contact counting,
 * subscribing on the IO scheduler. It publishes the parsed body as a state on one of the
 * MutableLiveData fields, delivered on the main thread. Screens read those fields through get
 * methods and may swap them through set methods, so an observer must attach after any swap. The
 * inherited isLoading, maskLoading, reloadCount and compositeDisposable are shared by every call,
 * so overlapping requests toggle the same loading flag.
 */
package com.lanvavio.zenvovan.viewModel.messages

import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiParameter.BlockTalent
import com.lanvavio.zenvovan.model.data.callApiParameter.ChangeInterviewStatusParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CountContactMethodParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.CountContactType
import com.lanvavio.zenvovan.model.data.callApiParameter.DeclineApplyRequest
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteMessagesParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.InviteUpgradResumeParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.Messages
import com.lanvavio.zenvovan.model.data.callApiParameter.NewMessages
import com.lanvavio.zenvovan.model.data.callApiParameter.SendMessageParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.StickyParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.UnBlockTalent
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.InviteUpgradResumeResult
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.model.source.repository.messages.MessagesRepository
import com.lanvavio.zenvovan.model.usecase.other.CountContactMethodUseCase
import com.lanvavio.zenvovan.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import app.state.ChangeInterviewStatusState
import app.state.DeclineApplyState
import app.state.DeleteMessagesState
import app.state.MessagesState
import com.lanvavio.zenvovan.sealed.BlockTalentStatus
import com.lanvavio.zenvovan.sealed.ReportTalentStatus
import app.state.SendMessageState
import app.state.StickyState
import app.state.UnBlockTalentState
import messages.state.ReplyState
import logging.ErrorLogger
import rx.applySchedulers

/**
 * Both dependencies come in through the constructor; messagesRepository serves every request here
 * except countContactMethod, which goes through countContactMethodUseCase.
 */
class MessagesViewModel(
    private val messagesRepository: MessagesRepository,
    private val countContactMethodUseCase: CountContactMethodUseCase,

    ) : BaseViewModel() {

    /**
     * Written by both getMessages and getNewMessages, so one observer sees the login, VIP, retry
     * and success states of either fetch.
     */
    private var messageResult : MutableLiveData<MessagesState> = MutableLiveData()
    /**
     * Only getMessagesAuto writes here, and it skips the login and VIP checks, so this field only
     * ever carries Success or Error.
     */
    private var messageAutoResult : MutableLiveData<MessagesState> = MutableLiveData()
    private var sendMessageResult : MutableLiveData<SendMessageState> = MutableLiveData()
    /**
     * Filled only by getMessages, and only when the response is both logged in and VIP;
     * getNewMessages and getMessagesAuto leave it unchanged.
     */
    private var quickMessagesResult : MutableLiveData<List<MessagesResult.QuickMessagesData>> = MutableLiveData()
    private var blockTalentResult : MutableLiveData<BlockTalentStatus> = MutableLiveData()
    private var unBlockTalentResult : MutableLiveData<UnBlockTalentState> = MutableLiveData()
    private var deleteMessagesResult : MutableLiveData<DeleteMessagesState> = MutableLiveData()
    private var reportTalentResult : MutableLiveData<ReportTalentStatus> = MutableLiveData()
    private var changeInterivewResult : MutableLiveData<ChangeInterviewStatusState> = MutableLiveData()
    private var inviteUpgradResumeResult : MutableLiveData<InviteUpgradResumeResult> = MutableLiveData()
    private var pinMessageResult: MutableLiveData<StickyState> = MutableLiveData()
    /**
     * Each of the three fetch methods sets this before checking login or VIP, so it updates even
     * when the message state ends up Loading or ErrorNotVip; it is a val with no setter.
     */
    private val contactTalentTypeResult = MutableLiveData<String>()
    private val declineApplyResult = MutableLiveData<DeclineApplyState>()

    /**
     * Starts as Idle and is only changed by setNormalMode and setReplyMode, which always update it
     * together with _currentReplyContentData.
     */
    private val _currentSendMode = MutableLiveData<ReplyState>(ReplyState.Idle)
    private val _currentReplyContentData = MutableLiveData<MessagesResult.MessagesData>()

    fun getMessageAutoResult() = messageAutoResult

    /**
     * Replaces the whole LiveData object rather than its value, so observers already attached to
     * the old object receive nothing further; the same holds for every setter below.
     */
    fun setMessageAutoResult(value: MutableLiveData<MessagesState>){
        messageAutoResult = value
    }

    fun getMessageResult(): MutableLiveData<MessagesState>{
        return messageResult
    }


    fun setMessageResult(value : MutableLiveData<MessagesState>){
        messageResult = value
    }

    fun getSendMessageResult() = sendMessageResult

    fun setSendMessageResult(value: MutableLiveData<SendMessageState>){
        sendMessageResult = value
    }

    fun getPinMessageResult(): MutableLiveData<StickyState> {
        return pinMessageResult
    }


    /**
     * These set methods replace the live data object like the others; contactTalentTypeResult has
     * no such setter.
     */
    fun getQuickMessagesResult() = quickMessagesResult
    fun setQuickMessagesResult(value: MutableLiveData<List<MessagesResult.QuickMessagesData>>){
        quickMessagesResult = value
    }
    fun getContactTalentTypeResult() = contactTalentTypeResult
    fun setPinMessageResult(pinMessageResult: MutableLiveData<StickyState>) {
        this.pinMessageResult = pinMessageResult
    }

    fun getBlockTalentResult() = blockTalentResult

    fun setBlockTalentResult(value: MutableLiveData<BlockTalentStatus>){
        blockTalentResult = value
    }
    fun getUnBlockTalentResult() = unBlockTalentResult

    fun setUnBlockTalentResult(value: MutableLiveData<UnBlockTalentState>){
        unBlockTalentResult = value
    }

    fun getDeleteMessagesResult() = deleteMessagesResult

    fun setDeleteMessagesResult(value: MutableLiveData<DeleteMessagesState>){
        deleteMessagesResult = value
    }

    fun getReportTalentResult() = reportTalentResult

    fun setReportTalentResult(value: MutableLiveData<ReportTalentStatus>){
        reportTalentResult = value
    }

    fun getChangeInterivewResult() = changeInterivewResult

    fun setChangeInterivewResult(value: MutableLiveData<ChangeInterviewStatusState>){
        changeInterivewResult = value
    }
    fun getInviteUpgradResumeResult() = inviteUpgradResumeResult

    fun setInviteUpgradResumeResult(value: MutableLiveData<InviteUpgradResumeResult>){
        inviteUpgradResumeResult = value
    }
    fun getDeclineApplyResult() = declineApplyResult
    /**
     * Both reply fields are returned as mutable objects, so a caller can also write them directly
     * and bypass the paired updates below.
     */
    fun getCurrentSendMode() = _currentSendMode
    fun getCurrentReplyContentData() = _currentReplyContentData
    /**
     * Clears the quote by storing an empty MessagesData rather than null; sendMessage then takes
     * its reply id from that empty object's id.
     */
    fun setNormalMode() {
        _currentSendMode.value = ReplyState.Idle
        _currentReplyContentData.value = MessagesResult.MessagesData()
    }

    /**
     * The message is stored twice, inside the Reply state and as the current reply data;
     * sendMessage reads only the second.
     */
    fun setReplyMode(contentData: MessagesResult.MessagesData) {
        _currentSendMode.value = ReplyState.Reply(contentData)
        _currentReplyContentData.value = contentData
    }

    /**
     * Raises maskLoading, not isLoading, and sets it false only in the error branch.
     */
    fun getMessages(
        talent_id: String,
        job_id: String,
        perPage: String
    ) {
        maskLoading.value = true
        Messages(
            talentId = talent_id,
            jobId = job_id,
            perPage = perPage
        ).also { request ->
            messagesRepository.getMessages(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .doFinally { }
                .subscribe({
                    // A response with no parsed body publishes nothing at all, including
                    // contactTalentTypeResult.
                    it.body()?.let {
                        contactTalentTypeResult.value = it.contactTalentType
                        // is_login is checked before is_vip, so a response that is neither logged
                        // in nor VIP reports Loading, on which the screen opens login; quickMessages and Success are only
                        // published when both flags are true.
                        if (!it.is_login) {
                            messageResult.value = MessagesState.Loading
                            return@subscribe
                        }

                        if (!it.is_vip) {
                            messageResult.value = MessagesState.ErrorNotVip()
                            return@subscribe
                        }
                        quickMessagesResult.value = it.quickMessages
                        messageResult.value = MessagesState.Success(it)
                    }
                }, {
                    // reloadCount is shared with getNewMessages. From 0, the first three failures
                    // raise it to 1, 2 and 3 and each publish Error; the fourth finds 3, resets it
                    // to 0 and publishes ErrorReloadOverThrree. The counter returns to 0 only on
                    // this branch, not on success.
                    if(reloadCount >= 3) {
                        reloadCount = 0
                        maskLoading.value = false
                        // A null throwable message becomes the string "null" through toString.
                        messageResult.value = MessagesState.ErrorReloadOverThrree(it.message.toString())
                    }else {
                        reloadCount += 1
                        maskLoading.value = false
                        messageResult.value = MessagesState.Error(it.message.toString())
                    }
                }).also { compositeDisposable.add(it) }
        }
    }

    /**
     * Uses the same getNewMessages endpoint as getNewMessages but touches no loading flag and no
     * retry counter, and always wraps the body in Success.
     */
    fun getMessagesAuto(
        talent_id: String,
        job_id: String,
        perPage: String
    ) {
        //回自動呼叫
        NewMessages(
            talentId = talent_id,
            jobId = job_id,
            perPage = perPage
        ).also { request ->
            messagesRepository.getNewMessages(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .doFinally { }
                .subscribe({
                    it.body()?.let {
                        contactTalentTypeResult.value = it.contactTalentType
                        messageAutoResult.value = MessagesState.Success(it)
                    }
                }, {
                    // 把錯誤訊息轉給另一個變動物件
                    messageAutoResult.value = MessagesState.Error(it.message.toString())
                }).also { compositeDisposable.add(it) }
        }
    }

    /**
     * Runs the same is_login then is_vip checks as getMessages against the new-messages endpoint,
     * but never updates quickMessagesResult and clears isLoading instead of maskLoading.
     */
    fun getNewMessages(
        talent_id: String,
        job_id: String,
        perPage: String
    ) {
        // also returns the NewMessages request itself, so messages holds the request object, not a
        // response.
        val messages = NewMessages(
            talentId = talent_id,
            jobId = job_id,
            perPage = perPage
        ).also { request ->
            messagesRepository.getNewMessages(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .doFinally { isLoading.value = false }
                .subscribe({
                    // isLoading is cleared here and again in doFinally, so it ends false on every
                    // path, including a null body.
                    isLoading.value = false
                    it.body()?.let {
                        contactTalentTypeResult.value = it.contactTalentType
                        if(!it.is_login){
                            messageResult.value = MessagesState.Loading
                            return@subscribe
                        }
                        if (!it.is_vip){
                            messageResult.value = MessagesState.ErrorNotVip()
                            return@subscribe
                        }

                        //success
                        messageResult.value = MessagesState.Success(it)
                    }
                }, {
                    // Same three-strike rule as getMessages on the same shared reloadCount, so
                    // failures of the two methods add to one count.
                    if(reloadCount >= 3) {
                        reloadCount = 0
                        isLoading.value = false
                        messageResult.value = MessagesState.ErrorReloadOverThrree(it.message.toString())
                    }else{
                        reloadCount += 1
                        isLoading.value = false
                        messageResult.value = MessagesState.Error(it.message.toString())
                    }
                }).also { compositeDisposable.add(it) }
        }
    }
    /**
     * Does not raise isLoading itself, but doFinally lowers it when the stream ends.
     */
    fun sendMessage(
        talent_id: String,
        job_id: String,
        content: String
    ) {
        // The quote id comes from the current reply data: a null value or a null id gives an empty
        // string, and a message with id 42 gives "42".
        val replyQuoteId = _currentReplyContentData.value?.id?.toString() ?: ""
        SendMessageParameter(
            talentId = talent_id,
            jobId = job_id,
            replyToMessageId = replyQuoteId,
            content = content
        ).also { request ->
            messagesRepository.sendMessage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .doFinally { isLoading.value = false }
                .subscribe({
                    it.body()?.let {
                        val messageStyle = it.messageStyle
                        val messageData = it.messageData

                        // handleMessageData runs on every parsed body before the success flag is
                        // checked, so it also sees the data of a failed send.
                        handleMessageData(messageStyle, messageData)
                        if (it.success) {
                            sendMessageResult.value = SendMessageState.Success(it)
                        } else {
                            sendMessageResult.value = SendMessageState.Failure(it.message)
                        }
                    }

                }, {
                    // A transport error reaches the screen as Error, while a body with success
                    // false is Failure carrying the server message.
                    sendMessageResult.value = SendMessageState.Error(it.message.toString())
                }).also { compositeDisposable.add(it) }
        }
    }

    /**
     * isLoading is raised before the request starts and cleared in both callbacks, because
     * doFinally here is empty.
     */
    fun setBlock(talentId: String, jobId: String, resumeId: String) {
        BlockTalent(
            talentId = talentId,
            jobId = jobId,
            resumeId = resumeId
        ).also { request ->
            isLoading.value = true
            messagesRepository.setBlock(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .doFinally { }
                .subscribe({
                    isLoading.value = false
                    // Block results are plain Success or Failure with no payload, so a screen
                    // cannot show a server message for a failed block.
                    it.body()?.let {
                        if(it.success) blockTalentResult.value = BlockTalentStatus.Success
                        else blockTalentResult.value = BlockTalentStatus.Failure
                    }
                }, {
                    isLoading.value = false
                    // A failed block request is reported on blockTalentResult as Failure, the
                    // same state used for an unsuccessful parsed body.
                    blockTalentResult.value = BlockTalentStatus.Failure
                }).also { compositeDisposable.add(it) }
        }
    }



    /**
     * Unlike setBlock, the result distinguishes a server refusal (Failure with the body message)
     * from a transport error (Error).
     */
    fun setUnBlock(talentId: String, jobId: String, resumeId: String) {
        UnBlockTalent(
            talentId = talentId,
            jobId = jobId,
            resumeId = resumeId
        ).also { request ->
            isLoading.value = true
            messagesRepository.setUnBlock(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .doFinally { isLoading.value = false }
                .subscribe({
                    isLoading.value = false
                    it.body()?.let {
                        if(it.success) unBlockTalentResult.value = UnBlockTalentState.Success(it)
                        else unBlockTalentResult.value = UnBlockTalentState.Failure(it.message)
                    }
                }, {
                    isLoading.value = false
                    unBlockTalentResult.value = UnBlockTalentState.Error(it.message.toString())
                }).also { compositeDisposable.add(it) }
        }
    }

    /**
     * Deletes the conversation addressed by talent and job; both callbacks and doFinally lower
     * isLoading, so it ends false whether or not a body arrives.
     */
    fun deleteMessages(talent_id: String, job_id: String) {
        DeleteMessagesParameter(
            talent_id = talent_id,
            job_id = job_id
        ).also { request ->
            isLoading.value = true
            messagesRepository.deleteMessage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .doFinally { isLoading.value = false }
                .subscribe({
                    isLoading.value = false
                    it.body()?.let {
                        if(it.success) deleteMessagesResult.value = DeleteMessagesState.Success(it)
                        else deleteMessagesResult.value = DeleteMessagesState.Failure(it.message)
                    }
                }, {
                    isLoading.value = false
                    deleteMessagesResult.value = DeleteMessagesState.Error(it.message.toString())
                }).also { compositeDisposable.add(it) }
        }
    }

    /**
     * Pin and unpin publish to the same pinMessageResult, so an observer cannot tell from the
     * state alone which action produced it.
     */
    fun pinMessage(groupId: String) {
        StickyParameter(
            groupId = groupId
        ).also { request ->
            isLoading.value = true
            messagesRepository.addSticky(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading.value = false
                    it.body()?.let {
                        // Failure carries the whole response body rather than only its message.
                        if(it.success) pinMessageResult.value = StickyState.Success(it)
                        else pinMessageResult.value = StickyState.Failure(it)
                    }
                }, {
                    isLoading.value = false
                    // The throwable message is passed as is, so it may be null here, unlike the
                    // toString calls elsewhere.
                    pinMessageResult.value = StickyState.Error(it.message)
                }).also { compositeDisposable.add(it) }
        }
    }

    /**
     * Mirrors pinMessage through removeSticky, with the same states and the same loading handling.
     */
    fun unpinMessage(groupId: String) {
        StickyParameter(
            groupId = groupId
        ).also { request ->
            isLoading.value = true
            messagesRepository.removeSticky(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading.value =false
                    it.body()?.let {
                        if(it.success) pinMessageResult.value = StickyState.Success(it)
                        else pinMessageResult.value = StickyState.Failure(it)
                    }
                }, {
                    isLoading.value =false
                    pinMessageResult.value = StickyState.Error(it.message)
                }).also { compositeDisposable.add(it) }
        }
    }

    /**
     * The body is published whatever its success flag, so the observer must inspect
     * InviteUpgradResumeResult itself; a null body or an error publishes nothing.
     */
    fun inviteUpgradeResume(talentId: String, jobId: String) {
        InviteUpgradResumeParameter(
            talentId = talentId,
            jobId = jobId
        ).also { requset ->
            isLoading.value = true
            messagesRepository.inviteUpgradResume(requset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isLoading.value = false }
                .subscribe({
                    it.body()?.let {
                        inviteUpgradResumeResult.value = it
                    }
                }, {
                    // errors are ignored; loading is cleared in doFinally
                }).also { compositeDisposable.add(it)}
        }
    }

    /**
     * Sends the fixed status "4" for the given id and reports the outcome on changeInterivewResult
     * as Success, Failure or Error.
     */
    fun cancelInterview(id: String) {
        ChangeInterviewStatusParameter(id, "4").also { request ->
            isLoading.value = true
            messagesRepository.changeInterviewStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { }
                .doFinally { isLoading.value = false }
                .subscribe({
                    isLoading.value = false
                    it.body()?.let {
                        if(it.success) changeInterivewResult.value = ChangeInterviewStatusState.Success(it)
                        else changeInterivewResult.value = ChangeInterviewStatusState.Failure(it.message)
                    }
                }, {
                    isLoading.value = false
                    changeInterivewResult.value = ChangeInterviewStatusState.Error(it.message.toString())
                }).also { compositeDisposable.add(it) }
        }
    }
     /**
      * The outcome is only logged; no live data changes and no loading flag is touched, so the
      * screen gets no feedback from this call.
      */
     fun countContactMethod(talentId: String, countContactType: CountContactType){
         CountContactMethodParameter(
             talentId = talentId,
             contactType = countContactType
         ).also {
             request ->
             countContactMethodUseCase(request)
                 .applySchedulers()
                 .subscribe({
                     // Logs the isLogin and success flags of the response object itself, with no
                     // Retrofit body unwrapping here.
                     ErrorLogger.debug("Message Count Contact Method isLogin:"+it.isLogin+" , success:"+it.success)
                 },{
                     ErrorLogger.error(it)
                 }).also { compositeDisposable.add(it) }

         }

    }


    /**
     * isLoading is raised in doOnSubscribe, so it turns on only once the subscription actually
     * starts, and doFinally clears it on every ending.
     */
    fun declineApply(talentId: String,jobId:String){
        DeclineApplyRequest(talentId,jobId).also {request->
            messagesRepository.declineApply(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading.value = true }
                .doFinally { isLoading.value = false }
                .subscribe({
                    // A null throwable message becomes an empty string here, whereas the other
                    // error handlers produce "null" through toString.
                    it.body()?.let {
                        if (it.success) declineApplyResult.value = DeclineApplyState.Success(it)
                        else declineApplyResult.value = DeclineApplyState.Failure(it.message)
                    }
                },{declineApplyResult.value = DeclineApplyState.Error(it.message?:"")})
                .also {
                    compositeDisposable.add(it)
                }
        }


    }

}
