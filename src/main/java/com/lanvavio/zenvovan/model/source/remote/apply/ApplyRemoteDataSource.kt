/*
 * Builds the request for the apply-record endpoint and returns the service's Observable.
 * getInstance returns one instance held by the InstanceHolder object, and every instance shares
 * the single bearApi created in the companion.
 */
package com.lanvavio.zenvovan.model.source.remote.apply

import app.api2.ApiService
import app.api2.TalentServiceProvider
import com.lanvavio.zenvovan.model.data.callApiParameter.ApplyRecordParameter
import com.lanvavio.zenvovan.model.data.callApiResult.apply.ApplyRecordResult
import com.lanvavio.zenvovan.model.source.repository.apply.ApplyDataSource
import app.device.DeviceInfo
import app.common.RequestParamsBuilder
import io.reactivex.rxjava3.core.Observable
import network.ApiRequest
import retrofit2.Response
class ApplyRemoteDataSource : ApplyDataSource {

    var deviceManager: DeviceInfo = DeviceInfo()

    companion object {
        val bearApi: ApiService = TalentServiceProvider.createTalentApi()

        fun getInstance(): ApplyRemoteDataSource {
            return InstanceHolder.instance
        }
    }

    object InstanceHolder {
        val instance = ApplyRemoteDataSource()
    }

    override fun getApplyRecord(applyRecordParameter: ApplyRecordParameter): Observable<Response<ApplyRecordResult>> {
        val request: ApiRequest = ApiRequest.ApiRequestBuilder().apply {
            method = ApiRequest.DEFAULT_METHOD
        }.apply {
            // The common params go in first, with module activeApply and action getApplyRecord,
            // and the record id from the parameter is added after them.
            RequestParamsBuilder.addCommonParams(this, "activeApply", "getApplyRecord", "3")
            add("id", applyRecordParameter.id)
        }.build()

        // Unlike the model classes, this applies no convert call, so callers get the Observable
        // from fetchApplyRecord as it is.
        return bearApi.fetchApplyRecord(request)
    }
}
