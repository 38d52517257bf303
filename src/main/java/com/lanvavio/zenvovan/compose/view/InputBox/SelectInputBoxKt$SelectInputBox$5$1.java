/*
 * Content lambda that draws the icon for resource iconRes, passing the painter from a_2.a, the
 * contentDescription and a modifier from S_2.m with ViewUtils.scaledDp(composer, 19) to x_2.a.
 */
package com.lanvavio.zenvovan.compose.view.InputBox;

import androidx.compose.foundation.layout.S_2;
import androidx.compose.foundation.x_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import dimens.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SelectInputBoxKt$SelectInputBox$5$1 implements Function2 {
    /**
     * Both values are captured at construction and read on every invocation.
     */
    public final int iconRes;
    public final String contentDescription;

    public SelectInputBoxKt$SelectInputBox$5$1(int i, String str) {
        this.iconRes = i;
        this.contentDescription = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two flag bits equal 2 and the composer reports skipping;
        // otherwise the icon is drawn again.
        if (((((Number) obj2).intValue() & 3) ^ 2) == 0) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier modifier = S_2.m(Modifier.Companion, ViewUtils.scaledDp(composer, 19));
        x_2.a(androidx.compose.ui.res.a_2.a(this.iconRes, composer, 0), this.contentDescription, modifier, null, null, 0.0f, composer, 0, 120);
        return Unit.INSTANCE;
    }
}
