/*
 * Captures every argument of TextFieldImpl.TextField plus its three flag ints, so the call can be
 * repeated later with the same values. On invoke the changed object from the caller is unboxed but
 * not used. The stored changed gets bit 0 set before K.E_2.i, changedLow goes through K.E_2.i
 * unaltered, and defaultFlags is passed exactly as stored.
 */
package app.compose.inputbox;

import P.e0_2;
import P.f0_2;

import androidx.compose.ui.d_2;

import app.di.definitions.c0_2;

/**
 * Restart lambda that recomposes {@link TextFieldImpl#TextField} with the captured arguments.
 */
public final class FieldLeadingWrapper implements hb.p_2 {
    public final d_2 modifier;
    public final p0.c_2 leadingIcon;
    public final p0.c_2 trailingIcon;
    /**
     * Supplied last to the constructor and passed last to TextField without going through K.E_2.i.
     */
    public final int defaultFlags;
    public final c0_2 placeholder;
    public final FieldSlot slot;
    public final String text;
    public final c0_2 labelContent;
    public final j1.G_2 style;
    public final boolean enabled;
    public final boolean readOnly;
    public final f0_2 colors;
    public final e0_2 shapeState;
    public final y0.y_2 interactionSource;
    public final hb.l_2 onValueChange;
    /**
     * Bit 0 is ORed in on each replay, so a stored 0x10 reaches K.E_2.i as 0x11.
     */
    public final int changed;
    /**
     * Unlike changed, this gets no extra bit before K.E_2.i.
     */
    public final int changedLow;
public FieldLeadingWrapper(d_2 modifier, p0.c_2 leadingIcon, p0.c_2 trailingIcon,
            c0_2 placeholder, FieldSlot slot, String text,
            c0_2 labelContent, j1.G_2 style, boolean enabled,
            boolean readOnly, f0_2 colors, e0_2 shapeState,
            y0.y_2 interactionSource, hb.l_2 onValueChange,
            int changed, int changedLow, int defaultFlags) {
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.slot = slot;
        this.text = text;
        this.labelContent = labelContent;
        this.style = style;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.colors = colors;
        this.shapeState = shapeState;
        this.interactionSource = interactionSource;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changedLow = changedLow;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        h0.j compositor = (h0.j) composer;
        ((Integer) changed).intValue();
        int newChanged = K.E_2.i(this.changed | 1);
        int newChangedLow = K.E_2.i(this.changedLow);
        d_2 modifier = this.modifier;
p0.c_2 leadingIcon = this.leadingIcon;
        p0.c_2 trailingIcon = this.trailingIcon;
        int defaultFlags = this.defaultFlags;
        c0_2 placeholder = this.placeholder;
        FieldSlot slot = this.slot;
        c0_2 labelContent = this.labelContent;
        j1.G_2 style = this.style;
        f0_2 colors = this.colors;
        e0_2 shapeState = this.shapeState;
            // Arguments follow the constructor order, with compositor inserted before the three
            // ints, so any parameter added to TextField needs a matching field, constructor
            // parameter and position here.
            TextFieldImpl.TextField(modifier, leadingIcon, trailingIcon, placeholder, slot, text, labelContent,
                style, enabled, readOnly, colors, shapeState, interactionSource, onValueChange,
                compositor, newChanged, newChangedLow, defaultFlags);
        return Sa.p_2.a;
    }
}
