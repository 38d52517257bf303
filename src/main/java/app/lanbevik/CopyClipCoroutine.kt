package app.lanbevik

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard

/**
 * Puts this clip data on [clipboard].
 */
suspend fun ClipData?.copyClipCoroutine(clipboard: Clipboard) { clipboard.setClipEntry(ClipEntry(this!!)) }
