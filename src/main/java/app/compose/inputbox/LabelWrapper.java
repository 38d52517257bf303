/*
 * Repeats OtpFieldKt.OtpField with the stored modifier, text, onClick, style, onValueChange and
 * hint. The constructor's int is not stored, and invoke ignores the changed value it is given.
 */
package app.compose.inputbox;

import androidx.compose.ui.d_2;

/**
 * Restart lambda that recomposes {@link OtpFieldKt#OtpField} with the captured arguments.
 */
public final class LabelWrapper implements hb.p_2 {
    public final d_2 modifier;
    public final String text;
    public final hb.a_2 onClick;
    public final j1.G_2 style;
    public final hb.l_2 onValueChange;
    public final String hint;
public LabelWrapper(d_2 modifier, String text, hb.a_2 onClick,
            j1.G_2 style, hb.l_2 onValueChange,
            String hint, int i) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.style = style;
        this.onValueChange = onValueChange;
        this.hint = hint;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        h0.j c = (h0.j) composer;
        ((Integer) changed).intValue();
        // The flags are always K.E_2.i(1597441), a constant, so no stored change bits reach
        // OtpField.
        int newChanged = K.E_2.i(1597441);
        j1.G_2 style = this.style;
        hb.l_2 onValueChange = this.onValueChange;
        String hint = this.hint;
        d_2 modifier = this.modifier;
        String text = this.text;
        hb.a_2 onClick = this.onClick;
        // Argument order matches the constructor, with c inserted before the flags.
        OtpFieldKt.OtpField(modifier, text, onClick, style, onValueChange, hint, c, newChanged);
        return Sa.p_2.a;
    }

}
