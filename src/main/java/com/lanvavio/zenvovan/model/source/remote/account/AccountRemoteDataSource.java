/*
 * Builds form-encoded requests for the account calls (login, logout, order info, push change) and
 * passes each to the shared BearApi, returning its Observable unchanged. Every method reads the
 * current UserInfo from AppSession at call time and adds the same fixed and session fields.
 * RequestHelper then appends device parts from the instance's DeviceManager, and the method adds
 * careers and any call-specific fields before build(). The BearApi is static and shared by all
 * instances, while each instance owns a DeviceManager that its setter can swap. Companion and
 * InstanceHolder hand out one lazily created shared instance.
 */
package com.lanvavio.zenvovan.model.source.remote.account;

import com.lanvavio.zenvovan.model.data.callApiParameter.LoginParameter;
import com.lanvavio.zenvovan.model.source.repository.account.AccountDataSource;

import device.DeviceManager;

import helper.RequestHelper;

import network.Request;

import response.ApiResponse;

import reactive.Observable;

import api.BearApi;
import api.BearApiProvider;

import session.AppSession;

import user.UserInfo;

import result.LoginResult;
import result.LogoutResult;
import result.OrderInfoResult;
import result.PushChangeResult;

public final class AccountRemoteDataSource implements AccountDataSource {

    /**
     * Fetched once when the class is initialized, so every instance and Companion.getBearApi() use
     * this same object.
     */
    private static final BearApi bearApi = BearApiProvider.INSTANCE.getApi();

    /**
     * Read on each call rather than captured at construction, so a DeviceManager set through
     * setDeviceManager applies to every request built afterwards by this instance.
     */
    private DeviceManager deviceManager = new DeviceManager();

    @Override
    public Observable<ApiResponse<LoginResult>> postLogin(LoginParameter loginParameter) {

        // The session is read per call, so a request carries the member id, sub id, login key and
        // careers the session holds at that moment. If getUserInfo() returns null, the field reads
        // below throw NullPointerException before any request exists.
        UserInfo userInfo = AppSession.Holder.instance.getUserInfo();

        // ver is always "1" and module and action are empty strings in every call of this class.
        // The methods differ only in their trailing fields and in which BearApi method receives
        // the request.
        Request.Builder builder = new Request.Builder(null, 1)
                .setType(Request.FORM_TYPE)
                .addFormDataPart("ver", "1")
                .addFormDataPart("module", "")
                .addFormDataPart("action", "")
                .addFormDataPart("app_version", deviceManager.getAppVersion())
                .addFormDataPart("m_id", userInfo.memberId)
                .addFormDataPart("sub_id", userInfo.subId)
                .addFormDataPart("os_type", "android")
                .addFormDataPart("login_key", userInfo.loginKey);
        // The three strings are the part names RequestHelper uses for the values it takes from
        // deviceManager.
        RequestHelper.addDeviceParts(deviceManager, builder, "device_id", "app_type", "service");
        // careers is added only after the device parts, then the credentials from loginParameter,
        // and build() finalises the form.
        Request request = builder
                .addFormDataPart("careers", userInfo.careers)
                .addFormDataPart("account", loginParameter.getAccount())
                .addFormDataPart("password", loginParameter.getPassword())
                .build();

        // The Observable from BearApi is returned as is, with no mapping or error handling added
        // here.
        return bearApi.login(request);
    }

    @Override
    public Observable<ApiResponse<LogoutResult>> postLogout() {

        UserInfo userInfo = AppSession.Holder.instance.getUserInfo();

        Request.Builder builder = new Request.Builder(null, 1)
                .setType(Request.FORM_TYPE)
                .addFormDataPart("ver", "1")
                .addFormDataPart("module", "")
                .addFormDataPart("action", "")
                .addFormDataPart("app_version", deviceManager.getAppVersion())
                .addFormDataPart("m_id", userInfo.memberId)
                .addFormDataPart("sub_id", userInfo.subId)
                .addFormDataPart("os_type", "android")
                .addFormDataPart("login_key", userInfo.loginKey);
        RequestHelper.addDeviceParts(deviceManager, builder, "device_id", "app_type", "service");
        // Logout sends only the shared field set ending in careers, with no credentials from the
        // caller.
        Request request = builder
                .addFormDataPart("careers", userInfo.careers)
                .build();

        return bearApi.logout(request);
    }

    @Override
    public Observable<ApiResponse<OrderInfoResult>> postOrderInfo() {

        UserInfo userInfo = AppSession.Holder.instance.getUserInfo();

        Request.Builder builder = new Request.Builder(null, 1)
                .setType(Request.FORM_TYPE)
                .addFormDataPart("ver", "1")
                .addFormDataPart("module", "")
                .addFormDataPart("action", "")
                .addFormDataPart("app_version", deviceManager.getAppVersion())
                .addFormDataPart("m_id", userInfo.memberId)
                .addFormDataPart("sub_id", userInfo.subId)
                .addFormDataPart("os_type", "android")
                .addFormDataPart("login_key", userInfo.loginKey);
        RequestHelper.addDeviceParts(deviceManager, builder, "device_id", "app_type", "service");
        Request request = builder
                .addFormDataPart("careers", userInfo.careers)
                .build();

        return bearApi.orderInfo(request);
    }

    @Override
    public Observable<ApiResponse<PushChangeResult>> postPushChange() {

        UserInfo userInfo = AppSession.Holder.instance.getUserInfo();

        Request.Builder builder = new Request.Builder(null, 1)
                .setType(Request.FORM_TYPE)
                .addFormDataPart("ver", "1")
                .addFormDataPart("module", "")
                .addFormDataPart("action", "")
                .addFormDataPart("app_version", deviceManager.getAppVersion())
                .addFormDataPart("m_id", userInfo.memberId)
                .addFormDataPart("sub_id", userInfo.subId)
                .addFormDataPart("os_type", "android")
                .addFormDataPart("login_key", userInfo.loginKey);
        RequestHelper.addDeviceParts(deviceManager, builder, "device_id", "app_type", "service");
        Request request = builder
                .addFormDataPart("careers", userInfo.careers)
                .build();

        return bearApi.pushChange(request);
    }

    /**
     * Exposes the per-instance DeviceManager that fills app_version and the device parts.
     */
    public final DeviceManager getDeviceManager() {
        return this.deviceManager;
    }

    /**
     * Replacing it changes app_version and the device parts for later calls on this instance only.
     * The singleton from Companion is one such instance, so setting it there affects all its
     * users.
     */
    public final void setDeviceManager(DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    /**
     * getInstance() forwards to InstanceHolder, so every caller of it receives the same object.
     */
    public static final class Companion {
        public final AccountRemoteDataSource getInstance() {
            return InstanceHolder.INSTANCE.getInstance();
        }

        private Companion() {
        }

        public final BearApi getBearApi() {
            return AccountRemoteDataSource.bearApi;
        }
    }

    public static final class InstanceHolder {
        public static final AccountRemoteDataSource.InstanceHolder INSTANCE = new AccountRemoteDataSource.InstanceHolder();
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once, on the first
         * access through Companion.getInstance() or INSTANCE.
         */
        private static final AccountRemoteDataSource instance = new AccountRemoteDataSource();

        private InstanceHolder() {
        }

        public final AccountRemoteDataSource getInstance() {
            return instance;
        }
    }

    /**
     * Static handle that lets callers write AccountRemoteDataSource.Companion.getInstance().
     */
    public static final Companion Companion = new Companion();
}
