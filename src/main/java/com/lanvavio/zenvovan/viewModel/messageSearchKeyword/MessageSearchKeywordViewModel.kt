/*
 * Backs a keyword search over message groups: it loads paged groups, deletes groups, and pins and
 * unpins messages through the two repositories, and it keeps a list of recent keywords. Each
 * network call sets isLoading, subscribes on the io scheduler, observes on the main thread, and
 * posts a state object to its own LiveData. The keyword history lives in historyList: it is loaded
 * from a comma-joined preference string at construction and edited in memory, with
 * historyListChange as the signal, and it is written back only by saveSearchHistory.
 */
package com.lanvavio.zenvovan.viewModel.messageSearchKeyword

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData

import com.lanvavio.zenvovan.dto.response.MessageGroups
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteMessagesParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.MessageParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.StickyParameter
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.DeleteMessagesResult
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.StickyResult
import com.lanvavio.zenvovan.model.source.repository.message.MessageRepository
import com.lanvavio.zenvovan.model.source.repository.messages.MessagesRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel

import retrofit2.Response
import preference.Preference

import app.state.DeleteMessagesState
import app.state.MessageGroupsState
import app.state.StickyState

class MessageSearchKeywordViewModel(
    private val messageRepository: MessageRepository,
    private val messagesRepository: MessagesRepository
) :
    BaseViewModel() {

    /**
     * Comma-joined keyword string behind a Preference delegate with an empty default; init reads
     * it once and saveSearchHistory is the only writer.
     */
    private var messageSearchHistory: String by Preference(
        "",
        "com.lanvavio.zenvovan.PREFERENCE_FILE_KEY",
        "MessageSearchHistory"
    )
    /**
     * Returns historyList itself, not a copy, so a caller that edits it changes the history here.
     */
    val searchHistory: ArrayList<String>
        get() = historyList
    /**
     * Used only as a signal: every history edit sets true, and LiveData notifies observers on each
     * set even when the value is unchanged.
     */
    val historyListChange: MutableLiveData<Boolean> = MutableLiveData(false)

    val isNetworkConnectFailed: MutableLiveData<Boolean> by lazy { createNetworkFailedLiveData() }
    val onReloadOverThree: MutableLiveData<Boolean> by lazy { createReloadOverThreeLiveData() }

    var messageResult = MutableLiveData<MessageGroupsState>()
    var deleteMessagesResult = MutableLiveData<DeleteMessagesState>()
    var pinMessageResult = MutableLiveData<StickyState>()

    private val historyList = arrayListOf<String>()

    private fun createNetworkFailedLiveData() = MutableLiveData<Boolean>()
    private fun createReloadOverThreeLiveData() = MutableLiveData<Boolean>()

    private fun hideLoading() {
        isLoading.value = false
    }

    /**
     * isPaginging is not used here; it is passed through unchanged into SuccessGroup.
     */
    fun getMessageGroups(messageParameter: MessageParameter, isPaginging: Boolean) {
        isLoading.value = true
        compositeDisposable.add(
            messageRepository
                        .postMessageGroups(messageParameter)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
                    handleMessageGroupsError(it)
                }, onNext = {
                handleMessageGroups(messageParameter, isPaginging, it)
            })
        )
    }

    private fun handleMessageGroups(
        parameter: MessageParameter,
        isPaginging: Boolean,
        it: Response<MessageGroups>
    ) {
        isLoading.value = false
        // A null body posts no state, so the observer only sees isLoading turn false.
        it.body()?.let {
            //未登入或非vip則不更新結果
            if (!it.is_login || !it.is_vip) {
                return
            }
            // page is compared as a string, so only "1" counts as the first page; an empty later
            // page still posts SuccessGroup with an empty list.
            if (it.data.size == 0 && parameter.page == "1") {
                messageResult.value = MessageGroupsState.GroupEmpty(parameter.keyword)
            } else {
                messageResult.setValue(
                    MessageGroupsState.SuccessGroup(
                        it.data,
                        it.total,
                        isPaginging
                    )
                )
            }
        }
    }

    private fun handleMessageGroupsError(it: Throwable) {
        isLoading.value = false
        // Starting from 0, the first three failures each post isNetworkConnectFailed and raise
        // reloadCount to 3; the fourth posts onReloadOverThree and resets it to 0.
        if (reloadCount >= 3) {
            reloadCount = 0
            onReloadOverThree.value = true
        } else {
            reloadCount++
            isNetworkConnectFailed.value = true
        }
        it.printStackTrace()
    }

    fun deleteMessageGroup(deleteMessagesParameter: DeleteMessagesParameter) {
        isLoading.value = true
        compositeDisposable.add(
            messagesRepository.deleteMessage(deleteMessagesParameter)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally {
                    // doFinally clears isLoading when the stream completes, errors or is disposed,
                    // which also covers a response with a null body.
                    hideLoading()
                }.subscribeBy(onError = {
                    handleDeleteError(it)
                }, onNext = {
                handleDeleteResult(it)
            })
        )
    }

    private fun handleDeleteResult(it: Response<DeleteMessagesResult>) {
        isLoading.value = false
        it.body()?.let {
            if (it.success) {
                deleteMessagesResult.value = DeleteMessagesState.Success(it)
            } else {
                deleteMessagesResult.value = DeleteMessagesState.Failure(it.message)
            }
        }
    }

    private fun handleDeleteError(it: Throwable) {
        isLoading.value = false
        // A throwable with no message becomes the text "null" through toString.
        deleteMessagesResult.value = DeleteMessagesState.Error(it.message.toString())
    }

    /**
     * 搜索歷史
     */
    init {
        // Must stay below the historyList and historyListChange declarations, because properties
        // and init blocks run in source order and both would still be null here otherwise.
        splitHistoryString(messageSearchHistory)
    }

    fun saveSearchHistory() {
        messageSearchHistory = makeHistoryString()
    }

    /**
     * Blank entries are skipped and every kept keyword gets a trailing comma, so [a, b] becomes
     * "a,b,"; splitHistoryString drops the empty piece after the last comma.
     */
    private fun makeHistoryString(): String {
        var searchHistoryString = ""
        for (keyword in historyList) {
            if (!keyword.isBlank()) {
                searchHistoryString += "$keyword,"
            }
        }
        return searchHistoryString
    }

    private fun splitHistoryString(history: String) {
        val historyArray = history.split(",")
        historyList.clear()
        for (keyword in historyArray) {
            if (!keyword.isBlank()) {
                historyList.add(keyword)
            }
        }
        historyListChange.value = true
    }

    /**
     * Moves a repeated keyword to the front instead of duplicating it, then trims to
     * HISTORY_MAX_NUM: adding f to [a, b, c, d, e] gives [f, a, b, c, d], and adding c gives [c,
     * a, b, d, e]. A blank keyword is accepted here and dropped only when saved.
     */
    fun addSearchHistory(keyword: String) {
        //重複關鍵字只保留最新的
        if (historyList.contains(keyword)) {
            historyList.remove(keyword)
        }
        historyList.add(0, keyword)
        // One insert can push the list at most one over the limit, so removing the last entry is
        // enough.
        if (historyList.size > HISTORY_MAX_NUM) {
            historyList.removeAt(historyList.size - 1)
        }
        historyListChange.value = true
    }

    /**
     * Edits memory only; saveSearchHistory must be called to persist.
     */
    fun removeSearchHistory(keyword: String) {
        historyList.remove(keyword)
        historyListChange.value = true
    }

    fun clearSearchHistory() {
        historyList.clear()
        historyListChange.value = true
    }

    /**
     *釘選
     */
    fun pinMessage(messageId: Int) {
        isLoading.value = true
        val param = StickyParameter(messageId.toString())
        compositeDisposable.add(
            messagesRepository.addSticky(param)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
                    handlePinError(it)
                }, onNext = {
                handlePinResult(it)
            })
        )
    }

    /**
     * pinMessage and unpinMessage both post the same state types to pinMessageResult, so the state
     * alone does not show whether a pin or an unpin produced it.
     */
    private fun handlePinResult(it: Response<StickyResult>) {
        isLoading.value = false
        it.body()?.let {
            if (it.success) {
                pinMessageResult.value = StickyState.Success(it)
            } else {
                pinMessageResult.value = StickyState.Failure(it)
            }
        }
    }

    private fun handlePinError(it: Throwable) {
        isLoading.value = false
        pinMessageResult.value = StickyState.Error(it.message)
    }

    /**
     *解除釘選
     */
    fun unpinMessage(messageId: Int) {
        isLoading.value = true
        val param = StickyParameter(messageId.toString())
        compositeDisposable.add(
            messagesRepository.removeSticky(param)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
                    handleUnpinError(it)
                }, onNext = {
                handleUnpinResult(it)
            })
        )
    }

    private fun handleUnpinResult(it: Response<StickyResult>) {
        isLoading.value = false
        it.body()?.let {
            if (it.success) {
                pinMessageResult.value = StickyState.Success(it)
            } else {
                pinMessageResult.value = StickyState.Failure(it)
            }
        }
    }

    private fun handleUnpinError(it: Throwable) {
        isLoading.value = false
        pinMessageResult.value = StickyState.Error(it.message)
    }

    companion object {
        /**
         * Cap enforced only in addSearchHistory; a saved string with more entries is loaded in
         * full by splitHistoryString.
         */
        private const val HISTORY_MAX_NUM = 5
    }
}
