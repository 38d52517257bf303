/*
 * Turns an ApplyTalentsParameter into an ApiRequest for the talentSearch module's getApplyTalents
 * action and passes it to bearApi.applyTalents. Callers get the single instance from getInstance,
 * which InstanceHolder creates on first access, while bearApi lives in the companion and is
 * shared. The request is built in one chain: the default method first, then the common params,
 * then the job, filter and paging fields.
 */
package com.lanvavio.zenvovan.model.source.remote.applyTalents

import app.api2.ApiService
import app.api2.TalentServiceProvider
import com.lanvavio.zenvovan.model.data.callApiParameter.ApplyTalentsParameter
import com.lanvavio.zenvovan.model.data.callApiResult.applyTalents.ApplyTalentsResult
import com.lanvavio.zenvovan.model.source.repository.applyTalents.ApplyTalentsDataSource
import app.device.DeviceInfo
import app.common.RequestParamsBuilder
import io.reactivex.rxjava3.core.Observable
import network.ApiRequest
import retrofit2.Response
class ApplyTalentsRemoteDataSource : ApplyTalentsDataSource {

    var deviceManager: DeviceInfo = DeviceInfo()

    companion object {

        private const val TALENT_SEARCH_MODULE = "talentSearch"

        val bearApi: ApiService = TalentServiceProvider.createTalentApi()

        fun getInstance(): ApplyTalentsRemoteDataSource {
            return InstanceHolder.instance
        }
    }

    object InstanceHolder {
        val instance = ApplyTalentsRemoteDataSource()
    }

    override fun getApplyTalents(applyTalentsParameter: ApplyTalentsParameter): Observable<Response<ApplyTalentsResult>> {
        val request: ApiRequest = ApiRequest.ApiRequestBuilder().apply {
            method = ApiRequest.DEFAULT_METHOD
        }.apply {
            RequestParamsBuilder.addCommonParams(this, TALENT_SEARCH_MODULE, "getApplyTalents", "1")
            // Each of these fields is added under a key equal to its property name, and its value
            // is passed straight through.
            add("job_id", applyTalentsParameter.job_id)
            add("ae", applyTalentsParameter.ae)
            add("af", applyTalentsParameter.af)
            add("ag", applyTalentsParameter.ag)
            add("aj", applyTalentsParameter.aj)
            add("al", applyTalentsParameter.al)
            add("ao", applyTalentsParameter.ao)
            add("av", applyTalentsParameter.av)
            add("aw", applyTalentsParameter.aw)
            add("bb", applyTalentsParameter.bb)
            add("bh", applyTalentsParameter.bh)
            add("ah", applyTalentsParameter.ah)
            add("ad", applyTalentsParameter.ad)
            // Only page is converted with toString; per_page is passed as it is.
            add("page", applyTalentsParameter.page.toString())
            add("per_page", applyTalentsParameter.per_page)
        }.build()
        return bearApi.applyTalents(request)
    }
}
