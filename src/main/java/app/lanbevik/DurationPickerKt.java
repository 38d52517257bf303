/*
 * Shows or hides the duration-unit picker with a fade driven by enabled, but first records which
 * arguments changed so the whole body can be skipped when none did. The visible content is an
 * AiIntroSheetContentLambda built from the unit, the callbacks and the theme colors. A
 * DurationFieldContent lets Compose rerun this call with the same arguments.
 */
package app.lanbevik;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import app.bear.colors.BearColors;
import app.bear.colors.BearColorsPreviewKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 时长选择组件。
 *
 * 该组件使用 AnimatedVisibility 控制内容的显示与隐藏。
 */
public final class DurationPickerKt {
    /**
     * 持续时间选择器组件
     */
    public static void DurationPicker(
            final Modifier modifier,
            final boolean enabled,
            final DurationUnit unit,
            final Function1<DurationUnit, Unit> onValueChange,
            final Function0<Unit> onSubmit,
            final Function0<Unit> onDismiss,
            final Composer composer,
            final int changed
    ) {
        Modifier modifierVar = modifier;
        Composer composerImpl = composer.startRestartGroup(-1112006019);
        int flags = changed;
        // Each argument owns a two-bit slot in changed. When the caller left a slot at zero, the
        // composer compares the argument with the last run and sets the high bit if it changed (32
        // for enabled) or the low bit if not (16).
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changed(unit) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            flags |= composerImpl.changedInstance(onValueChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composerImpl.changedInstance(onSubmit) ? 16384 : 8192;
        }

        if ((changed & 196608) == 0) {
            flags |= composerImpl.changedInstance(onDismiss) ? 131072 : 65536;
        }

        Modifier modifierVar2;
        // Mask 74897 selects bit 0 plus the low bit of each of the five slots. A result of 74896
        // means every slot reported unchanged and bit 0 is clear.
        final boolean skipping = (flags & 74897) == 74896 && composerImpl.getSkipping();
        // When the body does run, the fade uses a spring with damping 1 and stiffness 400.
        // AnimatedVisibility gets enabled's bits shifted down by 3 plus default mask 18, which
        // leaves its modifier and label at their defaults.
        if (skipping) {
            composerImpl.skipToGroupEnd();
            modifierVar2 = modifierVar;
        } else {
            // 使用默认 Modifier
            modifierVar2 = Modifier.Companion;

            // 读取主题颜色
            BearColors bearColors = (BearColors) composerImpl.consume(BearColorsPreviewKt.LocalBearColors);

            // 使用 AnimatedVisibility 控制选择器的显示与隐藏
            AnimatedVisibilityKt.AnimatedVisibility(
                    enabled,
                    null,
                    EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1f, 400f, null), 0f),
                    EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1f, 400f, null), 0f),
                    null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(
                            1086175573,
                            true,
                            new AiIntroSheetContentLambda(onDismiss, bearColors, unit, onValueChange, onSubmit),
                            composerImpl,
                            54
                    ),
                    composerImpl,
                    ((flags >> 3) & 14) | 0x30d80,
                    18
            );
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DurationFieldContent(modifierVar2, enabled, unit, onValueChange, onSubmit, onDismiss, changed));
        }
    }
}
