package app.fcm

import android.graphics.Bitmap
import android.os.Bundle
import com.lanvavio.zenvovan.service.FCMService
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide [RequestListener] that shows the FCM push notification once the image
 * has been loaded, or with the fallback bitmap passed in if loading fails.
 */
class NotificationImageListener(
    private val service: FCMService,
    private val extras: Bundle,
    private val bitmap: Bitmap?,
    private val title: String,
) : RequestListener<Bitmap> {

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // Glide delivered the downloaded image, so it replaces the fallback bitmap in the
        // notification.
        val decodedByte = resource
        service.showNotification(extras, decodedByte, title)
        // Returning true marks the event handled, so Glide does not also pass the result to the
        // target.
        return true
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean,
    ): Boolean {
        // The fallback bitmap must be non-null whenever a load can fail; a null one throws here
        // and no notification is shown.
        val decodedByte = bitmap!!
        service.showNotification(extras, decodedByte, title)
        return true
    }
}
