package app.verification

import align.AlignmentSet
import androidx.compose.foundation.layout.e_2
import androidx.compose.ui.Modifier
import arrange.Arrangements
import arrange.BoxPolicy
import arrange.ColumnPolicy
import arrange.RowPolicy
import click.ClickLambda
import com.lanvavio.zenvovan.R
import common.ActionWrapper
import common.CallbackWrapper
import app.dispatch.ParcelWriter
import app.cynolio.ButtonsKt
import app.cynolio.ConfirmButtonKt
import components.SeparatorKt
import app.dispatch4.DialogActionLambda
import fonts.Weight
import graphics.Fills
import graphics.Shapes
import material.Texts
import modifiers.Transparency
import node.UiNode
import app.compose.inputbox.OtpInputBoxKt
import otp.OtpState
import paragraph.LineStyle
import platform.KeyHashes
import resources.StringResources
import runtime.ComposeCompositor
import runtime.NodeUpdater
import screen.ScreenModifiers
import state.DoubleVerificationState
import text.PlatformTextOptions
import text.TextAppearance
import textunit.EmptyStateHelper
import theme.AppColors
import theme.AppColorsKt
import typography.TextStyles
import utils.ActivityUtils

/**
 * Verification screen: confirm bar, heading, masked email, six-cell OTP input, status line,
 * continue button, resend row, divider and help link.
 */
fun DoubleVerificationScreen(
    modifier: Modifier,
    screenState: DoubleVerificationState,
    maskedEmail: String,
    isContinueEnabled: Boolean,
    isResendEnabled: Boolean,
    onContinueClick: () -> Unit,
    onOtpChange: (Int, String) -> Unit,
    onResendClick: (String) -> Unit,
    onBackClick: () -> Unit,
    onTryAnotherAccount: () -> Unit,
    onCantAccessAccount: () -> Unit,
    onNeedHelp: () -> Unit,
    composer: ComposeCompositor,
    changed: Int
) {

    val current = composer.beginRestartGroup(-1694319779)


    // Each parameter takes a two-bit slot at 3-bit spacing: the high bit means changed, the low
    // bit unchanged. modifier sits at bits 1-2, screenState at 4-5, and so on up to
    // onTryAnotherAccount at bits 28-29.
    val dirty = changed
            .or(
                if (current.hasChanged(modifier)) 4 else 2
            )
            .or(
                if (current.hasChangedInstance(screenState)) 32 else 16
            )
            .or(
                if (current.hasChanged(maskedEmail)) 256 else 128
            )
            .or(
                if (current.hasChangedBoolean(isContinueEnabled)) 2048 else 1024
            )
            .or(
                if (current.hasChangedBoolean(isResendEnabled)) 16384 else 8192
            )
            .or(
                if (current.hasChangedInstance(onContinueClick)) 131072 else 65536
            )
            .or(
                if (current.hasChangedInstance(onOtpChange)) 1048576 else 524288
            )
            .or(
                if (current.hasChangedInstance(onResendClick)) 8388608 else 4194304
            )
            .or(
                if (current.hasChangedInstance(onBackClick)) 67108864 else 33554432
            )
            .or(
                if (current.hasChangedInstance(onTryAnotherAccount)) 536870912 else 268435456
            )

    // Parameters past the tenth spill into a second mask with the same layout, starting again at
    // bits 1-2.
    val dirty1 = 0
            .or(
                if (current.hasChangedInstance(onCantAccessAccount)) 4 else 2
            )
            .or(
                if (current.hasChangedInstance(onNeedHelp)) 32 else 16
            )


        // Skip the body when no parameter changed and the composer allows skipping
        if ((dirty and 306783379) != 306783378 || (dirty1 and 19) != 18 || !current.canSkip()) {

        val empty = ComposeCompositor.Empty
        val colorsLocal = AppColorsKt.LocalAppColors
        val colors = current.readLocal(colorsLocal) as AppColors
        val top = Arrangements.top
        val columnPolicy = ColumnPolicy.create(top, AlignmentSet.Presets.start, current, 0)

        val keyHash = current.currentKeyHash()
        // Folds the 64-bit key hash into an Int by xoring its high half into its low half.
        val key = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = current.localMap()
        val materialized = androidx.compose.ui.c_2.c(modifier, current)
        val factory = UiNode.Setters.factory

        current.beginNode()
        if (current.isInserting) {
            current.createNode(factory)
        }
        else {
            current.reuseNode()
        }

        val setPolicy = UiNode.Setters.setPolicy
        NodeUpdater.set(current, setPolicy, columnPolicy)
        val setLocals = UiNode.Setters.setLocals
        NodeUpdater.set(current, setLocals, locals)
        val setKeyHash = UiNode.Setters.setKeyHash
        // The key hash is written only on insert or when it differs from the stored one, which
        // avoids redundant node updates.
        if (current.isInserting || current.cachedValue() != key) {
            KeyHashes.apply(key, current, key, setKeyHash)
        }

        val setModifier = UiNode.Setters.setModifier
        NodeUpdater.set(current, setModifier, materialized)

        val title = StringResources.get(current, R.string.common_confirm_btn)
        current.beginGroup(1882508107)
        // Mask 0x70000 isolates onContinueClick's slot; 131072 means it changed, so the wrapper is
        // rebuilt to capture the new lambda.
        val continueChanged = (dirty and 0x70000) == 131072
        var continueAction = current.cachedValue()
        if (continueChanged || continueAction === empty) {
            continueAction = DialogActionLambda(7, onContinueClick)
            current.storeValue(continueAction)
        }
        val onTitleAction = continueAction as () -> Unit
        current.closeGroup(false)
        current.beginGroup(1882513036)
        // Same test for onCantAccessAccount at bits 1-3 of the second mask.
        val cantAccessChanged = (dirty1 and 0xe) == 4
        var cantAccessAction = current.cachedValue()
        if (cantAccessChanged || cantAccessAction === empty) {
            cantAccessAction = CallbackWrapper(11, onCantAccessAccount)
            current.storeValue(cantAccessAction)
        }
        val onSecondAction = cantAccessAction as () -> Unit
        current.closeGroup(false)
        // The confirm bar's title action runs onContinueClick and its second action runs
        // onCantAccessAccount.
        ConfirmButtonKt.ConfirmButton(null, null, null, false, 0, onTitleAction, 0, null, title, onSecondAction, current, 3072, 215)

        val companion = Modifier
        val fillWidth = androidx.compose.foundation.layout.g_2.a

        val contentModifier = e_2.h(ScreenModifiers.applyInsets(fillWidth), ParcelWriter.dp(current, 26), 0.0f, 2)
        val contentPolicy = ColumnPolicy.create(top, AlignmentSet.Presets.centerHorizontally, current, 48)
        val contentHash = current.currentKeyHash()
        val contentKey = (contentHash xor (contentHash ushr 32)).toInt()
        val contentLocals = current.localMap()
        val contentMaterialized = androidx.compose.ui.c_2.c(contentModifier, current)
        current.beginNode()
        if (current.isInserting) current.createNode(factory) else current.reuseNode()
        NodeUpdater.set(current, setPolicy, contentPolicy)
        NodeUpdater.set(current, setLocals, contentLocals)
        if (current.isInserting || current.cachedValue() != contentKey) KeyHashes.apply(contentKey, current, contentKey, setKeyHash)
        NodeUpdater.set(current, setModifier, contentMaterialized)

        val headingModifier = e_2.j(fillWidth, 0.0f, 0.0f, 0.0f, ParcelWriter.dp(current, 8), 7)
        val heading = StringResources.get(current, R.string.reg_email_verify_success_2)
        current.beginGroup(273024273)
        val headingSize = ParcelWriter.sp(current, 24)
        val headingColor = (current.readLocal(colorsLocal) as AppColors).primaryText
        val bold = Weight.bold
        val centered = LineStyle.Alignments.center
        val headingLine = LineStyle(0, centered)
        val headingStyle = TextAppearance(headingColor, headingSize, bold, 0L, 5, 0L, null, headingLine, 15695864)
        current.endGroup()
        Texts.render(heading, headingModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, headingStyle, current, 0, 0, 65532)

        val instruction = StringResources.get(current, R.string.otp_instruction_suffix)
        current.beginGroup(36275233)
        val instructionSize = ParcelWriter.sp(current, 14)
        val instructionColor = (current.readLocal(colorsLocal) as AppColors).secondaryText
        val medium = Weight.medium
        val instructionLineHeight = EmptyStateHelper.lineHeightEm(1.5)
        val instructionLine = LineStyle(0, centered)
        val instructionOptions = PlatformTextOptions(true)
        val instructionStyle = TextAppearance(instructionColor, instructionSize, medium, 0L, 5, instructionLineHeight, instructionOptions, instructionLine, 15040504)
        current.endGroup()
        Texts.render(instruction, fillWidth, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, instructionStyle, current, 48, 0, 65532)
        ActivityUtils.spacer(androidx.compose.foundation.layout.g_2.d(companion, ParcelWriter.dp(current, 52)), current)

        val prompt = StringResources.get(current, 2131624278)
        current.beginGroup(1628313233)
        val promptSize = ParcelWriter.sp(current, 14)
        val promptColor = (current.readLocal(colorsLocal) as AppColors).primaryText
        val promptLineHeight = EmptyStateHelper.lineHeightEm(1.5)
        val promptLine = LineStyle(0, centered)
        val promptOptions = PlatformTextOptions(true)
        val promptStyle = TextAppearance(promptColor, promptSize, bold, 0L, 3, promptLineHeight, promptOptions, promptLine, 15040504)
        current.endGroup()
        Texts.render(prompt, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, promptStyle, current, 0, 0, 65534)
        ActivityUtils.spacer(androidx.compose.foundation.layout.g_2.d(companion, ParcelWriter.dp(current, 4)), current)
        current.beginGroup(-281207988)
        // The masked email row is omitted when the string is empty. The enclosing group is always
        // opened, so slot positions stay stable either way.
        if (maskedEmail.isNotEmpty()) {
            current.beginGroup(1582179729)
            val emailSize = ParcelWriter.sp(current, 22)
            val emailColor = (current.readLocal(colorsLocal) as AppColors).primaryText
            val emailLineHeight = EmptyStateHelper.lineHeightEm(1.5)
            val emailLine = LineStyle(0, centered)
            val emailOptions = PlatformTextOptions(true)
            val emailStyle = TextAppearance(emailColor, emailSize, bold, 0L, 3, emailLineHeight, emailOptions, emailLine, 15040504)
            current.endGroup()
            // (dirty shr 6) and 0xe moves maskedEmail's slot from bits 7-8 down to the
            // first-argument position the text call expects.
            Texts.render(maskedEmail, null, 0L, 0L, 0L, 0L, 2, false, 1, 0, null, emailStyle, current, (dirty shr 6) and 0xe, 3120, 55294)
        }

        current.closeGroup(false)

        ActivityUtils.spacer(androidx.compose.foundation.layout.g_2.d(companion, ParcelWriter.dp(current, 24)), current)

        val shifted = dirty shr 9
        // dirty shr 9 moves the onOtpChange and onResendClick slots, at bits 19-20 and 22-23, down
        // to bits 10-11 and 13-14, which match the fourth and fifth arguments of the OTP box.
        OtpInputBoxKt.OtpInputBox(fillWidth, 6, screenState.otp, onOtpChange, onResendClick, screenState.otpState, false, false, null, current, (shifted and 0x1c00) or 0xc00036 or (shifted and 0xe000), 320)
        current.beginGroup(-281183449)
        val otpState = screenState.otpState

        val statusText = when (otpState) {
            is OtpState.Error -> {
                val errorMessage = otpState.message
                // An empty error message is shown as a single space so the status line keeps its
                // height.
                if (errorMessage.isNotEmpty()) errorMessage else " "
            }
            is OtpState.Cooldown -> StringResources.get(current, R.string.reg_resend_cooldown)
            is OtpState.Idle -> " "


        }
        current.closeGroup(false)

        val statusStyle: TextAppearance
        // Cooldown uses the notice colour and every other state uses the error colour. Each branch
        // has its own group key so the slot layouts do not clash.
        if (otpState is OtpState.Cooldown) {
            current.beginGroup(-281172160)
            current.beginGroup(1453785425)
            val statusSize = ParcelWriter.sp(current, 13)
            val statusColor = (current.readLocal(colorsLocal) as AppColors).noticeText
            val statusLineHeight = EmptyStateHelper.lineHeightEm(1.5)
            val statusLine = LineStyle(0, centered)
            val statusOptions = PlatformTextOptions(true)
            statusStyle = TextAppearance(statusColor, statusSize, medium, 0L, 3, statusLineHeight, statusOptions, statusLine, 15040504)
            current.endGroup()
            current.closeGroup(false)
        }
        else {
            current.beginGroup(-281170882)
            current.beginGroup(766083185)
            val statusSize = ParcelWriter.sp(current, 13)
            val statusColor = (current.readLocal(colorsLocal) as AppColors).errorText
            val statusLineHeight = EmptyStateHelper.lineHeightEm(1.5)
            val statusLine = LineStyle(0, centered)
            val statusOptions = PlatformTextOptions(true)
            statusStyle = TextAppearance(statusColor, statusSize, medium, 0L, 3, statusLineHeight, statusOptions, statusLine, 15040504)
            current.endGroup()
            current.closeGroup(false)
        }

        ActivityUtils.spacer(androidx.compose.foundation.layout.g_2.d(companion, ParcelWriter.dp(current, 8)), current)
        // The status line is hidden by zero alpha rather than removed, so the layout does not
        // shift when resend becomes enabled.
        Texts.render(statusText, Transparency.withAlpha(fillWidth, if (isResendEnabled) 1.0f else 0.0f), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, statusStyle, current, 0, 0, 65532)

        ActivityUtils.spacer(androidx.compose.foundation.layout.g_2.d(companion, ParcelWriter.dp(current, 52)), current)

        // The continue button is wired to onTryAnotherAccount. dirty shr 24 moves that parameter's
        // slot from bits 28-29 to bits 4-5, and dirty shl 6 moves isContinueEnabled from bits
        // 10-11 to bits 16-17.
        ButtonsKt.PrimaryButton(fillWidth, onTryAnotherAccount, null, StringResources.get(current, R.string.common_reg_continue), null, isContinueEnabled, false, 0.0f, null, current, ((dirty shr 24) and 0x70) or 6 or ((dirty shl 6) and 0x70000), 468)


        ActivityUtils.spacer(androidx.compose.foundation.layout.g_2.d(companion, ParcelWriter.dp(current, 18)), current)

        val resendRowPolicy = RowPolicy.create(Arrangements.spaceBetween, AlignmentSet.Presets.centerVertically, current, 6)
        val resendRowHash = current.currentKeyHash()
        val resendRowKey = (resendRowHash xor (resendRowHash ushr 32)).toInt()
        val resendRowLocals = current.localMap()
        val resendRowMaterialized = androidx.compose.ui.c_2.c(companion, current)
        current.beginNode()
        if (current.isInserting) current.createNode(factory) else current.reuseNode()
        NodeUpdater.set(current, setPolicy, resendRowPolicy)
        NodeUpdater.set(current, setLocals, resendRowLocals)
        if (current.isInserting || current.cachedValue() != resendRowKey) KeyHashes.apply(resendRowKey, current, resendRowKey, setKeyHash)
        NodeUpdater.set(current, setModifier, resendRowMaterialized)

        val resendLabel = StringResources.get(current, 2131624277)
        val labelStyle = TextStyles.caption(current)
        Texts.render(resendLabel, null, colors.primaryText, 0L, 0L, 0L, 0, false, 0, 0, null, labelStyle, current, 0, 0, 65530)
        val canResend = screenState.canResend
        val resendText: String
        if (canResend) {
            current.beginGroup(-199385289)
            resendText = StringResources.get(current, 2131624275)
            current.closeGroup(false)
        }
        else {
            current.beginGroup(-199381718)
            // While resending is blocked, the countdown from the state is formatted into the text.
            resendText = StringResources.format(2131624276, arrayOf<Any?>(screenState.countdown), current)
            current.closeGroup(false)
        }
        val resendStyle = TextStyles.caption(current)
        val resendColor = if (canResend) colors.linkText else colors.disabledText
        current.beginGroup(-199370030)
        val resendModifier: Modifier
        if (canResend) {
            current.beginGroup(-199367701)
            // The resend text's click wraps onBackClick; 0xe000000 isolates that parameter's slot,
            // bits 25-27.
            val resendChanged = (dirty and 0xe000000) == 67108864
            var resendAction = current.cachedValue()
            if (resendChanged || resendAction === empty) {
                resendAction = ClickLambda(8, onBackClick)
                current.storeValue(resendAction)
            }
            val onResend = resendAction as () -> Unit
            current.closeGroup(false)
            // The text is clickable only while resending is allowed; otherwise a plain modifier is
            // used, so there is no click handler.
            resendModifier = ActivityUtils.noRippleClickable(companion, onResend, current)
        }
        else {
            resendModifier = companion
        }
        current.closeGroup(false)
        Texts.render(resendText, resendModifier, resendColor, 0L, 0L, 0L, 0, false, 0, 0, null, resendStyle, current, 0, 0, 65528)
        // Closes the resend row node; passing true ends the node and not just a group.
        current.closeGroup(true)

        ActivityUtils.spacer(androidx.compose.foundation.layout.g_2.d(companion, ParcelWriter.dp(current, 24)), current)

        val dividerPolicy = BoxPolicy.create(AlignmentSet.Presets.center, false)
        val dividerHash = current.currentKeyHash()
        val dividerKey = (dividerHash xor (dividerHash ushr 32)).toInt()
        val dividerLocals = current.localMap()
        val dividerMaterialized = androidx.compose.ui.c_2.c(fillWidth, current)
        current.beginNode()
        if (current.isInserting) current.createNode(factory) else current.reuseNode()
        NodeUpdater.set(current, setPolicy, dividerPolicy)
        NodeUpdater.set(current, setLocals, dividerLocals)
        if (current.isInserting || current.cachedValue() != dividerKey) KeyHashes.apply(dividerKey, current, dividerKey, setKeyHash)
        NodeUpdater.set(current, setModifier, dividerMaterialized)

        SeparatorKt.Separator(null, (current.readLocal(colorsLocal) as AppColors).dividerColor, Fills.solid, current, 384, 1)
        // The label sits on the surface colour and is centred over the separator, so it masks the
        // line behind it.
        val dividerLabelModifier = e_2.h(androidx.compose.foundation.a_2.a(companion, (current.readLocal(colorsLocal) as AppColors).surface, Shapes.rectangle), ParcelWriter.dp(current, 10), 0.0f, 2)
        val dividerLabel = StringResources.get(current, 2131623998)
        current.beginGroup(-1022085903)
        val dividerLabelSize = ParcelWriter.sp(current, 16)
        val dividerLabelColor = (current.readLocal(colorsLocal) as AppColors).primaryText
        val dividerLabelLineHeight = EmptyStateHelper.lineHeightEm(1.5)
        val dividerLabelLine = LineStyle(0, centered)
        val dividerLabelOptions = PlatformTextOptions(true)
        val dividerLabelStyle = TextAppearance(dividerLabelColor, dividerLabelSize, medium, 0L, 3, dividerLabelLineHeight, dividerLabelOptions, dividerLabelLine, 15040504)
        current.endGroup()
        Texts.render(dividerLabel, dividerLabelModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, dividerLabelStyle, current, 0, 0, 65532)
        current.closeGroup(true)

        val helpRowModifier = e_2.j(fillWidth, 0.0f, ParcelWriter.dp(current, 24), 0.0f, 0.0f, 13)
        val rowAlignment = AlignmentSet.Presets.rowAlignment
        val helpRowPolicy = RowPolicy.create(Arrangements.start, rowAlignment, current, 48)
        val helpRowHash = current.currentKeyHash()
        val helpRowKey = (helpRowHash xor (helpRowHash ushr 32)).toInt()
        val helpRowLocals = current.localMap()
        val helpRowMaterialized = androidx.compose.ui.c_2.c(helpRowModifier, current)
        current.beginNode()
        if (current.isInserting) current.createNode(factory) else current.reuseNode()
        NodeUpdater.set(current, setPolicy, helpRowPolicy)
        NodeUpdater.set(current, setLocals, helpRowLocals)
        if (current.isInserting || current.cachedValue() != helpRowKey) KeyHashes.apply(helpRowKey, current, helpRowKey, setKeyHash)
        NodeUpdater.set(current, setModifier, helpRowMaterialized)

        val helpPrompt = StringResources.get(current, 2131624274)
        current.beginGroup(471389287)
        val helpPromptSize = ParcelWriter.sp(current, 14)
        val helpPromptColor = (current.readLocal(colorsLocal) as AppColors).primaryText
        val helpPromptStyle = TextAppearance(helpPromptColor, helpPromptSize, medium, 0L, 3, 0L, null, null, 16744440)
        current.endGroup()
        Texts.render(helpPrompt, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, helpPromptStyle, current, 0, 0, 65534)

        val helpLinkPadding = e_2.h(companion, 0.0f, ParcelWriter.dp(current, 4), 1)
        current.beginGroup(-199323705)
        // Mask 0x70 isolates onNeedHelp's slot in the second mask; 32 means it changed.
        val helpChanged = (dirty1 and 0x70) == 32
        var helpAction = current.cachedValue()
        if (helpChanged || helpAction === empty) {
            helpAction = ActionWrapper(5, onNeedHelp)
            current.storeValue(helpAction)
        }
        val onHelp = helpAction as () -> Unit
        current.closeGroup(false)
        val helpLinkModifier = ActivityUtils.noRippleClickable(helpLinkPadding, onHelp, current)
        val helpLink = StringResources.get(current, 2131624273)
        current.beginGroup(134105291)
        val helpLinkSize = ParcelWriter.sp(current, 14)
        val helpLinkColor = (current.readLocal(colorsLocal) as AppColors).linkText
        val helpLinkStyle = TextAppearance(helpLinkColor, helpLinkSize, medium, 0L, 3, 0L, null, null, 16744440)
        current.endGroup()
        Texts.render(helpLink, helpLinkModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, helpLinkStyle, current, 0, 0, 65532)

        // These three closes end the help row, the content column and the root column, in reverse
        // order of opening.
        current.closeGroup(true)
        current.closeGroup(true)
        current.closeGroup(true)

    }
        else {
            // With nothing changed the body is skipped and earlier output is kept.
            current.skipRemaining()
        }

        val scope = current.finishRestartGroup()
        // On restart the screen recomposes with the same arguments; OR-ing in 1 marks the call as
        // forced so it does not skip.
        scope?.block = { restartComposer: ComposeCompositor, _: Int ->

            DoubleVerificationScreen(
                modifier,
                screenState,
                maskedEmail,
                isContinueEnabled,
                isResendEnabled,
                onContinueClick,
                onOtpChange,
                onResendClick,
                onBackClick,
                onTryAnotherAccount,
                onCantAccessAccount,
                onNeedHelp,
                restartComposer,
                changed or 1
            )

        }

}
