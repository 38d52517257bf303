package com.lanvavio.zenvovan.model.old.account

import app.api.AuthApi
import com.lanvavio.zenvovan.dto.response.Login
import com.lanvavio.zenvovan.dto.response.Logout
import com.lanvavio.zenvovan.dto.response.OrderInfo
import com.lanvavio.zenvovan.model.data.callApiResult.other.UpdateSystemPushStatusResult
import converter.convert
import io.reactivex.rxjava3.core.Observable as AsyncResult
import network.ApiRequest
import retrofit2.Response as ApiResponse

/**
 * Each method passes the request straight to the matching ApiService call and converts its result
 * into an AsyncResult, adding no parameters of its own.
 */
class AccountModel(val service: AuthApi) {

    fun postLogin(loginBo: ApiRequest): AsyncResult<ApiResponse<Login>> {
        return service.login(loginBo).convert()
    }

    fun postLogout(logoutBo: okhttp3.RequestBody): AsyncResult<ApiResponse<Logout>> {
        return service.logout(logoutBo).convert()
    }

    fun postOrderInfo(orderInfoBo: ApiRequest): AsyncResult<ApiResponse<OrderInfo>> {
        return service.getOrderInfo(orderInfoBo).convert()
    }

    /**
     * Takes the push change request and returns an UpdateSystemPushStatusResult, so the method
     * name and the service call name differ.
     */
    fun postPushChange(pushChangeBo: ApiRequest): AsyncResult<ApiResponse<UpdateSystemPushStatusResult>> {
        return service.updateSystemPushStatus(pushChangeBo).convert()
    }
}
