/*
 * Glide calls transform on each loaded bitmap; equals, hashCode and the disk cache key depend only
 * on radius, so transformations with the same radius share cached results and different radii are
 * cached apart.
 */
package app.image

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs a locked talent's photo: the bitmap is scaled down by [radius] and back up with filtering.
 */
class PhotoTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Example: a 400×300 bitmap with radius 10 shrinks to 40×30 and is stretched back to
        // 400×300, which blurs it; maxOf keeps each side at least 1 pixel.
        val small = Bitmap.createScaledBitmap(
            toTransform,
            maxOf(1, toTransform.width / radius),
            maxOf(1, toTransform.height / radius),
            true,
        )
        return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("app.image.PhotoTransformation$radius".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is PhotoTransformation && other.radius == radius

    override fun hashCode(): Int = radius
}
