/*
 * Restart callback that reruns showBearColors with the content captured at construction, using the
 * composer Compose passes to invoke.
 */
package app.bear.colors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BearColorsPreviewLambda implements Function2 {
    public final Function2<? super Composer, ? super Integer, Unit> content;
    public BearColorsPreviewLambda(Function2<? super Composer, ? super Integer, Unit> content, int i) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        Composer composer = (Composer)o0;
        ((Number)o1).intValue();
        // The changed flags passed on come from updateChangedFlags(7) rather than from the
        // incoming argument.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(7);
        BearColorsPreviewKt.showBearColors(content, composer, $dirty);
        return Unit.INSTANCE;
    }
}
