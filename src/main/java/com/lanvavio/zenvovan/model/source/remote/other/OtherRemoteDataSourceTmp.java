/*
 * Each of the nine calls here reads the session's UserInfo at call time and builds a form Request
 * with the same leading field set. It then has RequestHelper append device parts from this
 * instance's DeviceManager, adds careers and only the fields that call needs, and returns
 * BearApi's Observable untouched. The banner, text banner, activity check and KPI calls take no
 * parameter and send just that shared set. The BearApi is one static object for the class, the
 * DeviceManager is per instance and replaceable, and Companion with InstanceHolder hands out one
 * lazily created instance.
 */
package com.lanvavio.zenvovan.model.source.remote.other;

import com.lanvavio.zenvovan.model.data.callApiParameter.AdClickCountParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.AdImpressionCountParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.BlockTalentParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.PushClickCountParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.PushShowCountParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.other.PushCountResult;
import com.lanvavio.zenvovan.model.source.repository.other.OtherDataSource;

import device.DeviceManager;

import helper.RequestHelper;

import entity.AdClickCountResult;
import entity.BannerAdResult;
import entity.BlockTalentResult;
import entity.KpiNumResult;
import entity.TextBannerAdResult;

import network.Request;

import response.ApiResponse;

import reactive.Observable;

import api.BearApi;
import api.BearApiProvider;

import session.AppSession;

import user.UserInfo;

import result.CheckActivityResult;

/**
 * Sends ad, banner, push-count, KPI and activity calls through the shared BearApi, with every form
 * built from the current session and DeviceManager, plus the fields of the call's parameter.
 */
public final class OtherRemoteDataSourceTmp implements OtherDataSource {


    /**
     * Obtained once at class initialization from BearApiProvider and shared by every instance.
     * Companion.getBearApi() returns this same reference.
     */
    private static final BearApi bearApi = BearApiProvider.INSTANCE.getApi();

    /**
     * Consulted on every call for app_version and the device parts, so swapping it with
     * setDeviceManager changes all later requests from this instance.
     */
    private DeviceManager deviceManager = new DeviceManager();


    @Override
    public Observable<ApiResponse<AdClickCountResult>> postAdClickCount(AdClickCountParameter adClickCountParameter) {

        // Read fresh per call, so a change of login in the session shows up in the next request.
        // If the session holds no UserInfo, the member field reads throw NullPointerException
        // before a request is built.
        UserInfo userInfo = AppSession.Holder.instance.getUserInfo();

        // ver "1" with empty module and action heads every form here. Methods differ only in their
        // trailing fields and in which BearApi method receives the request.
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
        // The strings are the part names RequestHelper uses for the device values taken from
        // deviceManager.
        RequestHelper.addDeviceParts(deviceManager, builder, "device_id", "app_type", "service");
        // careers follows the device parts, completing the same field set that every method in
        // this class sends; a_id names the clicked ad.
        Request request = builder
                .addFormDataPart("careers", userInfo.careers)
                .addFormDataPart("a_id", adClickCountParameter.getA_id())
                .build();

        // Returned as BearApi produces it, with no mapping or error handling added here.
        return bearApi.adClickCount(request);
    }

    /**
     * Builds the same form as postAdClickCount, with a_id as its only extra field. The response
     * body is typed as Object, so callers get no parsed result type.
     */
    @Override
    public Observable<ApiResponse<Object>> postAdImpressionCount(AdImpressionCountParameter adImpressionCountBo) {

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
        // Device parts come before careers and a_id, which keeps the field order identical to the
        // click call.
        RequestHelper.addDeviceParts(deviceManager, builder, "device_id", "app_type", "service");
        Request request = builder
                .addFormDataPart("careers", userInfo.careers)
                .addFormDataPart("a_id", adImpressionCountBo.getA_id())
                .build();

        return bearApi.adImpressionCount(request);
    }

    /**
     * Takes no parameter, so the request is exactly the shared field set ending with careers.
     */
    @Override
    public Observable<ApiResponse<BannerAdResult>> postBannerAd() {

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

        return bearApi.bannerAd(request);
    }

    /**
     * Sends two ids from the parameter after careers, talent_id first and then job_id.
     */
    @Override
    public Observable<ApiResponse<BlockTalentResult>> postBlockTalent(BlockTalentParameter blockTalentParameter) {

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
        // Both ids go straight from the getters into the form, and nothing here checks them for
        // null or emptiness.
        Request request = builder
                .addFormDataPart("careers", userInfo.careers)
                .addFormDataPart("talent_id", blockTalentParameter.getTalentId())
                .addFormDataPart("job_id", blockTalentParameter.getJobId())
                .build();

        return bearApi.blockTalent(request);
    }

    /**
     * Sends only the shared field set. It differs from postKPINum and the banner calls only in its
     * BearApi method and result type.
     */
    @Override
    public Observable<ApiResponse<CheckActivityResult>> postCheckActivity() {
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

        return bearApi.checkActivity(request);
    }

    /**
     * Same parameterless form as postCheckActivity, routed to bearApi.kpiNum.
     */
    @Override
    public Observable<ApiResponse<KpiNumResult>> postKPINum() {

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

        return bearApi.kpiNum(request);
    }

    /**
     * Carries the same fields as postBannerAd, and the two differ only in the BearApi method and
     * result type.
     */
    @Override
    public Observable<ApiResponse<TextBannerAdResult>> postTextBannerAd() {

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

        return bearApi.textBannerAd(request);
    }

    /**
     * Sends the three push fields and then three a_id fields. pushShowCount sends the same first
     * three without the a_id ones, and both yield PushCountResult.
     */
    @Override
    public Observable<ApiResponse<PushCountResult>> pushClickCount(PushClickCountParameter listData) {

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
        // Each value after careers comes unchanged from the parameter's getters, in this order.
        Request request = builder
                .addFormDataPart("careers", userInfo.careers)
                .addFormDataPart("push_list_id", listData.getPushListId())
                .addFormDataPart("push_type", listData.getPushType())
                .addFormDataPart("service", listData.getService())
                .addFormDataPart("a_id", listData.getAId())
                .addFormDataPart("a_id_time", listData.getAIdTime())
                .addFormDataPart("a_id_click", listData.getAIdClick())
                .build();

        return bearApi.pushClickCount(request);
    }

    /**
     * Counts a shown push with only the push identifiers, unlike pushClickCount, which also sends
     * the a_id fields.
     */
    @Override
    public Observable<ApiResponse<PushCountResult>> pushShowCount(PushShowCountParameter listData) {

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
        // The trailing fields match pushClickCount up to service, then build() follows with no ad
        // fields.
        Request request = builder
                .addFormDataPart("careers", userInfo.careers)
                .addFormDataPart("push_list_id", listData.getPushListId())
                .addFormDataPart("push_type", listData.getPushType())
                .addFormDataPart("service", listData.getService())
                .build();

        return bearApi.pushShowCount(request);
    }

    /**
     * Exposes the per-instance DeviceManager used for app_version and the device parts.
     */
    public final DeviceManager getDeviceManager() {
        return this.deviceManager;
    }

    /**
     * Affects later calls on this instance only. The singleton from Companion is one such
     * instance, so setting it there changes requests for all its users.
     */
    public final void setDeviceManager(DeviceManager deviceManager) {
        this.deviceManager = deviceManager;
    }

    /**
     * getInstance() forwards to InstanceHolder, so each caller gets the same object, and
     * getBearApi() returns the class-wide static BearApi.
     */
    public static final class Companion {
        public final OtherRemoteDataSourceTmp getInstance() {
            return InstanceHolder.INSTANCE.getInstance();
        }

        private Companion() {
        }

        public final BearApi getBearApi() {
            return OtherRemoteDataSourceTmp.bearApi;
        }
    }

    public static final class InstanceHolder {
        public static final OtherRemoteDataSourceTmp.InstanceHolder INSTANCE = new OtherRemoteDataSourceTmp.InstanceHolder();
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once, on first
         * access through Companion.getInstance() or INSTANCE.
         */
        private static final OtherRemoteDataSourceTmp instance = new OtherRemoteDataSourceTmp();

        private InstanceHolder() {
        }

        public final OtherRemoteDataSourceTmp getInstance() {
            return instance;
        }
    }

    /**
     * Static handle that lets callers write OtherRemoteDataSourceTmp.Companion.getInstance().
     */
    public static final Companion Companion = new Companion();
}
