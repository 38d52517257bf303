/*
 * Composable content lambda that draws a fixed Drawable through the shared IconDrawableRenderer,
 * or skips its group when shouldExecute returns false.
 */
package app.actions;

import android.graphics.drawable.Drawable;

import core.UnitValue;

import functions.Function3;

import runtime.ComposeCompositor;

public final class DrawableContentLambda implements Function3 {
    public final Drawable drawable;

    public DrawableContentLambda(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeCompositor composer = (ComposeCompositor) p2;
        int changed = ((Number) p3).intValue();
        // The third argument is the changed mask. For example, 0x10 makes the second test false
        // and 0x11 makes it true; shouldExecute decides from both values.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            IconDrawableRenderer.INSTANCE.drawDrawable(this.drawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
