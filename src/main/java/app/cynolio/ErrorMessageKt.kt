/*
 * Lays out a column that first runs the caller's content and then shows an error text below it.
 * The text's space can be kept while the text is hidden. Change flags are gathered from changed
 * and defaults as in the buttons. The column node receives its measure policy, composition locals,
 * key hash and materialized modifier before the content runs. The text is styled at 13sp in
 * accentText, with a line height scaled by screen width.
 */
package app.cynolio

import G.Arrangement
import G.ColumnKt
import G.PaddingValuesImpl
import H9.TextUnitKt
import T0.ComposeUiNode
import U0.CompositeKeyHashUpdater
import U0.CompositionLocalsKt
import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.dispatch.ParcelWriter
import app.theme.colors.ThemeColors
import app.theme.colors.ThemeColorsKt
import app.format.TextKt
import app.di.definitions.PlatformTextStyle
import app.di.definitions.TextStyle
import h0.Composer
import h0.Updater
import i1.FontWeight
import p0.ComposableLambda
import p1.LineHeightStyle
import s1.Density
import t0.Alignment
import ui.fonts.FontResolver

/**
 * Defaults bit 1 replaces modifier with Modifier, and defaults bit 16 sets keepSpace to true.
 */
fun ErrorMessage(
    modifier: Modifier,
    errorText: String,
    contentPadding: PaddingValuesImpl,
    visible: Boolean,
    keepSpace: Boolean,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var columnModifier: Modifier = modifier
    val composerImpl = composer.w(-210243014)
    val modifierDefault = defaults and 1
    val dirtyBase = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composerImpl.L(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    var dirty = dirtyBase
    if ((changed and 48) == 0) {
        dirty = dirtyBase or if (composerImpl.L(errorText)) 32 else 16
    }
    if ((384 and changed) == 0) {
        dirty = dirty or if (composerImpl.L(contentPadding)) 256 else 128
    }
    if ((3072 and changed) == 0) {
        dirty = dirty or if (composerImpl.e(visible)) 2048 else 1024
    }
    val keepSpaceDefault = defaults and 16
    if (keepSpaceDefault != 0) {
        dirty = dirty or 24576
    } else if ((24576 and changed) == 0) {
        dirty = dirty or if (composerImpl.e(keepSpace)) 16384 else 8192
    }
    if ((196608 and changed) == 0) {
        dirty = dirty or if (composerImpl.o(content)) 131072 else 65536
    }
    var showText = keepSpace
    // 74899 selects bit 0 plus the lower flag of the six fields. All must hold, with bit 0 clear
    // and D() true, before the body is skipped.
    if ((74899 and dirty) == 74898 && composerImpl.D()) {
        composerImpl.g()
    } else {
        val companion = Modifier
        if (modifierDefault != 0) {
            columnModifier = companion
        }
        if (keepSpaceDefault != 0) {
            showText = true
        }
        val measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composerImpl, 0)
        val keyHash = composerImpl.T
        // Folds the 64-bit key into 32 bits by xoring its halves. For example, 0x0000000100000002
        // becomes 0x0000000100000003 after the xor, and toInt keeps 3.
        val compositeKeyHash = (keyHash ushr 32 xor keyHash).toInt()
        val localMap = composerImpl.P()
        val materializedModifier = androidx.compose.ui.c_2.c(columnModifier, composerImpl)
        val factory = ComposeUiNode.Companion.Constructor
        composerImpl.C()
        if (composerImpl.S) {
            composerImpl.z(factory)
        } else {
            composerImpl.s()
        }
        Updater.a(composerImpl, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy)
        Updater.a(composerImpl, ComposeUiNode.Companion.SetResolvedCompositionLocals, localMap)
        val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
        // The key hash is passed on when S is set or when it differs from the stored slot value.
        if (composerImpl.S || compositeKeyHash != composerImpl.j()) {
            CompositeKeyHashUpdater.set(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        Updater.a(composerImpl, ComposeUiNode.Companion.SetModifier, materializedModifier)
        // Shifting right by 15 and masking with 14 moves the content field from bits 16–18 to bits
        // 1–3. A content flag of 131072 becomes 4, the first-argument position of the lambda.
        content.invoke(composerImpl, (dirty shr 15) and 14)
        composerImpl.M(144379972)
        // The text keeps its space while hidden; it is drawn only when visible.
        if (showText || visible) {
            val textModifier = FontResolver.alpha(PaddingKt.e(companion, contentPadding), if (visible) 1.0f else 0.0f)
            composerImpl.M(1870138280)
            val fontSize = ParcelWriter.scaledSp(composerImpl, 13)
            val textColor = (composerImpl.d(ThemeColorsKt.LocalThemeColors) as ThemeColors).accentText
            val fontWeight = FontWeight.h
            composerImpl.M(144371117)
            val density = composerImpl.d(CompositionLocalsKt.h_3) as Density
            // Line height is 19.5 scaled by screenWidthDp/375. A 375dp screen passes 19.5; a 411dp
            // screen passes about 21.37.
            val lineHeight = TextUnitKt.p(19.5 * ((composerImpl.d(AndroidCompositionLocals_androidKt.a_5) as Configuration).screenWidthDp / 375.0f))
            composerImpl.U(false)
            val lineHeightStyle = LineHeightStyle(0, LineHeightStyle.Alignment.b)
            val platformStyle = PlatformTextStyle(true)
            val style = TextStyle(textColor, fontSize, fontWeight, 0L, 5, lineHeight, platformStyle, lineHeightStyle, 15040504)
            composerImpl.U(false)
            // Shifting right by 3 and masking with 14 moves the errorText field from bits 4–6 to
            // bits 1–3, matching errorText's first-argument position.
            TextKt.b(errorText, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, (dirty shr 3) and 14, 0, 131068)
        }
        composerImpl.U(false)
        composerImpl.U(true)
    }
    val recomposeScope = composerImpl.W()
    if (recomposeScope != null) {
        // TalentFragment captures the resolved modifier and showText, so defaults already applied
        // are carried along with the original changed and defaults.
        recomposeScope.block = TalentFragment(columnModifier, errorText, contentPadding, visible, showText, content, changed, defaults)
    }
}
