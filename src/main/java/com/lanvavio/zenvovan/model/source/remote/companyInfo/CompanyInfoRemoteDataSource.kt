/*
 * Builds the company API requests for the signed-in account and hands them to the shared
 * ApiService. One call creates a company and the other fetches company data for the create flow.
 * Each method first reads the stored account. It then fills an ApiRequest builder with version,
 * module and action strings, the app version, the account ids and login key, device fields, and
 * finally the call's own fields. Nothing here subscribes to the returned Observables; that is left
 * to the caller.
 */
package com.lanvavio.zenvovan.model.source.remote.companyInfo

import network.ApiRequest
import helper.DeviceParamsHelper
import app.api2.ApiService
import app.api2.TalentServiceProvider
import app.device.DeviceInfo
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.model.data.callApiParameter.CreateCompanyInfoParameter
import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CompanyInfoResult
import com.lanvavio.zenvovan.model.data.callApiResult.companyInfo.CreateCompanyResult
import com.lanvavio.zenvovan.model.source.repository.companyInfo.CompanyInfoDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
class CompanyInfoRemoteDataSource : CompanyInfoDataSource {

    companion object {
        /**
         * Created once with the companion and reused by both methods of every instance.
         */
        val serviceApi: ApiService = TalentServiceProvider.createTalentApi()
        /**
         * A var read at call time for the app version and device fields, so replacing it changes
         * every later request.
         */
        var deviceManager: DeviceInfo = DeviceInfo()

        /**
         * Returns the same object on every call; it is built the first time InstanceHodler is
         * accessed, since a Kotlin object is initialized on first use.
         */
        val instance: CompanyInfoRemoteDataSource
            get() = InstanceHodler.instance
    }

    object InstanceHodler {
        val instance = CompanyInfoRemoteDataSource()
    }

    /**
     * Picks one of two field sets by companyType and returns the service call's Observable
     * unchanged. The account is read on each call, so a login change applies to the next call but
     * not to an Observable already returned.
     */
    override fun createCompany(createCompanyInfoParameter: CreateCompanyInfoParameter): Observable<Response<CreateCompanyResult>> {
        val account = AccountPrefs.instance.loadAccountInfo()
        // Only the exact string "0" gives true: "0" takes the first branch, while "1" or any other
        // value takes the second, which also sends boss_id.
        val type = createCompanyInfoParameter.companyType.equals("0")

        if (type) {
            // This branch adds the same fields in the same order as the other branch, except that
            // it leaves out boss_id.
            val request = ApiRequest.ApiRequestBuilder(0).apply {
                setBaseUrl(ApiRequest.BASE_URL)
                add("ver", "1")
                add("module", "company")
                add("action", "createCompany")
                add("app_version", deviceManager.getAppVersionName())
                add("m_id", account.mId)
                add("sub_id", account.subId)
                add("os_type", "android")
                add("login_key", account.loginKey)
                // Passes this builder so DeviceParamsHelper adds the device fields itself, under
                // the three key names given here.
                DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
                add("careers", account.careers)
                // From here on every value comes from the parameter and is sent without any check,
                // including industry, which this method takes from the parameter rather than the
                // account.
                add("company_name", createCompanyInfoParameter.company_name)
                add("boss_name", createCompanyInfoParameter.boss_name)
                add("staffs", createCompanyInfoParameter.staffs)
                add("capital_e", createCompanyInfoParameter.capital_e)
                add("capital_wen", createCompanyInfoParameter.capital_wen)
                add("capital_show_status", createCompanyInfoParameter.capital_show_status)
                add("phone_area", createCompanyInfoParameter.phone_area)
                add("phone_number", createCompanyInfoParameter.phone_number)
                add("phone_ext", createCompanyInfoParameter.phone_ext)
                add("mobile", createCompanyInfoParameter.mobile)
                add("phone_show_status", createCompanyInfoParameter.phone_show_status)
                add("fax_area", createCompanyInfoParameter.fax_area)
                add("fax_number", createCompanyInfoParameter.fax_number)
                add("web_url", createCompanyInfoParameter.web_url)
                add("contact_location", createCompanyInfoParameter.contact_location)
                add("contact_address", createCompanyInfoParameter.contact_address)
                add("address_show_status", createCompanyInfoParameter.address_show_status)
                add("contact_name", createCompanyInfoParameter.contact_name)
                add("intro", createCompanyInfoParameter.intro)
                add("statutory", createCompanyInfoParameter.statutory)
                add("industry", createCompanyInfoParameter.industry)
            }.build()

            return serviceApi.createCompany(request)
        } else {

            val request = ApiRequest.ApiRequestBuilder(0).apply {
                setBaseUrl(ApiRequest.BASE_URL)
                add("ver", "1")
                add("module", "company")
                add("action", "createCompany")
                add("app_version", deviceManager.getAppVersionName())
                add("m_id", account.mId)
                add("sub_id", account.subId)
                add("os_type", "android")
                add("login_key", account.loginKey)
                DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
                add("careers", account.careers)
                add("company_name", createCompanyInfoParameter.company_name)
                add("boss_name", createCompanyInfoParameter.boss_name)
                // boss_id is the one field this branch sends that the "0" branch omits.
                add("boss_id", createCompanyInfoParameter.boss_id)
                add("staffs", createCompanyInfoParameter.staffs)
                add("capital_e", createCompanyInfoParameter.capital_e)
                add("capital_wen", createCompanyInfoParameter.capital_wen)
                add("capital_show_status", createCompanyInfoParameter.capital_show_status)
                add("phone_area", createCompanyInfoParameter.phone_area)
                add("phone_number", createCompanyInfoParameter.phone_number)
                add("phone_ext", createCompanyInfoParameter.phone_ext)
                add("mobile", createCompanyInfoParameter.mobile)
                add("phone_show_status", createCompanyInfoParameter.phone_show_status)
                add("fax_area", createCompanyInfoParameter.fax_area)
                add("fax_number", createCompanyInfoParameter.fax_number)
                add("web_url", createCompanyInfoParameter.web_url)
                add("contact_location", createCompanyInfoParameter.contact_location)
                add("contact_address", createCompanyInfoParameter.contact_address)
                add("address_show_status", createCompanyInfoParameter.address_show_status)
                add("contact_name", createCompanyInfoParameter.contact_name)
                add("intro", createCompanyInfoParameter.intro)
                add("statutory", createCompanyInfoParameter.statutory)
                add("industry", createCompanyInfoParameter.industry)
            }.build()

            return serviceApi.createCompany(request)
        }
    }

    /**
     * Takes no arguments: the request is built only from the stored account and the device, using
     * action getCompanyCreate.
     */
    override fun getCompanyCreate(): Observable<Response<CompanyInfoResult>> {
        val account = AccountPrefs.instance.loadAccountInfo()

        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setBaseUrl(ApiRequest.BASE_URL)
            add("ver", "1")
            add("module", "company")
            add("action", "getCompanyCreate")
            add("app_version", deviceManager.getAppVersionName())
            add("m_id", account.mId)
            add("sub_id", account.subId)
            add("os_type", "android")
            add("login_key", account.loginKey)
            DeviceParamsHelper.addDeviceParams(deviceManager, this, "device_id", "app_type", "service")
            add("careers", account.careers)
            // Here industry is read from the account, whereas createCompany sends the parameter's
            // value.
            add("industry", account.industry)
        }.build()

        // Uses fetchCompanyInfo rather than createCompany, so the reply is typed as
        // CompanyInfoResult.
        return serviceApi.fetchCompanyInfo(request)
    }
}
