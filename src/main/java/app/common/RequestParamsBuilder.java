/*
 * Fills an ApiRequest builder with the shared parameters that a request sends. These are the
 * caller's ver, module and action values, device details such as app version and device id, and
 * the stored account's ids, login key, careers and industry. It also adds the fixed values
 * "android" for os_type and "service" for app_type.
 */
package app.common;

import network.ApiRequest;
import app.device.DeviceInfo;
import app.talent.state.AccountPrefs;
import app.user.UserProfile;

public final class RequestParamsBuilder {
    /**
     * A new DeviceInfo is built and loadAccountInfo is called on every call, so nothing is kept
     * here between requests.
     */
    public static final void addCommonParams(ApiRequest.Builder apiRequestBuilder, String module, String action, String version) {
        DeviceInfo deviceInfo = new DeviceInfo();
        UserProfile userProfile = AccountPrefs.Companion.getInstance().loadAccountInfo();
        apiRequestBuilder.addParam("ver", version);
        apiRequestBuilder.addParam("module", module);
        apiRequestBuilder.addParam("action", action);
        apiRequestBuilder.addParam("app_version", deviceInfo.getAppVersionName());
        apiRequestBuilder.addParam("m_id", userProfile.getMemberId());
        apiRequestBuilder.addParam("sub_id", userProfile.getSubId());
        apiRequestBuilder.addParam("os_type", "android");
        apiRequestBuilder.addParam("login_key", userProfile.getLoginKey());
        apiRequestBuilder.addParam("device_id", deviceInfo.getAndroidId());
        apiRequestBuilder.addParam("app_type", "service");
        apiRequestBuilder.addParam("careers", userProfile.getCareers());
        apiRequestBuilder.addParam("industry", userProfile.getIndustry());
        apiRequestBuilder.addParam("app_vercode", deviceInfo.getAppVersionCode());
    }
}
