/*
 * Sends a login request through AccountModel and exposes the result as LiveData: the response body
 * on success, or a network-failure flag on error. isLoading is set true when the request starts
 * and is cleared in either handler.
 */
package com.lanvavio.zenvovan.viewModel.login

import app.talent.state.AccountPrefs

import network.ApiRequest
import androidx.lifecycle.MutableLiveData

import com.lanvavio.zenvovan.dto.response.Login
import com.lanvavio.zenvovan.model.old.account.AccountModel
import com.lanvavio.zenvovan.view.base.BaseViewModel

import retrofit2.Response
class LoginViewModel(
    private val accountModel: AccountModel
) : BaseViewModel() {

    val onLogin: MutableLiveData<Login> by lazy { MutableLiveData<Login>() }
    val isNetworkConnectFailed: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    private val memberLocalDataSource = AccountPrefs.instance

    private fun handleLoginSuccess(it: Response<Login>) {
        // Retrofit gives a null body for a non-2xx reply, so onLogin can receive null here.
        onLogin.value = it.body()
        isLoading.value = false
    }

    private fun handleNetworkError(it: Throwable?) {
        isLoading.value = false
        isNetworkConnectFailed.value = true
    }

    fun postLogin(dto: ApiRequest) {
        isLoading.value = true
        // The subscription is kept in compositeDisposable instead of being dropped.
        val observer = accountModel.postLogin(dto).subscribe({ handleLoginSuccess(it) }) { handleNetworkError(it) }
        compositeDisposable.add(observer)
    }


}
