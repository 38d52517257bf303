package app.lanbevik

import android.content.ClipData
import androidx.compose.ui.platform.Clipboard
import app.common.showMessage
import kotlinx.coroutines.CoroutineScope

/*
 * The effect blocks LanbeVikContent launches.
 */

/** On first composition: the sheet asks the server what is left and what was asked last time. */
fun loadStatusEffect(fragment: LanbeVikBottomSheet, unitLabels: Map<DurationUnit, String>): suspend CoroutineScope.() -> Unit = {
    fragment.viewModel.loadStatus(unitLabels)
}

/** Each time the API message changes: shows it, then clears it. */
fun apiMessageEffect(fragment: LanbeVikBottomSheet): suspend CoroutineScope.() -> Unit = {
    val message = fragment.viewModel.apiMessageData.toastMessage.value
    if (!message.isNullOrEmpty()) fragment.context?.showMessage(message)
    fragment.viewModel.clearMessageDataStatus()
}

/** For as long as the sheet shows: each imported description is handed back and closes it. */
fun importSuccessEffect(fragment: LanbeVikBottomSheet): suspend CoroutineScope.() -> Unit = {
    fragment.ImportSuccessCollector()
}

/** Writes [clipData] to [clipboard]. */
fun copyClipEffect(clipboard: Clipboard, clipData: ClipData): suspend CoroutineScope.() -> Unit = {
    clipData.copyClipCoroutine(clipboard)
}
