/*
 * Restart block that IconDrawableRenderer.drawDrawable installs on its scope, so a recomposition
 * redraws the same Drawable with the same renderer.
 */
package app.actions;

import android.graphics.drawable.Drawable;

import runtime.ComposeCompositor;

import compose.ComposeKeys;

import core.UnitValue;

import functions.Function2;

public final class DrawableLoaderLambda implements Function2 {
    public final IconDrawableRenderer owner;
    public final Drawable drawable;

    /**
     * changed is accepted but not stored.
     */
    public DrawableLoaderLambda(IconDrawableRenderer owner, Drawable drawable, int changed) {
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposeCompositor composer = (ComposeCompositor) composerArg;
        ((Integer) flagsArg).intValue();
        // The incoming flags are unboxed and dropped; the constant 49 is passed through
        // updateChangedFlags instead.
        int flags = ComposeKeys.updateChangedFlags(49);
        this.owner.drawDrawable(this.drawable, composer, flags);
        return UnitValue.INSTANCE;
    }
}
