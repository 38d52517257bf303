/*
 * Forwards notification-center requests to a NotificationCenterRemoteDataSource, by default the
 * shared NotificationCenterRemoteDataSource.instance: one notification's content, the notification
 * list, and the update-all call. Callers usually take the companion's instance, which reads
 * InstanceHolder. Kotlin builds that holder on first access, so the repository and its remote
 * source are created once and then reused.
 */
package com.lanvavio.zenvovan.model.source.repository.notificationCenter

import com.lanvavio.zenvovan.model.data.callApiParameter.NotificationContentParameter
import com.lanvavio.zenvovan.model.data.callApiParameter.NotificationsParameter
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationContentResult
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationsResult
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.UpdateAllNotificationsResult
import com.lanvavio.zenvovan.model.source.remote.notificationCenterRemoteDataSource.NotificationCenterRemoteDataSource
import retrofit2.Response
import io.reactivex.rxjava3.core.Observable
/**
 * NotificationCenterRepository
 *
 */
class NotificationCenterRepository(val notificationCenterRemoteDataSource: NotificationCenterRemoteDataSource =
                                                     NotificationCenterRemoteDataSource.instance) : NotificationCenterDataSource {
    companion object {
        val instance: NotificationCenterRepository
            get() = InstanceHolder.instance
    }

    // Holds the single shared repository instance
    object InstanceHolder {
        /**
         * This is the same remote object as the constructor default, so
         * NotificationCenterRepository() builds another repository around that shared source.
         */
        val instance: NotificationCenterRepository = NotificationCenterRepository(NotificationCenterRemoteDataSource.instance)
    }

    /**
     * Each call returns the remote source's Observable unchanged, with no local state kept
     * between calls.
     */
    override fun getNotificationContent(listData: NotificationContentParameter): Observable<Response<NotificationContentResult>> {
        return notificationCenterRemoteDataSource.getNotificationContent(listData)
    }

    override fun getNotifications(listData: NotificationsParameter): Observable<Response<NotificationsResult>> {
        return notificationCenterRemoteDataSource.getNotifications(listData)
    }

    /**
     * The call takes no argument, so the remote source alone determines which notifications the
     * update covers.
     */
    override fun updataAllNotifications(): Observable<Response<UpdateAllNotificationsResult>> {
        return notificationCenterRemoteDataSource.updataAllNotifications()
    }
}
