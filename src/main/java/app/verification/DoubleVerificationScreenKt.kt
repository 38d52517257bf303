/*
 * Lays out the two-step verification screen as a column: a title bar, then a padded, centred body.
 * The body holds headings, the masked email, a six-box OTP input, a status line, a continue
 * button, a resend row, an "or" divider and a help link. All display state comes from screenState
 * and the boolean flags. Every user action goes straight to one of the lambda parameters, so the
 * caller decides what each tap does. Colors come from LocalBearColors, and sizes go through
 * scaledDp and scaledSp.
 */
package app.verification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import com.lanvavio.zenvovan.R
import app.cynolio.TitleBar
import app.compose.inputbox.OtpInputBox
import app.compose.inputbox.ValidationState
import app.bear.colors.BearColorsPreviewKt.LocalBearColors
import app.bear.colors.accent
import app.bear.colors.dividerColor
import app.bear.colors.hint
import app.bear.colors.textPrimary
import app.bear.colors.titleAction
import com.lanvavio.zenvovan.compose.ui.Utils.scaledDp
import com.lanvavio.zenvovan.compose.ui.Utils.scaledSp
import verification.ScreenState

@Composable
fun DoubleVerificationScreen(
    modifier: Modifier,
    screenState: ScreenState,
    maskedEmail: String,
    isContinueEnabled: Boolean,
    isResendEnabled: Boolean,
    onContinueClick: () -> Unit,
    onOtpChange: (Int, String) -> Unit,
    onResendClick: (String) -> Unit,
    onBackClick: () -> Unit,
    onTryAnotherAccount: () -> Unit,
    onCantAccessAccount: () -> Unit,
    onNeedHelp: () -> Unit
) {
    // The theme colors are read once here and used by every text, the button and the divider
    // below.
    val colors = LocalBearColors.current
    // These two styles are shared by most text styles below, so those lines keep the same vertical
    // placement within their line height.
    val centered = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
    val noPadding = PlatformTextStyle(includeFontPadding = true)
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TitleBar(text = stringResource(R.string.common_confirm_btn), onClick = onContinueClick, onTrailingClick = onCantAccessAccount)

        // Modifiers are immutable, so each padding or alpha call below builds a new chain and this
        // shared base stays as it is.
        val fillWidth = Modifier.fillMaxWidth()
        // The body is padded 26 scaled dp on each side, and its children are centred horizontally.
        Column(
            modifier = fillWidth.padding(horizontal = scaledDp(26)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.reg_email_verify_success_2),
                modifier = fillWidth.padding(bottom = scaledDp(8)),
                style = TextStyle(color = colors.textPrimary, fontSize = scaledSp(24), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, lineHeightStyle = centered)
            )
            Text(
                text = stringResource(R.string.otp_instruction_suffix),
                modifier = fillWidth,
                style = TextStyle(color = colors.hint, fontSize = scaledSp(14), fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, lineHeight = 1.5.em, platformStyle = noPadding, lineHeightStyle = centered)
            )
            Spacer(Modifier.height(scaledDp(52)))
            Text(
                text = stringResource(R.string.two_step_code_sent_to),
                style = TextStyle(color = colors.textPrimary, fontSize = scaledSp(14), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, lineHeight = 1.5.em, platformStyle = noPadding, lineHeightStyle = centered)
            )
            Spacer(Modifier.height(scaledDp(4)))
            // The masked email row is omitted when the string is empty.
            if (maskedEmail.isNotEmpty()) {
                Text(
                    text = maskedEmail,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle(color = colors.textPrimary, fontSize = scaledSp(22), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, lineHeight = 1.5.em, platformStyle = noPadding, lineHeightStyle = centered)
                )
            }
            Spacer(Modifier.height(scaledDp(24)))

            // The OTP input receives six as its box count, the current codes and the validation
            // state. Edits go to onOtpChange and resend requests go to onResendClick.
            OtpInputBox(fillWidth, 6, screenState.codes, onOtpChange, onResendClick, screenState.validation, focusable = false)
            val otpState = screenState.validation

            // The when covers all three validation states. For example, an ErrorState whose
            // message is empty yields a single space, as NormalState does, so the status Text
            // still takes one line of height.
            val statusText = when (otpState) {
                is ValidationState.ErrorState -> {
                    val errorMessage = otpState.message
                    if (errorMessage.isNotEmpty()) errorMessage else " "
                }
                is ValidationState.SuccessState -> stringResource(R.string.reg_resend_cooldown)
                is ValidationState.NormalState -> " "
            }

            // Success uses the notice colour and every other state uses the error colour.
            val statusColor = if (otpState is ValidationState.SuccessState) colors.titleAction else colors.accent
            val statusStyle = TextStyle(color = statusColor, fontSize = scaledSp(13), fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, lineHeight = 1.5.em, platformStyle = noPadding, lineHeightStyle = centered)

            Spacer(Modifier.height(scaledDp(8)))
            // The status line is hidden by zero alpha rather than removed, so the layout does not
            // shift when it appears.
            Text(text = statusText, modifier = fillWidth.alpha(if (isResendEnabled) 1.0f else 0.0f), style = statusStyle)

            Spacer(Modifier.height(scaledDp(52)))

            // The continue button is wired to onTryAnotherAccount and enabled by isContinueEnabled.
            Button(
                onClick = onTryAnotherAccount,
                modifier = fillWidth,
                enabled = isContinueEnabled,
                colors = ButtonDefaults.buttonColors(containerColor = colors.accent)
            ) {
                // The button label is fixed, and enabling it is left entirely to the caller's
                // flag.
                Text(text = stringResource(R.string.common_reg_continue))
            }

            Spacer(Modifier.height(scaledDp(18)))

            Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(R.string.two_step_resend_label), color = colors.textPrimary, fontSize = scaledSp(13))
                val canResend = screenState.resendEnabled
                // While resending is not allowed, screenState.countDown is passed as the format
                // argument of the countdown string.
                val resendText = if (canResend) stringResource(R.string.two_step_resend) else stringResource(R.string.two_step_resend_countdown, screenState.countDown)
                val resendColor = if (canResend) colors.titleAction else colors.hint
                // The text is clickable only while resending is allowed; the click runs onBackClick.
                val resendModifier = if (canResend) {
                    // The interaction source is remembered only in this branch. With indication
                    // null, the tap shows no ripple.
                    Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onBackClick)
                } else {
                    Modifier
                }
                Text(text = resendText, modifier = resendModifier, color = resendColor, fontSize = scaledSp(13))
            }

            Spacer(Modifier.height(scaledDp(24)))

            // The divider and the "or" text are stacked in the centre of one Box. The text's white
            // rectangle background, widened by 10 scaled dp of padding on each side, hides the
            // divider behind the word.
            Box(modifier = fillWidth, contentAlignment = Alignment.Center) {
                HorizontalDivider(color = colors.dividerColor)
                Text(
                    text = stringResource(R.string.common_or),
                    modifier = Modifier.background(Color.White, RectangleShape).padding(horizontal = scaledDp(10)),
                    style = TextStyle(color = colors.textPrimary, fontSize = scaledSp(16), fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, lineHeight = 1.5.em, platformStyle = noPadding, lineHeightStyle = centered)
                )
            }

            // The help row starts 24 scaled dp below the divider and aligns its two texts
            // vertically.
            Row(modifier = fillWidth.padding(top = scaledDp(24)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.two_step_help_prompt),
                    style = TextStyle(color = colors.textPrimary, fontSize = scaledSp(14), fontWeight = FontWeight.Medium)
                )
                // Only the link text is tappable. It shows no ripple and calls onNeedHelp.
                Text(
                    text = stringResource(R.string.two_step_help_link),
                    modifier = Modifier
                        .padding(start = scaledDp(4))
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onNeedHelp),
                    style = TextStyle(color = colors.titleAction, fontSize = scaledSp(14), fontWeight = FontWeight.Medium)
                )
            }
        }
    }
}
