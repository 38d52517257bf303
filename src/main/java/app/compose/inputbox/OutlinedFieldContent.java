/*
 * Stores the values FieldScaffoldKt.DecoratedFieldLayout actually used, after its defaults were
 * filled in, and calls that method again on invoke. The constructor's final int is not kept.
 */
package app.compose.inputbox;

import P.e0_2;
import P.f0_2;

import androidx.compose.ui.d_2;

import app.di.definitions.c0_2;

/**
 * Restart lambda that recomposes {@link FieldScaffoldKt#DecoratedFieldLayout} with the captured arguments.
 */
public final class OutlinedFieldContent implements hb.p_2 {
    public final d_2 modifier;

    public final String label;

    public final c0_2 labelStyle;

    public final float opacity;

    public final boolean enabled;

    public final boolean readOnly;

    public final String hint;

    public final hb.a_2 onClick;

    public final c0_2 trailing;

    public final IntervalInputBoxStatus interaction;

    public final String supportingText;

    public final c0_2 supportingStyle;

    public final f0_2 colorsValue;

    public final e0_2 shapeValue;

    public final p0.c_2 leadingSlot;

    public final p0.c_2 trailingSlot;

    /**
     * DecoratedFieldLayout passes labelStyle2, onClick2, trailing2, supportingStyle2 and shape2
     * here, so a replay starts from the resolved values rather than the caller's originals.
     */
    public OutlinedFieldContent(d_2 modifier, String label, c0_2 labelStyle,
            float opacity, boolean enabled, boolean readOnly, String hint,
            hb.a_2 onClick, c0_2 trailing,
            IntervalInputBoxStatus interaction,
            String supportingText, c0_2 supportingStyle,
            f0_2 colorsValue, e0_2 shapeValue,
            p0.c_2 leadingSlot, p0.c_2 trailingSlot, int unused) {
        this.modifier = modifier;
        this.label = label;
        this.labelStyle = labelStyle;
        this.opacity = opacity;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.hint = hint;
        this.onClick = onClick;
        this.trailing = trailing;
        this.interaction = interaction;
        this.supportingText = supportingText;
        this.supportingStyle = supportingStyle;
        this.colorsValue = colorsValue;
        this.shapeValue = shapeValue;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        h0.j compositor = (h0.j) composer;
        ((Integer) changed).intValue();
        // 24576 | 1 is 24577, so bit 0 is always set. In DecoratedFieldLayout that bit, when
        // c.c0() is false, keeps these stored values instead of recomputing the defaults.
        int flags = K.E_2.i(24576 | 1);
        IntervalInputBoxStatus interaction = this.interaction;
        f0_2 colors = this.colorsValue;
        p0.c_2 leadingSlot = this.leadingSlot;
        p0.c_2 trailingSlot = this.trailingSlot;

        // Arguments follow DecoratedFieldLayout's parameter order, with colorsValue and shapeValue
        // in the colors and shape positions and compositor before the flags.
        FieldScaffoldKt.DecoratedFieldLayout(modifier, label, labelStyle, opacity, enabled, readOnly, hint, onClick,
                trailing, interaction, supportingText, supportingStyle, colors, shapeValue, leadingSlot, trailingSlot,
                compositor, flags);
        return Sa.p_2.a;
    }
}
