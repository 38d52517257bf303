/*
 * Builds the notification-center requests for the members module and passes each one to a single
 * shared talent API object, returning the raw response stream to the caller. Each of the three
 * methods follows the same steps: configure a builder with the default config, add the common
 * parameters with its own action name, add any per-call fields, then build and send. No state is
 * kept between calls apart from that shared API object in the companion.
 */
package com.lanvavio.zenvovan.model.source.remote.notificationCenterRemoteDataSource

import network.ApiRequest
import app.api2.ApiService
import app.api2.TalentServiceProvider
import app.common.RequestParamsBuilder
import com.lanvavio.zenvovan.model.data.callApiParameter.NotificationContentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.NotificationsParameter
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationContentResult
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationsResult
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.UpdateAllNotificationsResult
import com.lanvavio.zenvovan.model.source.repository.notificationCenter.NotificationCenterDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
class NotificationCenterRemoteDataSource : NotificationCenterDataSource {

    override fun getNotificationContent(listData: NotificationContentParameter): Observable<Response<NotificationContentResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            RequestParamsBuilder.addCommonParams(this, MEMBER_MODULE, "getNotificationContent", "2")
            // The id is taken straight from the parameter object and sent as given, with no check
            // in this method.
            addParam("id", listData.id)
        }.build()

        return serviceApi.fetchNotificationContent(request)
    }

    override fun getNotifications(listData: NotificationsParameter): Observable<Response<NotificationsResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            RequestParamsBuilder.addCommonParams(this, MEMBER_MODULE, "getNotifications", "2")
            // Only the page number comes from the caller. The page size is fixed at 30, so a
            // caller paging through results gets at most 30 items per request and must step page
            // by page.
            addParam("page", listData.page)
            addParam("per_page", "30")
        }.build()

        return serviceApi.fetchNotifications(request)
    }

    /**
     * Sends no per-call fields. The action name, together with the common parameters, is the whole
     * request.
     */
    override fun updataAllNotifications(): Observable<Response<UpdateAllNotificationsResult>> {
        val request = ApiRequest.ApiRequestBuilder(0).apply {
            setConfig(ApiRequest.defaultConfig)
            RequestParamsBuilder.addCommonParams(this, MEMBER_MODULE, "updateAllNotifications", "2")
        }.build()

        return serviceApi.updateAllNotifications(request)
    }

    companion object {
        private const val MEMBER_MODULE = "members"
        /**
         * This one is private, unlike serviceApi in the other data sources, so only this class's
         * methods use it. It is created once with the companion.
         */
        private val serviceApi: ApiService = TalentServiceProvider.createTalentApi()

        val instance: NotificationCenterRemoteDataSource
            get() = InstanceHolder.instance
    }

    object InstanceHolder {
        val instance = NotificationCenterRemoteDataSource()
    }
}
