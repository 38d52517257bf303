/*
 * Stores the arguments and flag ints of TypingInputBoxKt.TypingInputBox and repeats that call when
 * invoked. The changed object handed to invoke is unboxed and discarded. The stored changed gets
 * bit 0 set and, like changedLow, goes through K.E_2.i; defaultFlags is passed as stored.
 */
package app.compose.inputbox;

import P.e0_2;
import P.f0_2;

import androidx.compose.ui.d_2;

import app.di.definitions.c0_2;

/**
 * Restart lambda that recomposes {@link TypingInputBoxKt#TypingInputBox} with the captured arguments.
 */
public final class FieldWrapper implements hb.p_2 {
    public final d_2 modifier;
    public final String label;
    public final c0_2 labelStyle;
    public final float alpha;
    public final boolean enabled;
    public final boolean readOnly;
    public final String hint;
    public final hb.a_2 onClick;
    public final j1.G_2 textStyle;
    public final hb.l_2 onValueChange;
    public final String supportingText;
    public final f0_2 colors;
    public final e0_2 shape;
    /**
     * Passed unchanged as the fourteenth argument, just before interaction.
     */
    public final int maxLines;
    public final y0.y_2 interaction;
    public final int changed;
    public final int changedLow;
    public final int defaultFlags;
public FieldWrapper(d_2 modifier, String label, c0_2 labelStyle,
            float alpha, boolean enabled, boolean readOnly,
            String hint, hb.a_2 onClick,
            j1.G_2 textStyle, hb.l_2 onValueChange,
            String supportingText, f0_2 colors,
            e0_2 shape, int maxLines,
            y0.y_2 interaction,
            int changed, int changedLow, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.labelStyle = labelStyle;
        this.alpha = alpha;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.hint = hint;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.onValueChange = onValueChange;
        this.supportingText = supportingText;
        this.colors = colors;
        this.shape = shape;
        this.maxLines = maxLines;
        this.interaction = interaction;
        this.changed = changed;
        this.changedLow = changedLow;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        h0.j compositor = (h0.j) composer;
        ((Integer) changed).intValue();
        // Setting bit 0 turns, for example, a stored 6 into 7 before K.E_2.i.
        int flag_changed = K.E_2.i(this.changed | 1);
        int flag_changedLow = K.E_2.i(this.changedLow);
        // The locals offsets and modifier are only interaction and defaultFlags under other names;
        // they fill the interaction argument and the final int.
        y0.y_2 offsets = this.interaction;
        int modifier = this.defaultFlags;

        // Arguments follow the constructor order, with compositor placed before the three ints.
        TypingInputBoxKt.TypingInputBox(this.modifier, this.label, this.labelStyle, this.alpha, this.enabled, this.readOnly, this.hint, this.onClick, this.textStyle, this.onValueChange, this.supportingText, this.colors, this.shape, this.maxLines, offsets, compositor, flag_changed, flag_changedLow, modifier);
        return Sa.p_2.a;
    }

}
