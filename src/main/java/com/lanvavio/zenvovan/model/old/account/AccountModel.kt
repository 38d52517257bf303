package com.lanvavio.zenvovan.model.old.account

import app.api.AuthApi
import com.lanvavio.zenvovan.dto.response.Login
import com.lanvavio.zenvovan.dto.response.Logout
import com.lanvavio.zenvovan.dto.response.OrderInfo
import com.lanvavio.zenvovan.model.data.callApiResult.other.UpdateSystemPushStatusResult
import converter.convert
import io.reactivex.rxjava3.core.Observable
import network.ApiRequest
import retrofit2.Response
/**
 * Each method passes the request straight to the matching ApiService call and converts its result
 * into an Observable, adding no parameters of its own.
 */
class AccountModel(val service: AuthApi) {

    fun postLogin(loginBo: ApiRequest): Observable<Response<Login>> {
        return service.login(loginBo).convert()
    }

    fun postLogout(logoutBo: okhttp3.RequestBody): Observable<Response<Logout>> {
        return service.logout(logoutBo).convert()
    }

    fun postOrderInfo(orderInfoBo: ApiRequest): Observable<Response<OrderInfo>> {
        return service.getOrderInfo(orderInfoBo).convert()
    }

    /**
     * Takes the push change request and returns an UpdateSystemPushStatusResult, so the method
     * name and the service call name differ.
     */
    fun postPushChange(pushChangeBo: ApiRequest): Observable<Response<UpdateSystemPushStatusResult>> {
        return service.updateSystemPushStatus(pushChangeBo).convert()
    }
}
