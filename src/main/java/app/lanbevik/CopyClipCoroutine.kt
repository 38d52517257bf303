package app.lanbevik

import android.content.ClipData
import app.clipboard.ClipDataWrapper
import app.clipboard.CopyClipBinding

/**
 * Puts this clip data on [clipboard].
 */
suspend fun ClipData?.copyClipCoroutine(clipboard: CopyClipBinding) { clipboard.copyClip(ClipDataWrapper(this!!)) }
