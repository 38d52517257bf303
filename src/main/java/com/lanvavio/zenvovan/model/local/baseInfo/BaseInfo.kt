/*
 * Adds the fields every API request carries to a request builder, through one shared instance.
 * These are the app version, account ids, login key, device id and fixed platform tags.
 */
package com.lanvavio.zenvovan.model.local.baseInfo

import network.ApiRequest
import app.talent.state.AccountPrefs
import app.user.UserProfile
import app.device.DeviceInfo

class BaseInfo {

    /**
     * The holder creates its single instance when it is first used, and the companion getter
     * returns that same instance.
     */
    object InstanceHolder {
        val instance = BaseInfo()
    }

    companion object {
        val instance: BaseInfo
            get() = InstanceHolder.instance
    }

    /**
     * Reads the stored account on every call, so the next request reflects a changed login. It
     * fills the builder in place and returns nothing.
     */
    fun addBaseInfoData(request: ApiRequest.Builder) {
        val deviceInfo = DeviceInfo()
        val userProfile:UserProfile = AccountPrefs.instance.loadAccountInfo()
        request.add("app_version", deviceInfo.getAppVersionName())
        request.add("m_id",userProfile.mId)
        request.add("sub_id",userProfile.subId)
        request.add("os_type", "android")
        request.add("login_key", userProfile.loginKey)
        request.add("device_id", deviceInfo.getAndroidId())
        request.add("app_type", "service")
        request.add("careers",userProfile.careers,)
    }
}
