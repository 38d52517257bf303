package com.lanvavio.zenvovan.view.company

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.itemBackground
import app.company.basic.CompanyBasicEditScreen
import app.cynolio.PanelSurface
import app.dialog.showDeleteDialog
import com.lanvavio.zenvovan.compose.ui.theme.BearTheme
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Company basic-info edit screen built with Compose.
 */
class BasicInfo : BaseActivity() {

    /** The view model is created lazily on first access and shared by all composables here. */
    val viewModel: CompanyViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(true)

        setContent {
            // Subscribes to the view model's screen state, so each change recomposes the readers.
            val result = viewModel.screenState.collectAsState()
            val context = LocalContext.current
            // Unsaved edits get a confirmation dialog instead of closing; otherwise the screen
            // finishes at once (ActionThunk kind 0).
            val callback: () -> Unit = remember(context) {
                {
                    if (viewModel.hasBasicInfoChanged()) {
                        showDeleteDialog(context) { finish() }
                    } else {
                        finish()
                    }
                }
            }
            BackHandler(onBack = callback)
            BearTheme {
                // Loading shows only the panel. The editor is not composed until loading is false.
                if (result.value.isLoading) {
                    PanelSurface(visible = true)
                } else {
                    CompanyBasicEditScreen(
                        Modifier.fillMaxSize().background(LocalBearColors.current.itemBackground).semantics { },
                        viewModel, result.value, callback
                    )
                }
                // The effect is keyed on the message value, so it reruns only when that value
                // changes; the message is cleared either way.
                val value = viewModel.apiMessageData.toastMessage.value
                LaunchedEffect(value) {
                    showMessage(viewModel.apiMessageData.toastMessage.value ?: "")
                    viewModel.clearMessageDataStatus()
                }
            }
        }
        // The edit data is requested after content is set, so the first frame draws with the
        // initial screen state.
        viewModel.getCompanyBasicEdit()
    }
}
