/*
 * Fetches a page of message groups. postMessageGroups copies the job, filter, tag, keyword and
 * paging fields of a MessageParameter into a form-type ApiRequest and returns the Observable from
 * the companion's shared ApiService without subscribing to it. Callers normally reach the class
 * through the singleton that InstanceHolder creates when first requested.
 */
package com.lanvavio.zenvovan.model.source.remote.message

import network.ApiRequest

import com.lanvavio.zenvovan.dto.response.MessageGroups
import com.lanvavio.zenvovan.model.data.callApiParameter.MessageParameter
import com.lanvavio.zenvovan.model.source.repository.message.MessageDataSource

import app.api2.ApiService
import app.api2.TalentServiceProvider

import app.common.addCommonParams

import app.device.DeviceInfo

import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
class MessageRemoteDataSource : MessageDataSource {

    var deviceManager = DeviceInfo()

    override fun postMessageGroups(messageParameter: MessageParameter): Observable<Response<MessageGroups>> {
        // A fresh request is built on every call. addCommonParams runs first, then each parameter
        // field becomes one named form part. page and per_page are passed on exactly as given,
        // with no defaults applied here.
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setType(ApiRequest.FORM_TYPE)
            addCommonParams(MESSAGE_MODULE, "getMessageGroups", "5")
            addPart("jobs", messageParameter.jobs)
            addPart("filter_type", messageParameter.filterType)
            addPart("filter_tag", messageParameter.filterTag)
            addPart("keyword", messageParameter.keyword)
            addPart("page", messageParameter.page)
            addPart("per_page", messageParameter.perPage)
        }.build()

        return bearApi.fetchMessageGroups(request)
    }

    companion object {
        private const val MESSAGE_MODULE = "message"

        val instance: MessageRemoteDataSource
            get() = InstanceHolder.instance
        /**
         * This is created once, when the class is initialised, and every instance shares it,
         * including any instance made through the public constructor.
         */
        val bearApi: ApiService = TalentServiceProvider.createTalentApi()
    }

    // Holds the singleton, created when first requested.
    object InstanceHolder {
        val instance = MessageRemoteDataSource()
    }
}
