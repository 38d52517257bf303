package helper

import app.device.DeviceInfo
import network.ApiRequest

/**
 * Adds the device part of the common request fields: the device id under deviceIdKey and the app
 * type under appTypeKey, as RequestParamsBuilder.addCommonParams sends them.
 */
object DeviceParamsHelper {
    @JvmStatic
    fun addDeviceParams(
        deviceInfo: DeviceInfo,
        builder: ApiRequest.Builder,
        deviceIdKey: String,
        appTypeKey: String,
        appType: String
    ) {
        builder.addFormDataPart(deviceIdKey, deviceInfo.getAndroidId())
        builder.addFormDataPart(appTypeKey, appType)
    }
}
