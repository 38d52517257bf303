/*
 * Draws the three-step email change screen from one EditAccountEmailScreenState snapshot: its step
 * field picks which block is composed, and every field and button forwards to the activity's
 * emailViewModel. Nothing here changes state itself, so the screen moves on only when
 * screenState.value changes. The enabled and hint-visibility flags come from the caller as
 * separate State objects and are only read here. Small private composables give the headings,
 * centred lines, error hints, accent buttons and the resend row one shared look.
 */
package com.lanvavio.zenvovan.view.editAccountEmail

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.lanvavio.zenvovan.R
import app.compose.inputbox.OtpInputBox
import app.compose.inputbox.ValidationState
import app.cynolio.PanelSurface
import app.cynolio.TitleBar
import app.editaccount.EditAccountEmailScreenState
import app.editaccount.EditAccountEmailStep
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.accent
import app.bear.colors.hint
import app.bear.colors.textPrimary
import app.bear.colors.titleAction
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp

/**
 * The email change, one step at a time: the mobile code, the new email, the code mailed to it.
 * Each step's button calls the view model with the login's pending token; the loading mask lies
 * above the step while a call runs.
 */
@Composable
fun EditAccountEmailScreen(
    activity: EditAccountEmailActivity,
    context: Context,
    screenState: State<EditAccountEmailScreenState>,
    isConfirmEnabled: State<Boolean>,
    isHintVisible: State<Boolean>,
    isEmailConfirmEnabled: State<Boolean>,
    isEmailOtpConfirmEnabled: State<Boolean>,
    isEmailOtpHintVisible: State<Boolean>
) {
    // The view model and token are read from the activity on each recomposition, so the button
    // lambdas below capture whatever token the activity holds at that moment.
    val viewModel = activity.emailViewModel
    // Reading value here subscribes this composable to screenState, so any new state recomposes
    // the whole screen and may switch the step block.
    val state = screenState.value
    val pendingToken = activity.pendingToken
    Column(modifier = Modifier.fillMaxSize().background(Color.White).systemBarsPadding()) {
        // Back in the title bar goes through confirmBeforeAction, so the activity decides whether
        // finish runs while a change is half done.
        TitleBar(text = stringResource(R.string.edit_email_title), onClick = { activity.confirmBeforeAction { activity.finish() } })
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = scaledDp(26)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(scaledDp(24)))
            when (state.step) {
                EditAccountEmailStep.CONFIRM_IDENTITY -> {
                    Heading(stringResource(R.string.edit_email_confirm_identity))
                    Line(stringResource(R.string.edit_email_sms_to, activity.mobile))
                    Spacer(Modifier.height(scaledDp(24)))
                    // Until isSmsSent turns true, only the send button shows; the code boxes,
                    // confirm button and resend row appear together after it.
                    if (!state.isSmsSent) {
                        StepButton(stringResource(R.string.edit_email_send_sms), true) { viewModel.onSendSms(pendingToken) }
                    } else {
                        // The number of boxes is otpValues.size, so the code length is set by the
                        // state and not here; the completion callback is empty, so only the
                        // confirm button submits the code.
                        OtpInputBox(Modifier.fillMaxWidth(), state.otpValues.size, state.otpValues, viewModel::onOtpValueChange, {}, state.otpState, focusable = false)
                        // The text comes from otpState, but whether it shows is the caller's
                        // separate isHintVisible flag, so an error message can exist and still
                        // stay hidden.
                        Hint(state.otpState, isHintVisible.value)
                        Spacer(Modifier.height(scaledDp(24)))
                        StepButton(stringResource(R.string.common_confirm_btn), isConfirmEnabled.value) { viewModel.onVerifySms(pendingToken) }
                        Spacer(Modifier.height(scaledDp(18)))
                        // The countdown seconds are only shown while resending is disabled; once
                        // isResendEnabled is true the row offers the tappable resend label
                        // instead.
                        Resend(state.isResendEnabled, state.countDownSeconds) { viewModel.onResend(pendingToken) }
                    }
                }
                EditAccountEmailStep.NEW_EMAIL -> {
                    Heading(stringResource(R.string.edit_email_new_email))
                    Spacer(Modifier.height(scaledDp(24)))
                    // Error styling follows emailErrorMessage being non-empty, so the view model
                    // clearing that message is what removes both the red outline and the line
                    // below.
                    OutlinedTextField(
                        value = state.newEmail,
                        onValueChange = viewModel::onNewEmailChange,
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        placeholder = { Text(stringResource(R.string.edit_email_new_email_hint)) },
                        isError = state.emailErrorMessage.isNotEmpty(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
                    )
                    if (state.emailErrorMessage.isNotEmpty()) {
                        Text(text = state.emailErrorMessage, modifier = Modifier.fillMaxWidth(), color = LocalBearColors.current.accent, fontSize = scaledSp(13))
                    }
                    Spacer(Modifier.height(scaledDp(24)))
                    // Enabled comes from isEmailConfirmEnabled; this screen does no check of the
                    // address itself before sending the code.
                    StepButton(stringResource(R.string.edit_email_send_code), isEmailConfirmEnabled.value) { viewModel.onSendEmailCode(pendingToken) }
                }
                EditAccountEmailStep.VERIFY_COMPLETE -> {
                    Heading(stringResource(R.string.edit_email_new_email))
                    Line(stringResource(R.string.two_step_code_sent_to))
                    // maskEmail is shown exactly as the state holds it; any masking happens before
                    // it reaches this screen.
                    Line(state.maskEmail)
                    Spacer(Modifier.height(scaledDp(24)))
                    // The same box layout as the SMS step, but fed from emailOtpValues and
                    // emailOtpState, so the two codes never share entered digits or errors.
                    OtpInputBox(Modifier.fillMaxWidth(), state.emailOtpValues.size, state.emailOtpValues, viewModel::onEmailOtpValueChange, {}, state.emailOtpState, focusable = false)
                    Hint(state.emailOtpState, isEmailOtpHintVisible.value)
                    Spacer(Modifier.height(scaledDp(24)))
                    // The last step's button sends the mailed code with the same pending token as
                    // the earlier steps.
                    StepButton(stringResource(R.string.edit_email_finish), isEmailOtpConfirmEnabled.value) { viewModel.onVerifyEmailCode(pendingToken) }
                }
            }
        }
    }
    // Drawn after the step so the loading mask lies above it.
    PanelSurface(visible = state.isLoading)
}

@Composable
private fun Heading(text: String) {
    // The bold 24sp centred title that opens every step, with 8dp of space under it.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(bottom = scaledDp(8)),
        style = TextStyle(color = LocalBearColors.current.textPrimary, fontSize = scaledSp(24), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
    )
}

@Composable
private fun Line(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(color = LocalBearColors.current.textPrimary, fontSize = scaledSp(14), textAlign = TextAlign.Center)
    )
}

/** The code's result under the boxes: an error in the accent colour, kept in place by alpha while hidden. */
@Composable
private fun Hint(state: ValidationState, visible: Boolean) {
    // A single space instead of an empty string keeps the Text one line tall, so the button below
    // doesn't jump when an error appears; any state other than an error with a non-empty message
    // gives the blank.
    val text = if (state is ValidationState.ErrorState && state.message.isNotEmpty()) state.message else " "
    Spacer(Modifier.height(scaledDp(8)))
    // Alpha 0 hides the text but keeps its space, unlike leaving it out of composition.
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().alpha(if (visible) 1f else 0f),
        style = TextStyle(color = LocalBearColors.current.accent, fontSize = scaledSp(13), textAlign = TextAlign.Center)
    )
}

@Composable
private fun StepButton(text: String, enabled: Boolean, onClick: () -> Unit) {
    // Only the container colour is overridden, so the disabled look of the button comes from the
    // Material defaults.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = LocalBearColors.current.accent)
    ) {
        Text(text = text)
    }
}

/** Resending opens when the countdown ends; until then the row shows the seconds left. */
@Composable
private fun Resend(enabled: Boolean, seconds: Int, onResend: () -> Unit) {
    val colors = LocalBearColors.current
    Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(R.string.two_step_resend_label), color = colors.textPrimary, fontSize = scaledSp(13))
        val text = if (enabled) stringResource(R.string.two_step_resend) else stringResource(R.string.two_step_resend_countdown, seconds)
        val modifier = if (enabled) {
            // The click handler is attached only while enabled, so taps during the countdown do
            // nothing; a null indication removes the ripple on the label.
            Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onResend)
        } else {
            Modifier
        }
        Box(modifier = modifier) {
            // The titleAction colour marks the tappable label, the hint colour the running
            // countdown.
            Text(text = text, color = if (enabled) colors.titleAction else colors.hint, fontSize = scaledSp(13))
        }
    }
}
