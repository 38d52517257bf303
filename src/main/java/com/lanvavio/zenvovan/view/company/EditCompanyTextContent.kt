package com.lanvavio.zenvovan.view.company

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.lanvavio.zenvovan.R
import components.ToastMessage
import locals.LocalFirebaseHub
import screens.ScreenContentScaffold
import app.ui.state.EditCompanyDescriptionTextScreenState as EditCompanyTextState
import app.bear.colors.BearColors

/**
 * Renders the company text editor for an activity whose mode selects the title and whether the AI
 * assistant entry is shown.
 */
class EditCompanyTextContent(
    private val activity: EditCompanyTextActivity,
    private val uiState: MutableState<EditCompanyTextState>
) {

    @Composable
    operator fun invoke() {
        val analytics = LocalFirebaseHub.current
        // The toast reads the current state text, so it follows every uiState update.
        ToastMessage(text = uiState.value.contentText)

        // imePadding comes after the background so the keyboard inset shrinks the content while
        // the white fill still covers the whole screen.
        val modifier = Modifier
            .fillMaxSize()
            .background(color = BearColors.current.white)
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
            hint = uiState.value.hint,
            aiIntroLabel = if (activity.mode == "intro") activity.getString(R.string.label_ai_assistant_intro) else "",
            // Only the intro editor offers the AI assistant entry
            onIntroClick = if (activity.mode == "intro") {
                { activity.onIntroClick(analytics) }
            } else {
                // A null callback keeps the AI entry inactive outside intro mode.
                null
            },
            onBack = { activity.finish() },
            onTextChange = { activity.setDefaultAnswerIsNotNeeded(it) },
            onSubmit = { activity.onTextSubmitted(it) }
        )
    }
}
