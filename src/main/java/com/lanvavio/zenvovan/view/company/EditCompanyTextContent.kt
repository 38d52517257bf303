/*
 * Builds the Compose body of the company text-editing screen. Invoking the object draws one
 * full-size scaffold. Its title, subtitle and text come from the owning activity and the observed
 * UI state. Every callback the scaffold raises goes back into that activity. Reading uiState.value
 * inside the composable subscribes it, so the field redraws whenever the state changes.
 */
package com.lanvavio.zenvovan.view.company

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import app.company.basic.AiIntroClickAction
import screens.ScreenContentScaffold
import app.ui.state.EditCompanyDescriptionTextScreenState
import app.bear.colors.BearColorsPreviewKt.LocalBearColors

class EditCompanyTextContent(
    private val activity: EditCompanyTextActivity,
    private val uiState: State<EditCompanyDescriptionTextScreenState>
) {

    @Composable
    operator fun invoke() {
        // The background colour is read from the LocalBearColors composition local and passed
        // through toULong into Color's packed form. imePadding keeps the content clear of the
        // on-screen keyboard.
        val modifier = Modifier
            .fillMaxSize()
            .background(color = Color(LocalBearColors.current.white.toULong()))
            .imePadding()
        ScreenContentScaffold(
            modifier = modifier,
            title = if (activity.mode == "intro") {
                activity.getString(R.string.label_company_intro)
            } else if (activity.mode == "service") {
                activity.getString(R.string.label_company_service)
            } else {
                ""
            },
            text = activity.subtitle,
            value = uiState.value.contentText,
            // The close icon leaves through finishWithConfirm (unsaved text asks first, an imported
            // description reports 300), which nothing else reaches: the screen has no action bar.
            onBack = { activity.finishWithConfirm() },
            onTextChange = { activity.setDefaultAnswerIsNotNeeded(it) },
            onSubmit = { activity.onTextSubmitted(it) },
            // The company intro offers the AI writer (kind 0 opens its sheet).
            onAiClick = if (activity.mode == "intro") {
                { AiIntroClickAction(0, ServiceTalentApplication.analytics, activity).invoke(); Unit }
            } else null
        )
    }
}
