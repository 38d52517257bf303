/*
 * Builds the multipart form body for a logout request. It combines fields from a LogoutBo with
 * device details from this repository's DeviceInfoManager, its companion, and
 * Build.VERSION.RELEASE. The body is only constructed here; this class does not send it.
 */
package com.lanvavio.zenvovan.source.repository;

import android.os.Build;

import com.lanvavio.zenvovan.dto.request.LogoutBo;
import com.lanvavio.zenvovan.manager.deviceManager.DeviceInfoManager;

import okhttp3.MultipartBody;

public final class MemberRepository {

    public final DeviceInfoManager deviceInfoManager = new DeviceInfoManager();

    // 登出
    public final MultipartBody buildLogoutBody(LogoutBo data) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // FORM gives the body the multipart/form-data type, so each addFormDataPart call below
        // becomes one named form field.
        builder.setType(MultipartBody.FORM);

        builder.addFormDataPart("module", data.getModule());
        builder.addFormDataPart("action", data.getAction());
        builder.addFormDataPart("ver", data.getVer());
        builder.addFormDataPart("app_version", deviceInfoManager.getVersionName());
        builder.addFormDataPart("m_id", data.getM_id());
        builder.addFormDataPart("sub_id", data.getSub_id());
        builder.addFormDataPart("os_type", data.getOs_type());
        builder.addFormDataPart("login_key", data.getLogin_key());
        builder.addFormDataPart("device_id", deviceInfoManager.getAndroidId());
        builder.addFormDataPart("app_type", data.getApp_type());
        builder.addFormDataPart("careers", data.getCareers());
        builder.addFormDataPart("push_token", data.getPush_token());
        builder.addFormDataPart("device_model", DeviceInfoManager.Companion.getDeviceInfo());
        // Any return value of checkReleaseVersion is not used, and device_version is read straight
        // from Build.VERSION.RELEASE.
        DeviceInfoManager.Companion.checkReleaseVersion();
        builder.addFormDataPart("device_version", Build.VERSION.RELEASE);
        // Both app_version and app_vercode come from the same DeviceInfoManager instance.
        builder.addFormDataPart("app_vercode", deviceInfoManager.getVersionCode());

        return builder.build();
    }
}
