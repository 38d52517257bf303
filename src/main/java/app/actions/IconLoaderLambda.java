/*
 * Restart block that drawIcon installs when the Icon yields no Drawable, so a later recomposition
 * calls drawIcon again with the same icon.
 */
package app.actions;

import android.graphics.drawable.Icon;

import runtime.ComposeCompositor;

import compose.ComposeKeys;

import core.UnitValue;

import functions.Function2;

public final class IconLoaderLambda implements Function2 {
    public final IconDrawableRenderer owner;
    public final Icon icon;

    public IconLoaderLambda(IconDrawableRenderer owner, Icon icon, int changed) {
        this.owner = owner;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposeCompositor composer = (ComposeCompositor) composerArg;
        ((Integer) flagsArg).intValue();
        // Incoming flags are ignored; the constant 49 passed through updateChangedFlags supplies
        // them.
        int flags = ComposeKeys.updateChangedFlags(49);
        this.owner.drawIcon(this.icon, composer, flags);
        return UnitValue.INSTANCE;
    }
}
