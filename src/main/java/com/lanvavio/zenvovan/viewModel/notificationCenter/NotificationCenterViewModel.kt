/*
 * Drives three requests through the repository: a paged notification list, a single notification's
 * content, and marking all notifications. Each runs on an IO thread, reports through LiveData on
 * the main thread, and switches isLoading on before the call and off in doFinally. The page field
 * tracks the last requested page: getNotificationsPage1 resets it, and getNotificationsNextPage
 * advances it. A non-empty server message becomes a toast in showMessageStyle. A body flagged as
 * not logged in fires the one-shot isNotLogin event instead of posting a result.
 */
package com.lanvavio.zenvovan.viewModel.notificationCenter

import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiParameter.NotificationContentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.NotificationsParameter
import com.lanvavio.zenvovan.model.source.repository.notificationCenter.NotificationCenterRepository
import com.lanvavio.zenvovan.view.base.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.ErrorLogger
import app.state.MessageEvent
import app.state.NotificationContentState
import app.state.NotificationsState
import app.state.UpdateAllNotificationsState
import app.ui.SingleLiveEvent

class NotificationCenterViewModel(
    private val notificationCenterRepository: NotificationCenterRepository
) : BaseViewModel() {

    var notificationsResult = MutableLiveData<NotificationsState>()
    var notificationContentResult = MutableLiveData<NotificationContentState>()
    var updateAllNotificationResult = MutableLiveData<UpdateAllNotificationsState>()
    var showMessageStyle = MutableLiveData<MessageEvent>()
    var isEmpty = MutableLiveData<Boolean>()
    /**
     * SingleLiveEvent is used so the not-logged-in signal reaches observers once rather than being
     * replayed.
     */
    val isNotLogin = SingleLiveEvent<Boolean>()
    var isNoMore = MutableLiveData<Boolean>()
    /**
     * One-based page most recently requested; the private loader's parameter shadows it, so the
     * two are compared explicitly on failure.
     */
    var page = 1


    /**
     * On failure the field is stepped back only if it still equals the failed page. For example,
     * if page 3 fails while the field is 3, the field becomes 2; if a reset to 1 happened
     * meanwhile, the field stays 1. Page 1 is never stepped back. The error also posts the Loading
     * state rather than an error state.
     */
    private fun getNotifications(page: Int) {
        isLoading.value = true
        notificationCenterRepository.getNotifications(NotificationsParameter(page.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.value = false }
            .subscribeBy(
                onError = { e ->
                    ErrorLogger.log(e)
                    if (page > 1 && this.page == page) this.page = page - 1
                    notificationsResult.value = NotificationsState.Loading
                },
                onNext = { response ->
                    response.body()?.run {
                        if (message!=""){
                            showMessageStyle.value = MessageEvent.ShowToast(message)
                        }
                        if (!isLogin) {
                            isNotLogin.value = true
                        } else {
                            // Empty data on page 1 sets isEmpty, and empty data on a later page
                            // sets isNoMore. Neither case posts Success, so observers keep the
                            // previously shown list.
                            if (page==1&&data.size==0){
                                isEmpty.value = true
                            }else if(data.size==0){
                                isNoMore.value = true
                            }
                            else{
                            notificationsResult.value = NotificationsState.Success(this)
                            }
                        }
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * The field is incremented before the call and stepped back if that page fails to load.
     */
    fun getNotificationsNextPage(){
        page++
        getNotifications(page)
    }

    fun getNotificationsPage1(){
        page = 1
        getNotifications(page)
    }

    /**
     * Uses the same toast and login handling as the list. A failure is logged and then leaves
     * Loading as the content state.
     */
    fun getNotificationContent(id: String) {
        isLoading.value = true
        notificationCenterRepository.getNotificationContent(NotificationContentParameter(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.value = false }
            .subscribeBy(
                onError = { e ->
                    ErrorLogger.log(e)
                    notificationContentResult.value = NotificationContentState.Loading
                },
                onNext = { response ->
                    response.body()?.run {
                        if (message!=""){
                            showMessageStyle.value = MessageEvent.ShowToast(message)
                        }
                        if (!isLogin) {
                            isNotLogin.value = true
                        } else {
                            notificationContentResult.value = NotificationContentState.Success(this)
                        }
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * A failure is logged; beyond that only the loading flag is cleared in doFinally.
     */
    fun updataNotifications() {
        isLoading.value = true
        notificationCenterRepository.updataAllNotifications()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.value = false }
            .subscribeBy(
                onError = { e ->
                    ErrorLogger.log(e)
                },
                onNext = { response ->
                    response.body()?.run {
                        // Success is posted before the messages. When both message and
                        // messageStyle are non-empty, the error style is assigned last, so it is
                        // the value left in showMessageStyle.
                        updateAllNotificationResult.value = UpdateAllNotificationsState.Success(this)
                        if (message!=""){
                            showMessageStyle.value = MessageEvent.ShowToast(message)
                        }
                        if (messageStyle!=""){
                            showMessageStyle.value = MessageEvent.ShowErrorMessageStyle(messageStyle,messageData)
                        }
                    }
                }
            )
            .addTo(compositeDisposable)
    }

}
