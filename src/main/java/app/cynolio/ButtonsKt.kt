/*
 * Two composable buttons built on one pattern. Each builds a bitmask of per-parameter flags from
 * changed and defaults, and fills in default values wherever a defaults bit is set. Each then
 * reads three remembered slots: a Boolean state that starts at TRUE, a coroutine scope and an
 * interaction source. PrimaryButton picks its colours from inactive and the pressed state and
 * passes a PrimaryButtonClick handler to ButtonKt.a. SecondaryButton hands the same pieces to
 * SecondaryButtonContent, run under the zero-alpha ripple configuration in buttonColors. Both end
 * by storing a listener that captures the resolved arguments together with changed and defaults.
 */
package app.cynolio

import A0.Color
import A0.PressInteractionKt
import E.MutableInteractionSource
import E.MutableInteractionSourceImpl
import G.PaddingValuesImpl
import H9.TextUnitKt
import O.RoundedCornerShape
import O.RoundedCornerShapeKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import app.dispatch.ParcelWriter
import app.theme.colors.ThemeColorConstants
import app.theme.colors.ThemeColors
import app.theme.colors.ThemeColorsKt
import d0.RippleAlpha
import app.format.ButtonColors
import app.format.ButtonKt
import app.format.RippleConfiguration
import app.format.RippleKt
import app.di.definitions.PlatformTextStyle
import app.di.definitions.TextStyle
import h0.Composer
import h0.CompositionLocalKt
import h0.CoroutineContextProviders
import h0.CoroutineScopeHolder
import h0.MutableState
import i1.FontWeight
import p0.ComposableLambdaKt
import p1.LineHeightStyle
import qb.CoroutineScope
import ui.fonts.FontResolver

// Ripple configuration with every ripple alpha set to zero.
val buttonColors = RippleConfiguration(Color.f, RippleAlpha(0.0f, 0.0f, 0.0f, 0.0f))

/**
 * Each defaults bit selects a built-in value. Bit 4 gives padding of scaledDp(32) horizontal and
 * scaledDp(12) vertical, bit 16 a 16sp white style, bit 32 enabled true, bit 64 inactive false,
 * bit 128 a height of scaledDp(46) and bit 256 a corner radius of scaledDp(8).
 */
fun PrimaryButton(
    modifier: Modifier,
    onClick: () -> Unit,
    contentPadding: PaddingValuesImpl,
    text: String,
    textStyle: TextStyle,
    enabled: Boolean,
    inactive: Boolean,
    height: Float,
    shape: RoundedCornerShape,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer.w(1248565576)
    // Parameter i owns a 3-bit field starting at bit 3i+1. A field already set in changed is kept;
    // otherwise it is filled from a call on composerImpl, e.g. modifier gets 4 or 2 and onClick
    // gets 32 or 16.
    val dirtyBase = if ((changed and 6) == 0) (if (composerImpl.L(modifier)) 4 else 2) or changed else changed
    var dirty = dirtyBase
    if ((changed and 48) == 0) {
        dirty = dirtyBase or if (composerImpl.o(onClick)) 32 else 16
    }
    var padding = contentPadding
    if ((384 and changed) == 0) {
        dirty = dirty or if ((defaults and 4) == 0 && composerImpl.L(contentPadding)) 256 else 128
    }
    if ((3072 and changed) == 0) {
        dirty = dirty or if (composerImpl.L(text)) 2048 else 1024
    }
    var style = textStyle
    if ((24576 and changed) == 0) {
        dirty = dirty or if ((defaults and 16) == 0 && composerImpl.L(textStyle)) 16384 else 8192
    }
    // When enabled is left to its default, its field is forced to 196608 (both bits) without
    // consulting composerImpl; inactive does the same with 1572864 below.
    val enabledDefault = defaults and 32
    if (enabledDefault != 0) {
        dirty = dirty or 196608
    } else if ((196608 and changed) == 0) {
        dirty = dirty or if (composerImpl.e(enabled)) 131072 else 65536
    }
    val inactiveDefault = defaults and 64
    if (inactiveDefault != 0) {
        dirty = dirty or 1572864
    } else if ((1572864 and changed) == 0) {
        dirty = dirty or if (composerImpl.e(inactive)) 1048576 else 524288
    }
    if ((12582912 and changed) == 0) {
        dirty = dirty or if ((defaults and 128) == 0 && composerImpl.k(height)) 8388608 else 4194304
    }
    var buttonShape = shape
    if ((100663296 and changed) == 0) {
        dirty = dirty or if ((defaults and 256) == 0 && composerImpl.L(shape)) 67108864 else 33554432
    }
    var isEnabled = enabled
    var isInactive = inactive
    var buttonHeight = height
    // 38347923 selects bit 0 plus the lower flag of all nine fields (2, 16, 128, …, 33554432). The
    // body is skipped only when every field holds that lower flag, bit 0 is clear, and D() returns
    // true.
    if ((dirty and 38347923) == 38347922 && composerImpl.D()) {
        composerImpl.g()
    } else {
        composerImpl.v0()
        // Defaults are filled only when bit 0 of changed is clear or c0() returns true. Each
        // filled default then clears its own field so its flags no longer reflect the passed
        // argument.
        if ((changed and 1) == 0 || composerImpl.c0()) {
            if ((defaults and 4) != 0) {
                val horizontal = ParcelWriter.scaledDp(composerImpl, 32)
                val vertical = ParcelWriter.scaledDp(composerImpl, 12)
                padding = PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
                // -897 is ~896 and clears bits 7–9, the padding field. -57345, -29360129 and
                // -234881025 do the same for the style (13–15), height (22–24) and shape (25–27)
                // fields.
                dirty = dirty and -897
            }
            if ((defaults and 16) != 0) {
                composerImpl.M(-833255768)
                val white = (composerImpl.d(ThemeColorsKt.LocalThemeColors) as ThemeColors).white
                val fontSize = ParcelWriter.scaledSp(composerImpl, 16)
                val fontWeight = FontWeight.h
                val lineHeight = TextUnitKt.n(1.5)
                val lineHeightStyle = LineHeightStyle(0, LineHeightStyle.Alignment.b)
                val platformStyle = PlatformTextStyle(true)
                // The default style reads white from LocalThemeColors and uses scaledSp(16),
                // FontWeight.h and a line height from TextUnitKt.n(1.5).
                style = TextStyle(white, fontSize, fontWeight, 0L, 5, lineHeight, platformStyle, lineHeightStyle, 15040504)
                composerImpl.U(false)
                dirty = dirty and -57345
            }
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if (inactiveDefault != 0) {
                isInactive = false
            }
            if ((defaults and 128) != 0) {
                buttonHeight = ParcelWriter.scaledDp(composerImpl, 46)
                dirty = dirty and -29360129
            }
            if ((defaults and 256) != 0) {
                buttonShape = RoundedCornerShapeKt.a(ParcelWriter.scaledDp(composerImpl, 8))
                dirty = dirty and -234881025
            }
        } else {
            // On this path the passed values stay as they are, but the same default fields are
            // still cleared so the flags match the other branch.
            composerImpl.g()
            if ((defaults and 4) != 0) {
                dirty = dirty and -897
            }
            if ((defaults and 16) != 0) {
                dirty = dirty and -57345
            }
            if ((defaults and 128) != 0) {
                dirty = dirty and -29360129
            }
            if ((defaults and 256) != 0) {
                dirty = dirty and -234881025
            }
        }
        composerImpl.V()
        composerImpl.M(860329845)
        var clickEnabledSlot = composerImpl.j()
        val empty = Composer.Companion.Empty
        // A slot equal to Composer.Companion.Empty means nothing is stored yet. A new state
        // holding TRUE is created and handed to B, so later passes find that same object.
        if (clickEnabledSlot == empty) {
            clickEnabledSlot = FontResolver.mutableStateOf(java.lang.Boolean.TRUE)
            composerImpl.B(clickEnabledSlot)
        }
        val mutableState = clickEnabledSlot as MutableState<Boolean>
        composerImpl.U(false)
        var scopeSlot = composerImpl.j()
        if (scopeSlot == empty) {
            val contextProvider = CoroutineContextProviders.empty
            val applyContext = composerImpl.p()
            val coroutineScopeHolder = CoroutineScopeHolder(applyContext)
            composerImpl.B(coroutineScopeHolder)
            scopeSlot = coroutineScopeHolder
        }
        val coroutineScope = scopeSlot as CoroutineScope
        composerImpl.M(860333147)
        var interactionSlot = composerImpl.j()
        if (interactionSlot == empty) {
            interactionSlot = MutableInteractionSourceImpl()
            composerImpl.B(interactionSlot)
        }
        val interactionSource = interactionSlot as MutableInteractionSource
        composerImpl.U(false)
        val isPressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composerImpl)
        val sizedModifier = SizeKt.d(modifier, buttonHeight)
        // Inactive wins over pressed. inactive=true gives paleBlue whatever the press state;
        // otherwise a press gives paleGreen and no press gives paleOrange. The same
        // interactionSource is passed to ButtonKt.a, and its pressed state drives this choice.
        val containerColor = if (isInactive) ThemeColorConstants.paleBlue else if (isPressed.value as Boolean) {
            ThemeColorConstants.paleGreen
        } else {
            ThemeColorConstants.paleOrange
        }
        val contentColor = if (isInactive) ThemeColorConstants.paleBlue else Color.b
        val disabledColor = ThemeColorConstants.paleBlue
        val colors = ButtonColors(
            containerColor,
            contentColor,
            disabledColor,
            disabledColor
        )
        composerImpl.M(860357334)
        // A new PrimaryButtonClick is built when the onClick field equals exactly 32, when
        // o(coroutineScope) returns true, or when the slot is still Empty. Otherwise the stored
        // handler is reused.
        val clickChanged = ((dirty and 112) == 32) or composerImpl.o(coroutineScope)
        var clickSlot = composerImpl.j()
        if (clickChanged || clickSlot == empty) {
            clickSlot = PrimaryButtonClick(
                onClick,
                coroutineScope,
                mutableState
            )
            composerImpl.B(clickSlot)
        }
        val clickHandler = clickSlot as () -> Unit
        composerImpl.U(false)
        // The flags argument repacks three fields into the slots of their argument positions.
        // enabled moves from bits 16–18 to 7–9 (position 2), shape from 25–27 to 10–12 (position
        // 3) and padding from 7–9 to 22–24 (position 7). It also ORs in the constant 905969664.
        ButtonKt.a(
            clickHandler,
            sizedModifier,
            isEnabled,
            buttonShape,
            colors,
            null,
            null,
            padding,
            interactionSource,
            ComposableLambdaKt.c(
                751979352,
                ConfirmButtonContent(
                    text,
                    style
                ),
                composerImpl
            ),
            composerImpl,
            ((dirty shr 9) and 896) or 905969664 or ((dirty shr 15) and 7168) or (29360128 and (dirty shl 15)),
            96
        )
    }
    // When W() returns a scope, its block captures the values after defaults were applied,
    // together with the original changed and defaults.
    val recomposeScope = composerImpl.W()
    if (recomposeScope != null) {
        recomposeScope.block = ValueChangeListener(modifier, onClick, padding, text, style, isEnabled, isInactive, buttonHeight, buttonShape, changed, defaults)
    }
}

/**
 * Defaults bit 64 gives a radius of scaledDp(8), bit 128 a padding of scaledDp(32) horizontal and
 * scaledDp(12) vertical, and bit 512 sets inactive to false.
 */
fun SecondaryButton(
    modifier: Modifier,
    onClick: () -> Unit,
    text: String,
    color: Long,
    textStyle: TextStyle,
    cornerRadius: Float,
    contentPadding: PaddingValuesImpl,
    enabled: Boolean,
    inactive: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer.w(-1355104736)
    val dirtyBase = if ((changed and 6) == 0) {
        (if (composerImpl.L(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    var dirty = dirtyBase
    if ((changed and 48) == 0) {
        dirty = dirtyBase or if (composerImpl.o(onClick)) 32 else 16
    }
    if ((384 and changed) == 0) {
        dirty = dirty or if (composerImpl.L(text)) 256 else 128
    }
    // 27648 is 3072 | 24576. It sets fixed values in the fields at bits 10–12 and 13–15 without
    // consulting composerImpl.
    val dirtyWithDefaults = dirty or 27648
    val dirtyWithStyle = if ((196608 and changed) == 0) 93184 or dirty else dirtyWithDefaults
    val dirtyWithRadius = if ((1572864 and changed) == 0) {
        dirtyWithStyle or if ((defaults and 64) == 0 && composerImpl.k(cornerRadius)) 1048576 else 524288
    } else {
        dirtyWithStyle
    }
    val dirtyWithPadding = if ((12582912 and changed) == 0) {
        dirtyWithRadius or if ((defaults and 128) == 0 && composerImpl.L(contentPadding)) 8388608 else 4194304
    } else {
        dirtyWithRadius
    }
    // Every path sets bits 25–26 (100663296). When inactive is left to its default, bits 28–29 are
    // set too, which together make 905969664.
    var dirtyFlags = dirtyWithPadding or 100663296
    val inactiveDefault = defaults and 512
    if (inactiveDefault != 0) {
        dirtyFlags = dirtyWithPadding or 905969664
    } else if ((805306368 and changed) == 0) {
        dirtyFlags = dirtyFlags or if (composerImpl.e(inactive)) 536870912 else 268435456
    }
    var buttonColor = color
    var style = textStyle
    var radius = cornerRadius
    var padding = contentPadding
    var isEnabled = enabled
    var isInactive = inactive
    // 306783379 selects bit 0 plus the lower flag of ten 3-bit fields, up to bit 28. The body is
    // skipped only when each of those flags is set, bit 0 is clear and D() returns true.
    if ((dirtyFlags and 306783379) == 306783378 && composerImpl.D()) {
        composerImpl.g()
    } else {
        composerImpl.v0()
        if ((changed and 1) == 0 || composerImpl.c0()) {
            buttonColor = Color.g
            composerImpl.M(-1254877048)
            val fontSize = ParcelWriter.scaledSp(composerImpl, 16)
            val textColor = (composerImpl.d(ThemeColorsKt.LocalThemeColors) as ThemeColors).accentText
            val fontWeight = FontWeight.h
            val lineHeight = TextUnitKt.n(1.5)
            val lineHeightStyle = LineHeightStyle(0, LineHeightStyle.Alignment.b)
            val platformStyle = PlatformTextStyle(true)
            style = TextStyle(textColor, fontSize, fontWeight, 0L, 5, lineHeight, platformStyle, lineHeightStyle, 15040504)
            composerImpl.U(false)
            // Radius and padding take their built-in values only when their defaults bits are set;
            // otherwise the passed values survive this branch.
            if ((defaults and 64) != 0) {
                radius = ParcelWriter.scaledDp(composerImpl, 8)
            }
            if ((defaults and 128) != 0) {
                val vertical = ParcelWriter.scaledDp(composerImpl, 12)
                val horizontal = ParcelWriter.scaledDp(composerImpl, 32)
                padding = PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
            }
            if (inactiveDefault != 0) {
                isInactive = false
            }
            isEnabled = true
        } else {
            composerImpl.g()
        }
        composerImpl.V()
        composerImpl.M(654978694)
        var clickEnabledSlot = composerImpl.j()
        val empty = Composer.Companion.Empty
        if (clickEnabledSlot == empty) {
            clickEnabledSlot = FontResolver.mutableStateOf(java.lang.Boolean.TRUE)
            composerImpl.B(clickEnabledSlot)
        }
        val mutableState = clickEnabledSlot as MutableState<Boolean>
        composerImpl.U(false)
        var scopeSlot = composerImpl.j()
        if (scopeSlot == empty) {
            val contextProvider = CoroutineContextProviders.empty
            val applyContext = composerImpl.p()
            val coroutineScopeHolder = CoroutineScopeHolder(applyContext)
            composerImpl.B(coroutineScopeHolder)
            scopeSlot = coroutineScopeHolder
        }
        val coroutineScope = scopeSlot as CoroutineScope
        composerImpl.M(654981996)
        var interactionSlot = composerImpl.j()
        if (interactionSlot == empty) {
            interactionSlot = MutableInteractionSourceImpl()
            composerImpl.B(interactionSlot)
        }
        val interactionSource = interactionSlot as MutableInteractionSource
        composerImpl.U(false)
        val isPressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composerImpl)
        // SecondaryButtonContent receives the resolved values, the scope, the interaction source,
        // the pressed state and the remembered Boolean state. It is therefore the part that
        // combines them into the rendered button.
        val buttonContent = SecondaryButtonContent(
            modifier,
            isInactive,
            isEnabled,
            radius,
            onClick,
            coroutineScope,
            padding,
            interactionSource,
            isPressed,
            mutableState,
            buttonColor,
            text,
            style
        )
        // The content runs with the zero-alpha ripple configuration provided.
        CompositionLocalKt.a(RippleKt.a.b(buttonColors), ComposableLambdaKt.c(505139936, buttonContent, composerImpl), composerImpl, 56)
    }
    // ValueChangeListener2 captures the resolved colour, style, radius, padding and flags along
    // with the original changed and defaults.
    val recomposeScope = composerImpl.W()
    if (recomposeScope != null) {
        recomposeScope.block = ValueChangeListener2(modifier, onClick, text, buttonColor, style, radius, padding, isEnabled, isInactive, changed, defaults)
    }
}
