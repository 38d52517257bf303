/*
 * Shared ViewModel base that holds LiveData for loading flags, warning status and API messages,
 * plus a CompositeDisposable released in onCleared. Messages travel two ways: setAPIMessageData
 * and showAPIToast write into per-style fields of apiMessageData, and handleMessageData emits a
 * single ApiMessageEvent through apiMessageEvent. clearMessageDataStatus resets the per-style
 * fields after they are shown.
 */
package com.lanvavio.zenvovan.view.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanvavio.zenvovan.model.data.callApiResult.messageData.MessageData
import message.ApiMessageData
import com.lanvavio.zenvovan.compose.ui.state.ApiMessageEvent
import com.lanvavio.zenvovan.compose.ui.state.Setting.MessageStyle
import app.state.MessageState
import com.lanvavio.zenvovan.sealed.WarrningStatus as WarningStatus
import io.reactivex.rxjava3.disposables.CompositeDisposable
// Reuse this base view model to manage the loading status and warning status for the apis status
open class BaseViewModel : ViewModel() {

    /**
     * Subclasses add their Rx subscriptions here so that all of them end when the view model is
     * cleared.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    var isLoading = MutableLiveData<Boolean>()
    var maskLoading = MutableLiveData<Boolean>()
    var warrningStatus = MutableLiveData<WarningStatus>()

    var publicStatusResult = MutableLiveData<MessageState>()
    val apiMessageData = ApiMessageData(null)
    /**
     * Mutable only inside this class; observers get the read-only apiMessageEvent.
     */
    private val _apiMessageEvent = MutableLiveData<ApiMessageEvent>()
    val apiMessageEvent: LiveData<ApiMessageEvent> = _apiMessageEvent
    var showToastMessage = MutableLiveData<String>()

    var reloadCount = 0


    /**
     * Sets each field to an empty string or a blank MessageData, so observers receive a value
     * meaning nothing to show.
     */
    fun clearMessageDataStatus() {
        apiMessageData.toastMessage.value = ""
        apiMessageData.alertData.value = MessageData()
        apiMessageData.snackBarData.value = MessageData()
        apiMessageData.popupData.value = MessageData()
    }

    /**
     * The style flag picks the event type, and null data or an unknown flag emits nothing. A toast
     * carries only the text, and null content becomes "".
     */
    fun handleMessageData(messageDataStyle: String, data: MessageData?) {
        if (data != null) {
            var event: ApiMessageEvent? = null
            if(messageDataStyle == MessageStyle.TOAST.styleFlag) {
                event = ApiMessageEvent.Toast(data.content ?: "")
            } else if(messageDataStyle == MessageStyle.ALERT.styleFlag) {
                event = ApiMessageEvent.Alert(data)
            } else if(messageDataStyle == MessageStyle.SNACK_BAR.styleFlag) {
                event = ApiMessageEvent.SnackBar(data)
            } else if(messageDataStyle == MessageStyle.POPUP.styleFlag) {
                event = ApiMessageEvent.PopUp(data)
            }
            if(event != null) {
                _apiMessageEvent.value = event
            }
        }
    }

    /**
     * Disposing cancels every subscription added to compositeDisposable.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Unlike handleMessageData, the toast branch stores content as-is, and an unknown style
     * changes nothing.
     */
    fun setAPIMessageData(messageDataStyle: String, messageData: MessageData) {
        if (messageDataStyle == MessageStyle.TOAST.styleFlag) {
            apiMessageData.toastMessage.value = messageData.content
        } else if (messageDataStyle == MessageStyle.ALERT.styleFlag) {
            apiMessageData.alertData.value = messageData
        } else if (messageDataStyle == MessageStyle.SNACK_BAR.styleFlag) {
            apiMessageData.snackBarData.value = messageData
        } else if (messageDataStyle == MessageStyle.POPUP.styleFlag) {
            apiMessageData.popupData.value = messageData
        }
    }

    /**
     * Empty text is skipped so it does not overwrite a pending toast.
     */
    fun showAPIToast(msg: String) {
        if (msg.isNotEmpty()) {
            apiMessageData.toastMessage.value = msg
        }
    }
}
