/*
 * Builds the request that fetches message jobs for one talent and returns the talent API's
 * response stream for it. The request carries the common parameters for the message module plus
 * the talent_id from the parameter object. Callers reach the class through the instance accessor.
 */
package com.lanvavio.zenvovan.model.source.remote.messagesJob

import network.ApiRequest
import app.api2.ApiService
import app.api2.TalentServiceProvider
import app.common.RequestParamsBuilder
import com.lanvavio.zenvovan.model.data.callApiParameter.MessagesJobsParameter
import com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs.MessagesJobsResult
import com.lanvavio.zenvovan.model.source.repository.messagesJobs.MessagesJobsDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
class MessagesJobsRemoteDataSource : MessagesJobsDataSource {
    override fun getMessagesJobs(listData: MessagesJobsParameter): Observable<Response<MessagesJobsResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            RequestParamsBuilder.addCommonParams(this, MESSAGE_MODULE, "getMessageJobs", "4")
            addParam("talent_id", listData.talent_id)
        }.build()
        return serviceApi.fetchMessagesJobs(request)
    }

    companion object {
        private const val MESSAGE_MODULE = "message"
        /**
         * Created once, when the companion is first initialised, and shared by every call. The
         * class is meant to be reached through instance, which returns the one object held by
         * InstanceHolder.
         */
        val serviceApi: ApiService = TalentServiceProvider.createTalentApi()

        val instance: MessagesJobsRemoteDataSource
            get() = InstanceHolder.instance
    }

    object InstanceHolder {
        val instance = MessagesJobsRemoteDataSource()
    }
}
