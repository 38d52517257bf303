/*
 * Calls IconLabel again with a stored mode and content on the composer it receives, then returns
 * Unit.
 */
package app.compose.lambda;

import runtime.ComposeKeys;

import composition.ComposeCompositor;

import functions.BeanDefinition;

import core.UnitValue;

public final class ComposeInvoker implements BeanDefinition {
    public final int mode;
    public final androidx.compose.ui.d_2 content;

    public ComposeInvoker(androidx.compose.ui.d_2 content, int mode, int i2) {
        this.content = content;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeCompositor composer = (ComposeCompositor) obj;
        ((Integer) obj2).getClass();
        // IconLabel takes the mode and the converted flags before the content and the composer, an
        // order unlike the other invokers, which pass the composer near the end.
        IconLabelKt.IconLabel(mode, ComposeKeys.updateChangedFlags(55), content, composer);
        return UnitValue.INSTANCE;
    }
}
