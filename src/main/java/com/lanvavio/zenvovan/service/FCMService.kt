/*
 * Handles Firebase Cloud Messaging data messages and token refreshes. onMessageReceived copies the
 * payload into a Bundle and reports receipt to the backend without waiting for the answer. When an
 * icon_url is present, it first loads that icon with Glide and hands the result to
 * NotificationImageListener. showNotification builds a high-priority notification that opens
 * MainActivity, registers the channel on Android 8.0 and later, and sends a local reload broadcast
 * for some target pages. It then posts the notification at once, or lets NotificationIconTarget
 * post it after the big picture loads. onNewToken stores the new push token in the account
 * preferences.
 */
package com.lanvavio.zenvovan.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import app.api2.ApiService
import app.api2.TalentClient
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.main.MainActivity
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.device.DeviceInfo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import helper.EmptyStateHelper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import network.ApiRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.core.app.NotificationCompat
import app.ui.PageType
import app.talent.state.AccountPrefs
import app.fcm.NotificationImageListener
import io.reactivex.rxjava3.schedulers.Schedulers

class FCMService : FirebaseMessagingService() {
    companion object {
        @JvmField
        val VIBRATION_PATTERN =
            longArrayOf(
                0,
                300,
                200,
                150,
                100,
                150,
            )
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = Bundle()
        for (key in message.getData().keys) {
            // Every key comes from the map itself, so each value is present and is stored as a
            // string.
            data.putString(key, message.getData().get(key).toString())
        }

        // A missing key makes toString run on null, so messageId becomes the text "null" instead
        // of null; the same holds for requestId on the next line.
        val messageId: String = message.getData().get("push_list_id").toString()
        val requestId: String = message.getData().get("push_type").toString()
        val accountPrefs = AccountPrefs.getInstance()
        val accountInfo = accountPrefs.loadAccountInfo()

        val deviceInfo = DeviceInfo()
        val androidId = deviceInfo.getAndroidId()

        val compositeDisposable = CompositeDisposable()

        // 通知後端推播訊息已收到
        val request =
            ApiRequest
                .Builder(0)
                .addDefaults(ApiRequest.defaultParams)
                .param("ver", "2")
                .param("module", "other")
                .param("action", "pushReceiveCount")
                .param("app_version", deviceInfo.getAppVersionName())
                .param("m_id", accountInfo.memberId)
                .param("sub_id", accountInfo.subId)
                .param("os_type", "android")
                .param("login_key", accountInfo.loginKey)
                .param("device_id", androidId)
                .param("app_type", "service")
                .param("push_list_id", messageId)
                .param("push_type", requestId)
                .param("service", "fcm")
                .build()

        val call =
            TalentClient
                .create(ApiService::class.java)
                .countPushReceive(request)

        // The request runs on the IO scheduler with empty success and error handlers, so its
        // result and any failure are ignored, and showing the notification never waits for it.
        call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { },
                { },
            ).also { compositeDisposable.add(it) }

        // This bitmap is used as the large icon when there is no icon_url, and it is also handed
        // to the listener in the other branch.
        val defaultIconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_small_icon)
        // getString gives null for an absent key, and the elvis turns it into "", so the isEmpty
        // checks below cover both missing and empty values.
        val iconUrl = data.getString("icon_url") ?: ""
        val imageUrl = data.getString("image_url") ?: ""
        if (iconUrl.isEmpty()) {
            showNotification(data, defaultIconBitmap, imageUrl)
        } else {
            val future = Glide.with(this).asBitmap().load(iconUrl).timeout(5000)
            // 36 dp is converted to pixels, and override scales the loaded icon to a square of
            // that size.
            val sizePx: Int = EmptyStateHelper.dpToPx(36)

            val nullableFuture = future.override(sizePx, sizePx)

            val listener =
                NotificationImageListener(
                    this,
                    data,
                    defaultIconBitmap,
                    imageUrl,
                )

            // The listener is attached before submit so that it receives the outcome of this load.
            nullableFuture.addListener(listener)

            // submit starts the load in the background; this branch calls nothing further itself.
            nullableFuture.submit()
        }
    }

    override fun onNewToken(token: String) {
        val accountPrefs = AccountPrefs.getInstance()
        // commit writes the token synchronously and returns only after the write finishes.
        accountPrefs.prefs.edit().putString("push_token", token).commit()
    }

    // 產生客戶端推播通知訊息
    fun showNotification(
        bundle: Bundle,
        smallIconBitmap: Bitmap,
        icon: String,
    ) {
        val resultIntent = Intent(this, MainActivity::class.java)
        val notifyCode = System.currentTimeMillis()
        // PendingIntents are matched by their Intent, including the action, so a millisecond-based
        // action keeps a new notification from reusing an older PendingIntent with requestCode 0
        // and its old extras.
        resultIntent.setAction(notifyCode.toString())
        resultIntent.putExtras(bundle)
        // FLAG_IMMUTABLE is only available from API 23, hence the version check; FLAG_ONE_SHOT
        // lets each PendingIntent be sent once.
        val pushIntent =
            PendingIntent.getActivity(
                this,
                0,
                resultIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT else PendingIntent.FLAG_ONE_SHOT,
            )

        // This channel id must match the one used at channel creation below.
        val builder = NotificationCompat.Builder(this, "LanvavioTalentZenvovanChannel")

        builder.setDefaults(Notification.DEFAULT_ALL)
        builder.setSmallIcon(R.drawable.ic_small_icon)
        // The bitmap passed as smallIconBitmap is set as the large icon, while the small icon
        // stays the fixed drawable.
        builder.setLargeIcon(smallIconBitmap)
        builder.setColor(ContextCompat.getColor(this, R.color.app_main_orange))

        // LED 燈號：橘色，亮滅各 300 毫秒
        val orange = Color.rgb(255, 108, 0)
        builder.setLights(orange, 300, 300)
        builder.setContentTitle(bundle.getString("title"))
        builder.setContentText(bundle.getString("message"))
        builder.setVibrate(VIBRATION_PATTERN)
        builder.setAutoCancel(true)
        // On Android 8.0 and later the channel's importance decides how the notification is shown;
        // this priority applies on earlier versions.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        builder.setContentIntent(pushIntent)

        val notificationManager =
            this.getSystemService(
                Context.NOTIFICATION_SERVICE,
            ) as NotificationManager

        // Android 8.0 以上需先建立並註冊通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance, so
            // repeating this on every message is harmless.
            val channel = NotificationChannel("LanvavioTalentZenvovanChannel", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)

            builder.setChannelId("LanvavioTalentZenvovanChannel")

            notificationManager.createNotificationChannel(channel)
        }

        val strPageRef: String? = bundle.getString("target_page")
        // A missing or non-numeric target_page, for example "" or "abc", gives null, and no
        // broadcast is sent.
        val page: Int? = (strPageRef ?: "").toIntOrNull()
        if (page != null) {
            // Only the apply-record and chatroom pages trigger a reload broadcast, and it is sent
            // before the notification is posted.
            if (page == PageType.ApplyRecordPage.getValue()) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("reloadApplyTalentFragment"))
            } else if (page == PageType.ChatroomPage.getValue()) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("reloadMessageFragment"))
            }
        }

        // Produces an id from 0 to 9999, and posting with an id already in use replaces that
        // notification.
        val NotificationID = (Math.random() * 10000).toInt()
        if (icon.isEmpty()) {
            // Clears any style so the notification is posted as plain title and text.
            builder.setStyle(null)
            notificationManager.notify(NotificationID, builder.build())
        } else {
            // 使用Glide下載推播圖片
            val future = Glide.with(this).asBitmap().load(icon).timeout(5000)

            // The listener posts the notification with this id whether the picture loads or fails.
            future.addListener(NotificationIconTarget(builder, notificationManager, NotificationID))

            future.submit()
        }
    }
}
