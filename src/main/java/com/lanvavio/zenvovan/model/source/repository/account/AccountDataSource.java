/*
 * Contract for the account API calls; each method returns an Observable emitting an ApiResponse
 * that wraps its own response type, and only login takes a parameter.
 */
package com.lanvavio.zenvovan.model.source.repository.account;

import com.lanvavio.zenvovan.model.data.callApiParameter.LoginParameter;

import qi.ApiResponse;

import ud.Observable;

import y1.LoginResponse;
import y1.LogoutResponse;
import y1.OrderInfoResponse;
import y1.PushChangeResponse;

/**
 * 取得會員api
 */
public interface AccountDataSource {

    Observable<ApiResponse<LoginResponse>> postLogin(LoginParameter loginParameter);

    Observable<ApiResponse<LogoutResponse>> postLogout();

    Observable<ApiResponse<OrderInfoResponse>> postOrderInfo();

    Observable<ApiResponse<PushChangeResponse>> postPushChange();

}
