package com.lanvavio.zenvovan.viewModel.messageSearchKeyword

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

import ic.z_2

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
     * Persisted comma-joined history, e.g. ["cat","dog"] is stored as "cat,dog,".
     */
    private var messageSearchHistory: String by Preference(
        "",
        "com.lanvavio.zenvovan.PREFERENCE_FILE_KEY",
        "MessageSearchHistory"
    )
    /**
     * Returns the backing list itself, so later changes to the history show through this
     * reference.
     */
    val searchHistory: ArrayList<String>
        get() = historyList
    /**
     * Set to true after each change to the history, including the initial load.
     */
    val historyListChange: MutableLiveData<Boolean> = MutableLiveData(false)

    val isNetworkConnectFailed: MutableLiveData<Boolean> by lazy { createNetworkFailedLiveData() }
    val onReloadOverThree: MutableLiveData<Boolean> by lazy { createReloadOverThreeLiveData() }

    var messageResult = MutableLiveData<MessageGroupsState>()
    var deleteMessagesResult = MutableLiveData<DeleteMessagesState>()
    var pinMessageResult = MutableLiveData<StickyState>()

    /**
     * Must stay above the init block: initializers run in textual order, and init fills this list.
     */
    private val historyList = arrayListOf<String>()

    private fun createNetworkFailedLiveData() = MutableLiveData<Boolean>()
    private fun createReloadOverThreeLiveData() = MutableLiveData<Boolean>()

    private fun hideLoading() {
        isLoading.i(false)
    }

    fun getMessageGroups(messageParameter: MessageParameter, isPaginging: Boolean) {
        isLoading.i(true)
        compositeDisposable.c(
            La.a_2.a(
                Ga.j(
                    messageRepository
                        .postMessageGroups(messageParameter)
                        .e(Ma.a_2.b),
                    wa.a_2.a()
                ),
                {
                    handleMessageGroupsError(it)
                }
            ) {
                handleMessageGroups(messageParameter, isPaginging, it)
            }
        )
    }

    private fun handleMessageGroups(
        parameter: MessageParameter,
        isPaginging: Boolean,
        it: z_2<MessageGroups>
    ) {
        isLoading.i(false)
        // A null body posts nothing, so observers keep their previous state.
        it.b?.let {
            //未登入或非vip則不更新結果
            if (!it.is_login || !it.is_vip) {
                return
            }
            // Only an empty first page counts as "no results"; an empty later page goes through
            // Success so paging just adds nothing.
            if (it.data.size == 0 && parameter.page == "1") {
                messageResult.i(MessageGroupsState.MessageGroupsEmpty(parameter.keyword))
            } else {
                messageResult.i(
                    MessageGroupsState.MessageGroupsSuccess(
                        it.data,
                        isPaginging,
                        it.total
                    )
                )
            }
        }
    }

    private fun handleMessageGroupsError(it: Throwable) {
        isLoading.i(false)
        // The first three failures report a network failure; the fourth posts onReloadOverThree
        // and restarts the count at 0.
        if (reloadCount >= 3) {
            reloadCount = 0
            onReloadOverThree.i(true)
        } else {
            reloadCount++
            isNetworkConnectFailed.i(true)
        }
        it.printStackTrace()
    }

    fun deleteMessageGroup(deleteMessagesParameter: DeleteMessagesParameter) {
        isLoading.i(true)
        compositeDisposable.c(
            La.a_2.a(
                Ga.b_2(
                    Ga.j(
                        messagesRepository.deleteMessage(deleteMessagesParameter)
                            .e(Ma.a_2.b),
                        wa.a_2.a()
                    )
                ) {
                    // Clears the loading flag on the path this wrapper handles, in addition to the
                    // result and error handlers.
                    hideLoading()
                },
                {
                    handleDeleteError(it)
                }
            ) {
                handleDeleteResult(it)
            }
        )
    }

    private fun handleDeleteResult(it: z_2<DeleteMessagesResult>) {
        isLoading.i(false)
        it.b?.let {
            if (it.success) {
                deleteMessagesResult.i(DeleteMessagesState.Success(it))
            } else {
                deleteMessagesResult.i(DeleteMessagesState.Failure(it.message))
            }
        }
    }

    private fun handleDeleteError(it: Throwable) {
        isLoading.i(false)
        // toString turns a null message into the text "null", never null.
        deleteMessagesResult.i(DeleteMessagesState.Error(it.message.toString()))
    }

    /**
     * 搜索歷史
     */
    init {
        // Loads the saved history when the view model is created. Later changes stay in memory
        // until saveSearchHistory is called.
        splitHistoryString(messageSearchHistory)
    }

    fun saveSearchHistory() {
        messageSearchHistory = makeHistoryString()
    }

    /**
     * Blank keywords are skipped, and every kept keyword ends with a comma, e.g. "cat,dog,".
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
        // The trailing comma yields a final empty piece, which the blank check drops. A keyword
        // that contained a comma comes back as separate entries.
        val historyArray = history.split(",")
        historyList.clear()
        for (keyword in historyArray) {
            if (!keyword.isBlank()) {
                historyList.add(keyword)
            }
        }
        historyListChange.i(true)
    }

    /**
     * Newest first, with no duplicates and at most HISTORY_MAX_NUM entries.
     */
    fun addSearchHistory(keyword: String) {
        //重複關鍵字只保留最新的
        if (historyList.contains(keyword)) {
            historyList.remove(keyword)
        }
        // Re-adding an existing keyword moves it to the front. E.g. [a,b,c] plus b gives [b,a,c].
        historyList.add(0, keyword)
        // At most one entry is over the limit here, so dropping only the oldest (last) one is
        // enough. E.g. six entries become five.
        if (historyList.size > HISTORY_MAX_NUM) {
            historyList.removeAt(historyList.size - 1)
        }
        historyListChange.i(true)
    }

    fun removeSearchHistory(keyword: String) {
        historyList.remove(keyword)
        historyListChange.i(true)
    }

    fun clearSearchHistory() {
        historyList.clear()
        historyListChange.i(true)
    }

    /**
     *釘選
     */
    fun pinMessage(messageId: Int) {
        isLoading.i(true)
        // The request takes the id as a string.
        val param = StickyParameter(messageId.toString())
        compositeDisposable.c(
            La.a_2.a(
                Ga.j(
                    messagesRepository.addSticky(param)
                        .e(Ma.a_2.b),
                    wa.a_2.a()
                ),
                {
                    handlePinError(it)
                }
            ) {
                handlePinResult(it)
            }
        )
    }

    private fun handlePinResult(it: z_2<StickyResult>) {
        isLoading.i(false)
        it.b?.let {
            if (it.success) {
                pinMessageResult.i(StickyState.Success(it))
            } else {
                pinMessageResult.i(StickyState.Failure(it))
            }
        }
    }

    private fun handlePinError(it: Throwable) {
        isLoading.i(false)
        // Pin and unpin post to the same pinMessageResult, so observers cannot tell which action
        // produced a state.
        pinMessageResult.i(StickyState.Error(it.message))
    }

    /**
     *解除釘選
     */
    fun unpinMessage(messageId: Int) {
        isLoading.i(true)
        val param = StickyParameter(messageId.toString())
        compositeDisposable.c(
            La.a_2.a(
                Ga.j(
                    messagesRepository.removeSticky(param)
                        .e(Ma.a_2.b),
                    wa.a_2.a()
                ),
                {
                    handleUnpinError(it)
                }
            ) {
                handleUnpinResult(it)
            }
        )
    }

    private fun handleUnpinResult(it: z_2<StickyResult>) {
        isLoading.i(false)
        it.b?.let {
            if (it.success) {
                pinMessageResult.i(StickyState.Success(it))
            } else {
                pinMessageResult.i(StickyState.Failure(it))
            }
        }
    }

    private fun handleUnpinError(it: Throwable) {
        isLoading.i(false)
        pinMessageResult.i(StickyState.Error(it.message))
    }

    companion object {
        /**
         * Number of keywords kept by addSearchHistory.
         */
        private const val HISTORY_MAX_NUM = 5
    }
}
