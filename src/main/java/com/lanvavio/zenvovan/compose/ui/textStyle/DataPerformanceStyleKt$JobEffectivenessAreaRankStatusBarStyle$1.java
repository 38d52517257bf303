/*
 * Builds a TextStyle from a selected flag and the current composer: size from toFontSize with 12,
 * colour from the BearColors read through LocalBearColors, selectedText when selected and
 * normalText otherwise, plus fixed FontWeight.w_3, TextAlign.g, a_2.j(1.5) and LineHeightStyle
 * values.
 */
package com.lanvavio.zenvovan.compose.ui.textStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;

import com.lanvavio.zenvovan.compose.ui.Utils.FragmentClickListener;
import com.lanvavio.zenvovan.compose.ui.theme.BearColors;

import kotlin.jvm.functions.Function3;

import theme.BearThemeLocals;

final class DataPerformanceStyleKt$JobEffectivenessAreaRankStatusBarStyle$1 implements Function3 {
    /**
     * Holds no state, so the single INSTANCE can be shared by every caller.
     */
    public static final DataPerformanceStyleKt$JobEffectivenessAreaRankStatusBarStyle$1 INSTANCE = new DataPerformanceStyleKt$JobEffectivenessAreaRankStatusBarStyle$1();

    public DataPerformanceStyleKt$JobEffectivenessAreaRankStatusBarStyle$1() {
    }

    @Override
    public final Object invoke(Object selected, Object obj2, Object obj3) {
        // Unboxing cast: a null or non-Boolean first argument throws.
        boolean isSelected = (Boolean) selected;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(-1854453716);
        long fontSize = FragmentClickListener.toFontSize(composerImpl, 12);
        long textColor;
        // Each branch brackets its colour read between its own d0 key and an r(false) call.
        if (isSelected) {
            composerImpl.d0(2027771365);
            textColor = ((BearColors) composerImpl.consume(BearThemeLocals.LocalBearColors)).selectedText;
            composerImpl.r(false);
        } else {
            composerImpl.d0(2027844804);
            textColor = ((BearColors) composerImpl.consume(BearThemeLocals.LocalBearColors)).normalText;
            composerImpl.r(false);
        }

        TextStyle style = new TextStyle(
            textColor, fontSize, FontWeight.w_3, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
            TextAlign.g, 0, androidx.compose.ui.unit.a_2.j(1.5), null, null,
            new LineHeightStyle(LineHeightStyle.Alignment.c, 0, null),
            0, 0, null, 15564792, null);

        // Pairs with the d0(-1854453716) call at the top and runs on both branches before the
        // style is returned.
        composerImpl.r(false);
        return style;
    }
}
