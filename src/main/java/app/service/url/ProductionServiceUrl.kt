/*
 * Builds the production online-service page URL. The query carries the device model, the OS
 * release, the app version and the device id, then the optional change-email flag and fixed role,
 * platform and source values.
 */
package app.service.url

import android.os.Build
import config.OnlineServiceUrl

class ProductionServiceUrl : OnlineServiceUrl() {
  override fun buildUrl(deviceModel: String, appVersion: String, deviceId: String, changeEmail: Boolean): String {
    val deviceVersion: String = Build.VERSION.RELEASE
    // The flag carries its own trailing '&', so exactly one separator precedes the fixed tail
    // whether or not it is present.
    return StringBuilder("https://www.recruit.example/online_service-index.html?device_model=").append(
        deviceModel)
        .append("&device_version=").append(deviceVersion).append("&app_version=")
        .append(appVersion).append("&device_id=").append(deviceId).append('&')
        .append(if (changeEmail) "is_2fa_change_email=1&" else "")
        .append("role=2&platform=4&from=app")
        .toString()
  }
}
