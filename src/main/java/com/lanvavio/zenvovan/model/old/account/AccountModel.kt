package com.lanvavio.zenvovan.model.old.account

import app.api.AuthApi
import com.lanvavio.zenvovan.dto.response.Login
import com.lanvavio.zenvovan.dto.response.Logout
import com.lanvavio.zenvovan.dto.response.OrderInfo
import com.lanvavio.zenvovan.model.data.callApiResult.other.UpdateSystemPushStatusResult
import converter.convert
import reactive.AsyncResult
import request.ApiRequest
import response.ApiResponse

/**
 * Each method passes the request straight to the matching AuthApi call and converts its result
 * into an AsyncResult, adding no parameters of its own.
 */
class AccountModel(val service: AuthApi) {

    fun postLogin(loginBo: ApiRequest): AsyncResult<ApiResponse<Login>> {
        return service.login(loginBo).convert()
    }

    fun postLogout(logoutBo: ApiRequest): AsyncResult<ApiResponse<Logout>> {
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
