/*
 * Sends a contact-us message for the signed-in account. sendContactUs reads the stored account and
 * builds a version 2 request on the other module with the message content and the sender's name
 * and email. It then adds the account and device fields and passes the request to the shared
 * ApiService.
 */
package com.lanvavio.zenvovan.model.source.remote.contactUs

import network.ApiRequest
import helper.DeviceParamsHelper
import app.api2.ApiService
import app.api2.TalentServiceProvider
import app.device.DeviceInfo
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.model.data.callApiParameter.ContactUsParameter
import com.lanvavio.zenvovan.model.data.callApiResult.other.ContactUsResult
import com.lanvavio.zenvovan.model.source.repository.contactUs.ContactUsDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
class ContactUsRemoteDataSource : ContactUsDataSource {

    companion object {
        val serviceApi: ApiService = TalentServiceProvider.createTalentApi()
        /**
         * Read at call time for the app version and device fields, so replacing it affects later
         * calls.
         */
        var deviceManager: DeviceInfo = DeviceInfo()

        val instance: ContactUsRemoteDataSource
            get() = InstanceHolder.instance
    }

    object InstanceHolder {
        val instance = ContactUsRemoteDataSource()
    }

    /**
     * The parameter named list is a single ContactUsParameter, not a collection; its three fields
     * are sent as given, ahead of the account fields.
     */
    override fun sendContactUs(list: ContactUsParameter): Observable<Response<ContactUsResult>> {
        val account = AccountPrefs.instance.loadAccountInfo()
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setBaseUrl(ApiRequest.BASE_URL)
            add("ver", "2")
            add("module", "other")
            add("action", "contactUs")
            add("content",list.content)
            add("contact_name",list.contactName)
            add("contact_email",list.contactEmail)
            add("app_version", deviceManager.getAppVersionName())
            add("m_id", account.mId)
            add("sub_id", account.subId)
            add("os_type", "android")
            add("login_key", account.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            add("careers", account.careers)
            add("industry", account.industry)
        }.build()

        return serviceApi.contactUs(request)
    }
}
