/*
 * Stores the arguments and flag ints of TypingInputBoxKt.TypingInputField and repeats that call on
 * invoke. The changed object given to invoke is unboxed and not used. K.E_2.i receives the stored
 * changed with bit 0 set and the stored changedLow, and defaultFlags is passed as is.
 */
package app.compose.inputbox;

import G.Z_2;

/**
 * Restart lambda that recomposes {@link TypingInputBoxKt#TypingInputField} with the captured arguments.
 */
public final class FieldWrapperAlt implements hb.p_2 {
    public final androidx.compose.ui.d_2 modifier;

    public final String label;

    public final boolean enabled;

    public final boolean readOnly;

    public final String text;

    public final String placeholder;

    public final Z_2 padding;

    public final j1.G_2 textStyle;

    public final int maxLines;

    /**
     * Filled from the constructor parameter named prefix.
     */
    public final s1.f_2 shape;

    public final hb.l_2 onValueChange;

    public final p0.c_2 leading;

    public final p0.c_2 trailing;

    public final int changed;

    public final int changedLow;

    public final int defaultFlags;

    /**
     * The s1.f_2 argument named prefix is stored in shape and passed to TypingInputField in the
     * tenth position.
     */
    public FieldWrapperAlt(androidx.compose.ui.d_2 modifier, String label, boolean enabled, boolean readOnly, String text, String placeholder, Z_2 padding, j1.G_2 textStyle, int maxLines, s1.f_2 prefix, hb.l_2 onValueChange, p0.c_2 leading, p0.c_2 trailing, int changed, int changedLow, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.text = text;
        this.placeholder = placeholder;
        this.padding = padding;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.shape = prefix;
        this.onValueChange = onValueChange;
        this.leading = leading;
        this.trailing = trailing;
        this.changed = changed;
        this.changedLow = changedLow;
        this.defaultFlags = defaultFlags;
    }



@Override
    public Object invoke(Object composer, Object changed) {
        h0.j compositor = (h0.j) composer;
        ((Integer) changed).intValue();
        // Bit 0 is forced on, so a stored 0 becomes 1 before K.E_2.i.
        int flag_changed = K.E_2.i(this.changed | 1);
        int flag_changedLow = K.E_2.i(this.changedLow);
        // The locals modifier and orientation are just trailing and defaultFlags; they fill the
        // trailing slot and the last int of TypingInputField.
        p0.c_2 modifier = this.trailing;
        int orientation = this.defaultFlags;

        TypingInputBoxKt.TypingInputField(this.modifier, this.label, this.enabled, this.readOnly, this.text, this.placeholder, this.padding, this.textStyle, this.maxLines, this.shape, this.onValueChange, this.leading, modifier, compositor, flag_changed, flag_changedLow, orientation);
        return Sa.p_2.a;
    }
}
