/*
 * Builds memory cache keys for image requests and decides whether a cached image can serve a new
 * request. key asks the registered keyers for a string key and, for requests with transformations,
 * adds the resolved size as an extra. read looks that key up, checks a cached bitmap's config
 * against the request, then compares the cached image's size with the requested size, scale and
 * precision. When cacheProvider has no memory cache, read returns null.
 */
package memory.cache

import image.BitmapImage
import image.CacheProvider
import image.ImageOptions
import image.ImageParameters
import request.ConfigUtils
import request.Descriptor
import request.ImageLoaderContext
import request.ImageOptionKeys
import android.graphics.Bitmap
import app.size.Dimension
import app.size.Precision
import app.size.Scale
import app.size.Size
import keys.CacheKeyer
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.KClass

/**
 * Parse the request parameters and cached values to generate the memory cache key.
 * And resolve if a cache entry can be reused based on the computed size.
 */
class MemoryCacheResolver (
    val cacheProvider: CacheProvider,
    configUtils: ConfigUtils,
) {
    fun read(
        descriptor: Descriptor,
        key: MemoryCache.Key,
        size: Size,
        scale: Scale,
    ): MemoryCache.Value? {
        // Check that the read cache policy allows memory cache to be used.
        if (!descriptor.cachePolicy.readEnabled) return null

        // Fetch the image from the memory cache.
        val value = cacheProvider.memoryCache?.get(key)
        if (value != null) {
            // Ensure the image is allowed to be used with this request's bitmap config.
            val bitmap = (value.image as? BitmapImage)?.bitmap
            val isAllowedHardwareConfig = bitmap == null ||
                    ConfigUtils.isConfigAllowed(descriptor, bitmap.config ?: Bitmap.Config.ARGB_8888)

            if (isAllowedHardwareConfig) {
                // Ensure the size of the cached image matches the size computed for this request.
                val cachedSize = key.extras["coil#size"]
                // Keys made for transformed requests carry the size as text, so such an entry is
                // reused only when that text equals this request's size exactly.
                if (cachedSize != null) {
                    return value.takeIf { cachedSize == size.toString() }
                }

                val isSampled = value.extras["coil#is_sampled"] as? Boolean ?: false
                val precision = descriptor.precision
                // Parsed as isSampled || (size != ORIGINAL && precision != INEXACT), so an
                // unsampled image requested at original size or with inexact precision is returned
                // with no size check.
                if (isSampled || size != Size.ORIGINAL && precision != Precision.INEXACT) {
                    // dstWidth and dstHeight are the cached image's pixels; dstSize is the max
                    // size option that caps the request, and any non-pixel dimension counts as
                    // Int.MAX_VALUE.
                    val dstWidth = value.image.width
                    val dstHeight = value.image.height
                    val dstSize = if (value.image is BitmapImage) {
                        ImageOptions.get(descriptor, ImageOptionKeys.MAX_SIZE) as Size
                    } else {
                        Size.ORIGINAL
                    }

                    // Limit the requested size by the size allowed for the cached image.
                    val srcWidth = min(
                        (size.width as? Dimension.Pixels)?.px ?: Int.MAX_VALUE,
                        (dstSize.width as? Dimension.Pixels)?.px ?: Int.MAX_VALUE,
                    )
                    val srcHeight = min(
                        (size.height as? Dimension.Pixels)?.px ?: Int.MAX_VALUE,
                        (dstSize.height as? Dimension.Pixels)?.px ?: Int.MAX_VALUE,
                    )
                    var multiplier = srcWidth.toDouble() / dstWidth
                    val heightMultiplier = srcHeight.toDouble() / dstHeight

                    // Without both dimensions the image is fitted.
                    val effectiveScale = if (srcWidth != Int.MAX_VALUE && srcHeight != Int.MAX_VALUE) scale else Scale.FIT
                    // FILL keeps the larger ratio and FIT the smaller; a 200x100 cached image for
                    // a 100x100 request gives ratios 0.5 and 1.0, so FIT yields multiplier 0.5
                    // with delta 100, while FILL yields 1.0 with delta 0.
                    val delta = when (effectiveScale) {
                        Scale.FILL -> if (multiplier > heightMultiplier) {
                            abs(srcWidth - dstWidth)
                        } else {
                            multiplier = heightMultiplier
                            abs(srcHeight - dstHeight)
                        }
                        Scale.FIT -> if (multiplier < heightMultiplier) {
                            abs(srcWidth - dstWidth)
                        } else {
                            multiplier = heightMultiplier
                            abs(srcHeight - dstHeight)
                        }
                    }
                    // A gap of one pixel or less is accepted. Beyond that, EXACT rejects any
                    // rescaling and INEXACT rejects only a multiplier above 1 or not a number;
                    // other precision values keep the entry.
                    if (delta > 1) {
                        when (precision) {
                            Precision.EXACT -> if (multiplier != 1.0) return null
                            Precision.INEXACT -> if (!(multiplier <= 1.0)) return null
                        }
                    }
                }

                return value
            }
        }

        return null
    }

    fun key(
        descriptor: Descriptor,
        data: Any,
        loaderContext: ImageLoaderContext,
        parameters: ImageParameters,
    ): MemoryCache.Key? {
        val keyers = cacheProvider.registry.keyers
        var cacheKey: String? = null
        // Keyers are tried in registry order; the first one whose class matches data and returns a
        // non-null string wins, and a null lets later keyers try.
        for (index in 0 until keyers.size) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first
            if ((pair.second as KClass<*>).isInstance(data)) {
                @Suppress("UNCHECKED_CAST")
                cacheKey = (keyer as CacheKeyer<Any>).key(data, loaderContext)
                if (cacheKey != null) break
            }
        }
        if (cacheKey == null) return null

        // Only transformed requests get the coil#size extra that read then requires to match; the
        // descriptor's extras are copied first, so the descriptor is left unchanged.
        val isEmpty = (ImageOptions.get(descriptor, ImageOptionKeys.TRANSFORMATIONS) as List<*>).isEmpty()
        val extras = descriptor.extras
        if (!isEmpty) {
            val extras2 = extras.toMutableMap()
            extras2["coil#size"] = loaderContext.size.toString()
            return MemoryCache.Key(cacheKey, extras2)
        } else {
            return MemoryCache.Key(cacheKey, extras)
        }

    }

}
