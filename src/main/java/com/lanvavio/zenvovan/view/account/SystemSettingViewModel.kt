/*
 * Turns three AccountModel requests (logout, order info and push-setting change) into LiveData
 * events for a settings screen. Each method gets a Single from the model, wraps a success and an
 * error handler in a CallbackObserver, subscribes it and adds it to compositeDisposable from
 * BaseViewModel. A success whose body is null emits nothing at all. Every LiveData is built lazily
 * on first access.
 */
package com.lanvavio.zenvovan.view.account

import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.dto.response.Logout
import com.lanvavio.zenvovan.dto.response.OrderInfo
import com.lanvavio.zenvovan.dto.response.PushChangeItem
import com.lanvavio.zenvovan.model.data.callApiResult.other.UpdateSystemPushStatusResult
import com.lanvavio.zenvovan.model.old.account.AccountModel
import com.lanvavio.zenvovan.view.base.BaseViewModel
import retrofit2.Response
import network.ApiRequest
import okhttp3.RequestBody
import rx.CallbackObserver

class SystemSettingViewModel (private val systemSettingViewModel: AccountModel) :
    BaseViewModel() {
    val onLogoutSuccess: MutableLiveData<Logout> by lazy {
        MutableLiveData()
    }
    val onPushChangeSuccess: MutableLiveData<PushChangeItem> by lazy {
        MutableLiveData()
    }
    val onPushChangeFailed: MutableLiveData<PushChangeItem> by lazy {
        MutableLiveData()
    }
    val onOrderInfo: MutableLiveData<OrderInfo> by lazy {
        MutableLiveData()
    }
    val onOrderInfoFailed: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val onLogin: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val onVip: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    fun postLogout(dto: RequestBody) {
        val single = systemSettingViewModel.postLogout(dto)
        val observer = CallbackObserver(
            { response: Response<Logout> ->
                val logout = response.body()
                // Retrofit gives a null body for non-2xx responses, and such responses are dropped
                // here, so observers get no event.
                if (logout != null) {
                    onLogoutSuccess.value = logout
                }
            },
            { e: Throwable ->
                e.printStackTrace()
                // A failed request still emits an empty Logout, so observers receive a Logout
                // event on failure as well as on success.
                onLogoutSuccess.value = Logout()
            }
        )
        single.subscribe(observer)
        // Adding the observer to compositeDisposable means clearing that container disposes the
        // subscription and drops a pending result.
        compositeDisposable.add(observer)
    }

    fun postOrderInfo(dto: ApiRequest) {
        val single = systemSettingViewModel.postOrderInfo(dto)
        val observer = CallbackObserver(
            { response: Response<OrderInfo> ->
                val orderInfo = response.body()
                if (orderInfo != null) {
                    // Not logged in -> ask for login, logged in but not VIP -> ask for VIP
                    if (orderInfo.is_login) {
                        if (orderInfo.is_vip) {
                            // Only a logged-in VIP gets the full OrderInfo; the other two cases
                            // emit just true on onVip or onLogin.
                            onOrderInfo.value = orderInfo
                        } else {
                            onVip.value = true
                        }
                    } else {
                        onLogin.value = true
                    }
                }
            },
            { e: Throwable ->
                e.printStackTrace()
                // Errors only flag failure; no OrderInfo, login or VIP event is sent.
                onOrderInfoFailed.value = true
            }
        )
        single.subscribe(observer)
        compositeDisposable.add(observer)
    }

    fun postPushChange(dto: ApiRequest, data: PushChangeItem) {
        val single = systemSettingViewModel.postPushChange(dto)
        val observer = CallbackObserver(
            { response: Response<UpdateSystemPushStatusResult> ->
                val result = response.body()
                if (result != null) {
                    // The server message is written into the caller's item before either branch,
                    // so success and failure observers both receive it on the same PushChangeItem
                    // instance.
                    data.message = result.message
                    if (result.success) {
                        onPushChangeSuccess.value = data
                    } else {
                        onPushChangeFailed.value = data
                    }
                }
            },
            { e: Throwable ->
                e.printStackTrace()
                // On a transport error a fixed message replaces any earlier one, and the item goes
                // to the failure LiveData just like a server-side rejection.
                data.message = "\u8a2d\u5b9a\u8b8a\u66f4\u5931\u6557"
                onPushChangeFailed.value = data
            }
        )
        single.subscribe(observer)
        compositeDisposable.add(observer)
    }
}
