/*
 * Hosts a Compose text editor for a company's introduction or service text, chosen by the
 * "extra_mode" extra. On start it either fetches the stored introduction through the view model or
 * seeds the editor with the text passed in. Each emission of the view model's
 * notificationBackAndReload flow closes the screen with result 300, first broadcasting
 * "reloadMainActivity" when notifyMain is set. A description delivered as the
 * "ai_introduction_import_result" fragment result replaces the text and marks it imported, and
 * leaving after that also reports 300. Leaving with other edits asks for confirmation first.
 */
package com.lanvavio.zenvovan.view.company

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import app.dialog.DialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ActivityUtils

class EditCompanyTextActivity : BaseActivity() {

    val viewModel: EditCompanyDescriptionTextViewModel by viewModel()

    var mode: String = ""
    var subtitle: String = ""
    var initialText: String = ""
    var notifyMain: Boolean = false

    /**
     * Up navigation runs the same exit check as finishWithConfirm, and returning true stops the
     * default up handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        finishWithConfirm()
        return true
    }

    fun finishWithConfirm() {
        // After an import the screen closes at once with result 300 and skips the modified-content
        // check entirely.
        if (viewModel.descriptionImported) {
            if (notifyMain) {
                notificationBackAndReload()
            }
            setResult(300)
            ActivityUtils.finishWithAnimation(this)
            return
        }
        val isContentModified = viewModel.isContentModified()
        if (isContentModified) {
            // Show confirmation dialog when there are unsaved changes
            DialogBuilder(this).apply {
                title = getString(R.string.company_info_exit_confirm_title)
                message = getString(R.string.company_info_exit_confirm_message)
                positiveText = getString(R.string.exit)
                callback = { ActivityUtils.finishWithAnimation(this@EditCompanyTextActivity) }
                negativeText = getString(R.string.cancel)
                cancelable = true
            }.show()
        } else {
            // Exit directly when no changes
            ActivityUtils.finishWithAnimation(this)
        }
    }

    private fun notificationBackAndReload() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("reloadMainActivity"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(true)

        // Missing extras become empty strings; with an empty or unknown mode the editor loads
        // initialText and a submit saves nothing.
        mode = intent.getStringExtra("extra_mode") ?: ""
        subtitle = intent.getStringExtra("extra_subtitle") ?: ""
        initialText = intent.getStringExtra("extra_initial_text") ?: ""
        intent.getStringExtra("extra_field_name")
        notifyMain = intent.getBooleanExtra("extra_notify_main", false)

        setContent {
            val state = viewModel.screenState.collectAsStateWithLifecycle()

            // Load initial content based on mode
            LaunchedEffect(Unit) {
                // Only "intro" fetches stored text; every other mode starts from the initialText
                // extra.
                if (mode == "intro") {
                    viewModel.getCompanyIntroEdit()
                } else {
                    viewModel.loadInitialText(initialText)
                }
            }

            // Keyed on the flow itself, so collection lasts while this composition lives and
            // restarts only if a different flow object is returned; every emission finishes the
            // activity.
            LaunchedEffect(viewModel.notificationBackAndReload) {
                viewModel.notificationBackAndReload.collect {
                    // Ask the main activity to reload before closing this screen
                    if (notifyMain) {
                        notificationBackAndReload()
                    }
                    setResult(300)
                    ActivityUtils.finishWithAnimation(this@EditCompanyTextActivity)
                }
            }

            LaunchedEffect(Unit) {
                // Registered with the activity as lifecycle owner; registering again under the
                // same key replaces the earlier listener.
                supportFragmentManager.setFragmentResultListener("ai_introduction_import_result", this@EditCompanyTextActivity) { _, result ->
                    viewModel.updateText(result.getString("description") ?: "")
                    // Set after updateText so that finishWithConfirm treats the screen as changed
                    // and closes without the dialog.
                    viewModel.descriptionImported = true
                }
            }
            EditCompanyTextRoot(this, state).invoke(currentComposer, 0)
        }
    }

    /** The text typed into the editor. */
    fun setDefaultAnswerIsNotNeeded(text: String) {
        viewModel.updateText(text)
    }

    fun onTextSubmitted(it: String) {
        val host = this
        host.viewModel.run {
            // Only "intro" and "service" map to a save call; other modes make a submit do nothing.
            if (host.mode == "intro") {
                saveCompanyIntro(it)
            } else if (host.mode == "service") {
                saveCompanyService(it)
            }
        }
    }

    companion object {
        /** The editor in its introduction mode, which loads the stored introduction itself (no initial text). */
        fun introIntent(context: android.content.Context, subtitle: String, notifyMain: Boolean): Intent =
            Intent(context, EditCompanyTextActivity::class.java).putExtra("extra_mode", "intro")
                .putExtra("extra_subtitle", subtitle).putExtra("extra_initial_text", "")
                .putExtra("extra_field_name", "intro").putExtra("extra_notify_main", notifyMain)
    }
}
