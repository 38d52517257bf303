package app.bear.colors;

import compose.ComposeKeys;

import runtime.ComposeCompositor;

import functions.BeanDefinition;

import lambdas.ContentLambda;

import unit.UnitValue;

public final class BearColorsPreviewLambda implements BeanDefinition {
    /**
     * The content that gets the palette provided when this lambda runs again.
     */
    public final ContentLambda content;
    public BearColorsPreviewLambda(ContentLambda content, int i) {
        this.content = content;
    }

    /**
     * Called when the restart scope recomposes; it re-enters showBearColors with the same content.
     */
    @Override
    public final Object invoke(Object o0, Object o1) {
        ComposeCompositor composer = (ComposeCompositor)o0;
        ((Number)o1).intValue();
        // The changed flags are rebuilt from the constant 7 rather than taken from the caller's
        // value.
        int $dirty = ComposeKeys.updateChangedFlags(7);
        BearColorsPreviewKt.showBearColors(content, composer, $dirty);
        return UnitValue.INSTANCE;
    }
}
