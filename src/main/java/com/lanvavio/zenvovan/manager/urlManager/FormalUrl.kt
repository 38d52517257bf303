/*
 * Builds the production online-service page address with the same query parameters as DebugUrl,
 * reading the OS release from Build at each call.
 */
package com.lanvavio.zenvovan.manager.urlManager

import android.os.Build

internal class FormalUrl: Url() {
     override fun buildOnlineServiceUrl(deviceModel: String, appVersion: String?, deviceId: String?): String{
        val deviceVersion = Build.VERSION.RELEASE
        // A null appVersion or deviceId appears in the query as the text null.
        return "https://www.jobs-portal.example/online_service-index.html?device_model=$deviceModel&" +
                "device_version=$deviceVersion&" +
                "app_version=$appVersion&" +
                "device_id=$deviceId&" +
                "role=2&platform=4&from=app&"
    }
}
