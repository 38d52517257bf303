/*
 * Builds the staging online-service page URL with the same query layout as the production builder.
 */
package app.service.url

import android.os.Build
import config.OnlineServiceUrl

class StagingServiceUrl : OnlineServiceUrl() {
  override fun buildUrl(deviceModel: String, appVersion: String, deviceId: String, changeEmail: Boolean): String {
    val deviceVersion: String = Build.VERSION.RELEASE
    // Only the host differs from the production builder; the parameters and their order are
    // identical.
    return StringBuilder("https://wwwstage.recruit.example/online_service-index.html?device_model=").append(
        deviceModel)
        .append("&device_version=").append(deviceVersion).append("&app_version=")
        .append(appVersion).append("&device_id=").append(deviceId).append('&')
        .append(if (changeEmail) "is_2fa_change_email=1&" else "")
        .append("role=2&platform=4&from=app")
        .toString()
  }
}
