/*
 * Glide RequestListener that posts the pending notification once the big picture load ends, with
 * the picture on success and without it on failure.
 */
package com.lanvavio.zenvovan.service

import android.app.NotificationManager
import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import androidx.core.app.NotificationCompat

/**
 * Posts the notification once the picture load ends. The failure path posts it without the picture, so
 * the notification still appears.
 */
class NotificationIconTarget(
    private val builder: NotificationCompat.Builder,
    private val manager: NotificationManager,
    private val NotificationID: Int,
) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // BigPictureStyle shows the loaded bitmap when the notification is expanded.
        val person = NotificationCompat.BigPictureStyle()
        val bitmap = resource as Bitmap
        person.bigPicture(bitmap)
        builder.setStyle(person)

        val n = builder.build()
        manager.notify(NotificationID, n)
        // Returning true tells Glide the event is handled, so the target is not notified.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean,
    ): Boolean {
        // Clears the style so no big-picture layout is left without a bitmap.
        builder.setStyle(null)
        val n = builder.build()
        manager.notify(NotificationID, n)
        // Returning true marks the failure as handled, so Glide does not pass it on to the target.
        return true
    }
}
