/*
 * Builds the staging online-service page address from the caller's device model, app version and
 * device id, plus the OS release read from Build at each call.
 */
package com.lanvavio.zenvovan.manager.urlManager

import android.os.Build

internal class DebugUrl: Url(){
     override fun buildOnlineServiceUrl(deviceModel: String, appVersion: String?, deviceId: String?): String{
        val deviceVersion = Build.VERSION.RELEASE
        // Kotlin string templates write a null appVersion or deviceId into the query as the text
        // null.
        return "https://stage.jobs-portal.example/online_service-index.html?device_model=$deviceModel&" +
                "device_version=$deviceVersion&" +
                "app_version=$appVersion&" +
                "device_id=$deviceId&" +
                "role=2&platform=4&from=app"
    }
}
