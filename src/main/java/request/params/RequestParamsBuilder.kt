/*
 * Turns a SendVerifyCodeBo into an ApiRequest for the base URL, adding its fields as named
 * parameters in a fixed order and taking app_version and device_id from a DeviceInfo.
 */
package request.params

import app.device.DeviceInfo
import app.slack.model.SendVerifyCodeBo
import network.ApiRequest
import request.log.RequestLogger

class RequestParamsBuilder : RequestLogger() {
    /**
     * Created once per builder instance and reused for the app version and Android ID on every
     * call.
     */
    val deviceInfo: DeviceInfo = DeviceInfo()

    fun buildParams(sendVerifyCodeBo: SendVerifyCodeBo): ApiRequest {
        val builder: ApiRequest.ApiRequestBuilder = ApiRequest.ApiRequestBuilder(0)
        builder.setBaseUrl(ApiRequest.BASE_URL)

        builder.addParam("module", sendVerifyCodeBo.module)
        builder.addParam("action", sendVerifyCodeBo.action)
        builder.addParam("app_version", deviceInfo.getAppVersionName())
        builder.addParam("ver", sendVerifyCodeBo.ver)
        builder.addParam("os_type", sendVerifyCodeBo.os_type)
        builder.addParam("device_id", deviceInfo.getAndroidId())
        builder.addParam("app_type", sendVerifyCodeBo.app_type)
        builder.addParam("has_unique_number", sendVerifyCodeBo.has_unique_number)
        builder.addParam("account", sendVerifyCodeBo.account)
        builder.addParam("password", sendVerifyCodeBo.password)
        // An industry of "normalComp" or null is sent as an empty string; any other value is sent
        // unchanged.
        var industry: String? = sendVerifyCodeBo.industry
        if (industry == "normalComp") industry = ""
        builder.addParam("industry", industry ?: "")
        builder.addParam("email", sendVerifyCodeBo.email)
        builder.addParam("mobile", sendVerifyCodeBo.mobile)
        builder.addParam("agree", sendVerifyCodeBo.agree)
        builder.addParam("referral_code", sendVerifyCodeBo.referralCode)
        return builder.build()
    }
}
