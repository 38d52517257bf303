/*
 * Holds the messages tab's data as LiveData that the list screen observes. Each request sets its
 * own holder: pin and delete post Loading first, and the group load sets isLoading around the
 * call. handleMessageGroups turns a group response into NoMessage, WithConditionSuccess or an
 * error. The keyword history lives in historyList, read from a shared preference once at creation;
 * adding and clearing change only memory until saveSearchHistory writes the list back. Pin and
 * unpin share one result handler and one holder.
 */
package com.lanvavio.zenvovan.viewModel.message

import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.dto.response.MessageGroups
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteMessagesParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.MessageParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.StickyParameter
import com.lanvavio.zenvovan.model.data.callApiResult.other.UnreadNumResult
import com.lanvavio.zenvovan.model.source.repository.message.MessageRepository
import com.lanvavio.zenvovan.model.source.repository.messages.MessagesRepository
import com.lanvavio.zenvovan.model.usecase.other.GetUnreadNumUseCase
import com.lanvavio.zenvovan.model.usecase.other.GetUnreadNumUseCaseImpl
import com.lanvavio.zenvovan.sealed.DeleteMessagesStatus
import com.lanvavio.zenvovan.sealed.MessageStatus
import com.lanvavio.zenvovan.sealed.PinMessageStatus
import com.lanvavio.zenvovan.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import preference.Preference
import retrofit2.Response

/**
 * The message list (the main screen's messages tab): the conversation groups with their filters,
 * the unread and unreported-interview counts, pinning and deleting a group, and the keyword
 * history of the list's search bar. The defaults let the fragment's default factory build it.
 */
class MessageViewModel(
    private val messageRepository: MessageRepository = MessageRepository.instance,
    private val messagesRepository: MessagesRepository = MessagesRepository.instance,
    private val getUnreadNumUseCase: GetUnreadNumUseCase = GetUnreadNumUseCaseImpl.getInstance()
) : BaseViewModel() {

    /** The job-ad tip over the list: its title and the text of its button. */
    data class MsgAdBannerInfo(val title: String, val action: String)

    /**
     * Backed by the named preference file, holding the keywords as one comma-ended string such as
     * "a,b,".
     */
    private var messageSearchHistory: String by Preference(
        "",
        "com.lanvavio.zenvovan.PREFERENCE_FILE_KEY",
        "MessageSearchHistory"
    )
    private val historyList = arrayListOf<String>()
    private val isLogin = MutableLiveData<Boolean>()
    private val messageResult = MutableLiveData<MessageStatus>()
    private val deleteMessagesResult = MutableLiveData<DeleteMessagesStatus>()
    private val pinMessageResult = MutableLiveData<PinMessageStatus>()
    private val unreadCount = MutableLiveData<UnreadNumResult>()
    private val msgAdBannerInfo = MutableLiveData<MsgAdBannerInfo>()
    private val addMessageNinetyDaysTips = MutableLiveData<String>()

    init {
        /**
         * Splitting "a,b," gives "a", "b" and an empty last part, which the blank filter drops, so
         * the list becomes [a, b]. An empty preference gives an empty list.
         */
        historyList.addAll(messageSearchHistory.split(",").filter { it.isNotBlank() })
    }

    /**
     * These getters hand out the mutable holders themselves, so the screen observes the same
     * objects the requests set.
     */
    fun isLogin(): MutableLiveData<Boolean> = isLogin
    fun getMessageResult(): MutableLiveData<MessageStatus> = messageResult
    fun getDeleteMessagesResult(): MutableLiveData<DeleteMessagesStatus> = deleteMessagesResult
    fun getPinMessageResult(): MutableLiveData<PinMessageStatus> = pinMessageResult
    fun getUnreadCount(): MutableLiveData<UnreadNumResult> = unreadCount
    fun getMsgAdBannerInfo(): MutableLiveData<MsgAdBannerInfo> = msgAdBannerInfo
    fun getAddMessageNinetyDaysTips(): MutableLiveData<String> = addMessageNinetyDaysTips

    /**
     * Loads one page of groups. An empty first page with no job, filter or keyword means the
     * company has no conversation at all (NoMessage); otherwise the page goes out as
     * WithConditionSuccess, even when empty. A 403 answer is Error_403.
     */
    fun postMessageGroups(messageParameter: MessageParameter) {
        // isLoading is reset in both branches, so the spinner hides on error as well as on an
        // answer.
        isLoading.value = true
        compositeDisposable.add(
            messageRepository.postMessageGroups(messageParameter)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    isLoading.value = false
                    messageResult.value = MessageStatus.Error(it.message.toString())
                }, onNext = {
                    isLoading.value = false
                    handleMessageGroups(messageParameter, it)
                })
        )
    }

    private fun handleMessageGroups(parameter: MessageParameter, response: Response<MessageGroups>) {
        // Checked first because Retrofit gives no body for an error code, so a 403 would otherwise
        // end up in the plain null-body error.
        if (response.code() == 403) {
            messageResult.value = MessageStatus.Error_403(response.message())
            return
        }
        val body = response.body()
        if (body == null) {
            messageResult.value = MessageStatus.Error(response.message())
            return
        }
        // Set on every answer with a body, whatever the page.
        isLogin.value = body.is_login
        // Only a non-empty title posts a banner; an empty one leaves any earlier banner in the
        // holder.
        if (body.jobAdTipTitle.isNotEmpty()) {
            msgAdBannerInfo.value = MsgAdBannerInfo(body.jobAdTipTitle, body.jobAdTipButton)
        }
        // All four must be at their defaults: no jobs, filter "0", tag "0" and no keyword.
        val noCondition = parameter.jobs.isEmpty() && parameter.filterType == "0" &&
            parameter.filterTag == "0" && parameter.keyword.isEmpty()
        // Example: page "1", no conditions and no data gives NoMessage. The same empty data on
        // page "2", or with keyword "abc", gives WithConditionSuccess.
        messageResult.value = if (body.data.isEmpty() && parameter.page == "1" && noCondition) {
            MessageStatus.NoMessage
        } else {
            MessageStatus.WithConditionSuccess(body)
        }
    }

    /** other/getUnreadNum: its unreported interviews drive the list's interview hint. */
    fun getUnReadCount() {
        // Errors are only printed, so the holder keeps its last count.
        compositeDisposable.add(
            getUnreadNumUseCase.invoke()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { it.printStackTrace() }, onNext = {
                    unreadCount.value = it
                })
        )
    }

    fun pinMessage(groupId: Int) {
        // The holder moves to Loading first, then to one of Success, Failure or Error when the
        // answer arrives.
        pinMessageResult.value = PinMessageStatus.Loading
        compositeDisposable.add(
            messagesRepository.addSticky(StickyParameter(groupId.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { pinMessageResult.value = PinMessageStatus.Error(it.message) }, onNext = {
                    handlePinResult(it)
                })
        )
    }

    fun unpinMessage(groupId: Int) {
        pinMessageResult.value = PinMessageStatus.Loading
        compositeDisposable.add(
            messagesRepository.removeSticky(StickyParameter(groupId.toString()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { pinMessageResult.value = PinMessageStatus.Error(it.message) }, onNext = {
                    handlePinResult(it)
                })
        )
    }

    /**
     * A missing body is Error with the HTTP message. A body with success false is Failure,
     * carrying that body.
     */
    private fun handlePinResult(response: Response<com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.StickyResult>) {
        val body = response.body()
        pinMessageResult.value = when {
            body == null -> PinMessageStatus.Error(response.message())
            body.success -> PinMessageStatus.Success(body)
            else -> PinMessageStatus.Failure(body)
        }
    }

    fun deleteMessage(deleteMessagesParameter: DeleteMessagesParameter) {
        // Follows the same Loading, Success, Failure, Error sequence as the pin holder, but
        // Failure carries only the server's message.
        deleteMessagesResult.value = DeleteMessagesStatus.Loading
        compositeDisposable.add(
            messagesRepository.deleteMessage(deleteMessagesParameter)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    deleteMessagesResult.value = DeleteMessagesStatus.Error(it.message.toString())
                }, onNext = {
                    val body = it.body()
                    deleteMessagesResult.value = when {
                        body == null -> DeleteMessagesStatus.Error(it.message())
                        body.success -> DeleteMessagesStatus.Success(body)
                        else -> DeleteMessagesStatus.Failure(body.message)
                    }
                })
        )
    }

    /**
     * Returns the live list itself, so the screen sees later adds and clears.
     */
    fun getSearchHistory(): ArrayList<String> = historyList

    /** Newest first, without repeats, at most HISTORY_MAX_NUM keywords; a blank one is not kept. */
    fun addSearchHistory(keyword: String) {
        if (keyword.isBlank()) return
        // Removing first moves a repeated keyword to the front instead of listing it twice.
        historyList.remove(keyword)
        historyList.add(0, keyword)
        // The list grows by at most one per add, so dropping the last entry once keeps the limit.
        // With five keywords, a new sixth one pushes out the oldest.
        if (historyList.size > HISTORY_MAX_NUM) historyList.removeAt(historyList.size - 1)
    }

    fun clearSearchHistory() {
        // Clears memory only; the stored string stays until saveSearchHistory runs.
        historyList.clear()
    }

    fun saveSearchHistory() {
        // Each keyword gets a trailing comma, so [a, b] becomes "a,b,", which init's split and
        // blank filter read back.
        messageSearchHistory = historyList.joinToString("") { "$it," }
    }

    companion object {
        /**
         * The history limit used by addSearchHistory.
         */
        const val HISTORY_MAX_NUM = 5
    }
}
