/*
 * Loads a talent's message jobs through the repository on an IO thread and publishes the outcome
 * to messagesJobsResult on the main thread. It also keeps the last received list in listTmp.
 * getFilterList searches only that cached list, so it returns nothing until getMessagesJobs has
 * delivered a response body.
 */
package com.lanvavio.zenvovan.viewModel.messagesJobs

import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiParameter.MessagesJobsParameter
import com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs.MessageJobsData
import com.lanvavio.zenvovan.model.source.repository.messagesJobs.MessagesJobsRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import app.state.MessagesJobsState

class MessagesJobsViewModel(
    private val messagesJobsRepository: MessagesJobsRepository
) : BaseViewModel() {

    var messagesJobsResult = MutableLiveData<MessagesJobsState>()
    var listTmp = ArrayList<MessageJobsData>()
    /**
     * Keeps items whose text contains the keyword, with both lowercased under Locale.ROOT so the
     * device locale does not change matching; "Dev" matches "senior developer", and an empty
     * keyword matches every item.
     */
    fun getFilterList(keyword: String):ArrayList<MessageJobsData>{
        val list = ArrayList<MessageJobsData>()
        for (i in listTmp){
            if(i.text.lowercase(Locale.ROOT).contains(keyword.lowercase(Locale.ROOT))){
                list.add(i)
            }
        }
        return list
    }


    fun getMessagesJobs(talentId: String) {
        isLoading.value = true
        messagesJobsRepository.getMessagesJobs(MessagesJobsParameter(talent_id = talentId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { }
            .doFinally { isLoading.value = false }
            .subscribeBy(
                onError = { e ->
                    isLoading.value = false
                    messagesJobsResult.value = MessagesJobsState.Error(e.message.toString())
                },
                onNext = { response ->
                    isLoading.value = false
                    response.body()?.run {
                        // A null body posts no state at all, so observers keep the previous value.
                        if (!isLogin)
                            messagesJobsResult.value = MessagesJobsState.FailureNotLogin(message)
                        else
                            messagesJobsResult.value = MessagesJobsState.Success(this)
                        // The cache is replaced whichever state was posted, including the
                        // not-logged-in case, so later filtering runs over this response's data.
                        listTmp = messageJobsData
                    }
                }
            )
            .addTo(compositeDisposable)
    }

}
