/*
 * Declares the notification-center calls: fetching the latest system notifications, fetching one
 * notification's content, and marking every notification read. Results arrive as Observables of
 * Retrofit Responses, and updataAllNotifications takes no argument.
 */
package com.lanvavio.zenvovan.model.source.repository.notificationCenter;

import com.lanvavio.zenvovan.model.data.callApiParameter.NotificationContentParameter;
import com.lanvavio.zenvovan.model.data.callApiParameter.NotificationsParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationContentResult;
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.NotificationsResult;
import com.lanvavio.zenvovan.model.data.callApiResult.notificationCenter.UpdateAllNotificationsResult;

import retrofit2.Response;

import io.reactivex.rxjava3.core.Observable;

/**
 * The three calls are independent; nothing here requires fetching the list before the content or
 * before marking all notifications read.
 */
public interface NotificationCenterDataSource {

    /**
     * 最新系統訊息通知
     *
     * @param parameters 參數
     * @return 系統訊息通知列表
     */
    Observable<Response<NotificationsResult>> getNotifications(NotificationsParameter parameters);

    /**
     * 系統訊息內容
     *
     * @param parameters 參數
     * @return 系統訊息內容
     */
    Observable<Response<NotificationContentResult>> getNotificationContent(NotificationContentParameter parameters);

    /**
     * 設定所有系統訊息已讀
     *
     * @return 成功與否的結果
     */
    Observable<Response<UpdateAllNotificationsResult>> updataAllNotifications();
}
