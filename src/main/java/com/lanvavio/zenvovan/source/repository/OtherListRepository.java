/*
 * Builds multipart form bodies for three advertising requests: a click count, a banner, and a
 * scrolling text banner. Each builder starts a FORM-type builder and copies module, action,
 * version, os_type and app_type from its request object. The two banner builders also read the app
 * version name from the instance's DeviceInfoManager, while the static click-count builder adds no
 * device data. Nothing here sends a request.
 */
package com.lanvavio.zenvovan.source.repository;

import com.lanvavio.zenvovan.dto.request.AdClickCountBo;
import com.lanvavio.zenvovan.dto.request.BannerAdBo;
import com.lanvavio.zenvovan.dto.request.TextBannerAdBo;
import com.lanvavio.zenvovan.manager.deviceManager.DeviceInfoManager;

import okhttp3.MultipartBody;

public final class OtherListRepository {

    public final DeviceInfoManager deviceInfoManager = new DeviceInfoManager();

    //廣告點擊次數
    public static MultipartBody buildAdClickCountBody(
            AdClickCountBo data
    ) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        builder.addFormDataPart("module", data.module);
        builder.addFormDataPart("action", data.action);
        builder.addFormDataPart("ver", data.ver);
        builder.addFormDataPart("os_type", data.osType);
        builder.addFormDataPart("app_type", data.appType);
        // Adds a_id as the final field; unlike the banner bodies, this body has no app_version
        // field.
        builder.addFormDataPart("a_id", data.aId);

        return builder.build();
    }

    //Banner
    public final MultipartBody buildBannerAdBody(BannerAdBo data) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        builder.addFormDataPart("module", data.module);
        builder.addFormDataPart("action", data.action);
        builder.addFormDataPart("ver", data.ver);

        // 生成設備詳細信息 Start
        builder.addFormDataPart("app_version", deviceInfoManager.getVersionName());
        builder.addFormDataPart("os_type", data.osType);
        builder.addFormDataPart("app_type", data.appType);
        // 生成設備詳細信息 End

        return builder.build();
    }

    //文字滾動Banner
    public final MultipartBody buildTextBannerAdBody(TextBannerAdBo data) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // TextBannerAdBo names its fields moduleName, actionName and version, but they fill the
        // same module, action and ver form keys as in the other builders.
        builder.addFormDataPart("module", data.moduleName);
        builder.addFormDataPart("action", data.actionName);
        builder.addFormDataPart("ver", data.version);

        // 生成設備詳細信息 Start
        builder.addFormDataPart("app_version", deviceInfoManager.getVersionName());
        builder.addFormDataPart("os_type", data.osType);
        builder.addFormDataPart("app_type", data.appType);
        // 生成設備詳細信息 End

        return builder.build();
    }
}
