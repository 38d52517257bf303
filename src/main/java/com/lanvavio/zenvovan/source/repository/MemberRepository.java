package com.lanvavio.zenvovan.source.repository;

import android.os.Build;

import com.lanvavio.zenvovan.dto.request.LogoutBo;
import com.lanvavio.zenvovan.manager.deviceManager.DeviceInfoManager;

import okhttp3.MultipartBody;

/**
 * Builds multipart form bodies for member requests.
 */
public final class MemberRepository {

    public final DeviceInfoManager deviceInfoManager = new DeviceInfoManager();

    // 登出
    public final MultipartBody buildLogoutBody(LogoutBo data) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Sets the multipart type constant before any part is added.
        builder.setType(MultipartBody.h);

        builder.addFormDataPart("module", data.module);
        builder.addFormDataPart("action", data.action);
        builder.addFormDataPart("ver", data.ver);
        builder.addFormDataPart("app_version", deviceInfoManager.getVersionName());
        builder.addFormDataPart("m_id", data.mId);
        builder.addFormDataPart("sub_id", data.subId);
        builder.addFormDataPart("os_type", data.osType);
        builder.addFormDataPart("login_key", data.loginKey);
        builder.addFormDataPart("device_id", deviceInfoManager.getAndroidId());
        builder.addFormDataPart("app_type", data.appType);
        builder.addFormDataPart("careers", data.careers);
        builder.addFormDataPart("push_token", data.pushToken);
        builder.addFormDataPart("device_model", DeviceInfoManager.getDeviceInfo());
        // Called for its effect only; its result is not used.
        DeviceInfoManager.checkReleaseVersion();
        builder.addFormDataPart("device_version", Build.VERSION.RELEASE);
        builder.addFormDataPart("app_vercode", deviceInfoManager.getVersionCode());

        return builder.build();
    }
}
