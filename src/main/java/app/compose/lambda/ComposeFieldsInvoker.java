/*
 * Holds every argument of a UnitPicker call so the composable can be called again with the same
 * values; invoke replays them with the composer it is given.
 */
package app.compose.lambda;

import runtime.ComposeKeys;

import app.lanbevik.DurationUnit;

import composition.ComposeCompositor;

import functions.BeanDefinition;
import functions.Function0;
import functions.Function1;

import input.FieldState;

import core.UnitValue;

public final class ComposeFieldsInvoker implements BeanDefinition {
    public final Function0 onAction;
    public final Function1 onChanged;
    public final DurationUnit model;
    public final boolean visible;
    public final boolean enabled;
    public final FieldState style;
    public final String label;
    public final String title;
    public final String hint;
    public final int changedFlags;
    public final androidx.compose.ui.d_2 content;

    /**
     * The constructor only stores its arguments; nothing is computed until invoke.
     */
    public ComposeFieldsInvoker(androidx.compose.ui.d_2 content, DurationUnit durationUnit, Function0 onAction, String title, FieldState style, Function1 onChanged, boolean enabled, String hint, boolean visible, String label, int changedFlags) {
        this.content = content;
        this.model = durationUnit;
        this.onAction = onAction;
        this.title = title;
        this.style = style;
        this.onChanged = onChanged;
        this.enabled = enabled;
        this.hint = hint;
        this.visible = visible;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeCompositor composer = (ComposeCompositor) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored flags before conversion: 6 becomes 7, and 7 stays 7.
        int i1 = this.changedFlags | 1;
        boolean z = this.visible;
        String str = this.label;
        // The arguments follow the constructor's parameter order, not the order of the field
        // declarations, so a new parameter must be added at the same position in both.
        UnitPickerKt.UnitPicker(this.content, this.model, this.onAction, this.title, this.style, this.onChanged, this.enabled, this.hint, z, str, composer, ComposeKeys.updateChangedFlags(i1));
        return UnitValue.INSTANCE;
    }
}
