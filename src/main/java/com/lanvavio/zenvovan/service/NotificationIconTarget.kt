package com.lanvavio.zenvovan.service

import android.app.NotificationManager
import android.graphics.Bitmap
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.startup.NotificationBuilder
import app.startup.NotificationPerson

/**
 * Posts the notification once the icon load ends. The failure path posts it without a person, so
 * the notification still appears.
 */
class NotificationIconTarget(
    private val builder: NotificationBuilder,
    private val manager: NotificationManager,
    private val NotificationID: Int,
) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        val person = NotificationPerson()
        // A null resource throws at this cast.
        val bitmap = resource as Bitmap
        val icon = IconCompat.createWithBitmap(bitmap)
        person.icon = icon
        builder.setPerson(person)

        val n = builder.build()
        manager.notify(NotificationID, n)
        // Returning true tells Glide the result was handled, so the target's own callback is not
        // invoked.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean,
    ): Boolean {
        builder.setPerson(null)
        val n = builder.build()
        manager.notify(NotificationID, n)
        return true
    }
}
