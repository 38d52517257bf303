/*
 * Builds the multipart form body for a verify-code request. Most fields are copied straight from
 * the SendVerifyCodeBo, while app version and device id come from a DeviceInfoManager the
 * repository creates itself.
 */
package com.lanvavio.zenvovan.source.repository

import com.lanvavio.zenvovan.base.BaseDataSource
import com.lanvavio.zenvovan.dto.request.SendVerifyCodeBo
import com.lanvavio.zenvovan.manager.deviceManager.DeviceInfoManager

import okhttp3.MultipartBody

class RegisterRepository : BaseDataSource() {

    private val deviceInfoManager = DeviceInfoManager()

    fun buildVerifyCodeBody(postBo: SendVerifyCodeBo): MultipartBody {
        val bodyBuilder = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addFormDataPart("module", postBo.moduleName)
            addFormDataPart("action", postBo.actionName)
            // App version and device id are read from the device, not from postBo, so callers
            // cannot override them.
            addFormDataPart("app_version", deviceInfoManager.getVersionName())
            addFormDataPart("ver", postBo.version)
            addFormDataPart("os_type", postBo.osType)
            addFormDataPart("device_id", deviceInfoManager.getAndroidId())
            addFormDataPart("app_type", postBo.appType)
            addFormDataPart("has_unique_number", postBo.hasUniqueNumber)
            addFormDataPart("account", postBo.account)
            addFormDataPart("password", postBo.password)
            // "normalComp" is sent as an empty string, while any other value such as "retail"
            // passes through unchanged.
            addFormDataPart("industry", postBo.industry.takeIf { it != "normalComp" }.orEmpty())
            addFormDataPart("email", postBo.email)
            addFormDataPart("mobile", postBo.mobile)
            addFormDataPart("agree", postBo.agree)
            addFormDataPart("referral_code", postBo.referralCode)
        }
        return bodyBuilder.build()
    }
}
