/*
 * Builds the default photo-picker options: images only, the initial tab, and a maximum item count
 * taken from MediaStore when the platform provides one.
 */
package activity.result

import android.os.Build
import android.provider.MediaStore
import activity.result.contract.PickVisualMedia
import activity.result.contract.SdkExtensionsCompat

internal fun defaultRequest(): PickerOptions {
    val mediaType = PickVisualMedia.ImageOnlyMediaType
    // The MediaStore limit is read on SDK 33 or newer, or on R or newer with extension version 2
    // or higher; otherwise the count stays unbounded at Int.MAX_VALUE.
    val maxItems: Int = if (Build.VERSION.SDK_INT >= 33 ||
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
        SdkExtensionsCompat.extensionVersion() >= 2
    ) MediaStore.getPickImagesMaxLimit() else Int.MAX_VALUE
    val defaultTab: PickVisualMedia.DefaultTab = PickVisualMedia.DefaultTab.Initial
    // Queried again; the value is not used.
    val requestedMaxItemCountLimit: Int =
        if (Build.VERSION.SDK_INT >= 33 ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            SdkExtensionsCompat.extensionVersion() >= 2
        ) MediaStore.getPickImagesMaxLimit() else Int.MAX_VALUE
    val request = PickerOptions()
    request.mediaType = mediaType
    request.maxItems = maxItems
    request.defaultTab = defaultTab
    return request
}
