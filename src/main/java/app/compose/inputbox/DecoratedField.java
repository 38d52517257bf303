/*
 * Holds the arguments of the decorated field. On invoke it wraps an IntervalInputBox built from
 * them with p0.d_2.c and hands that to o3.k_2.a, together with the title, the selected flag and a
 * padding built from I_2.e sizes. The padding is the only value computed here; every other value
 * is forwarded as stored. DecoratedFieldLayout, the caller shown here, passes its hint as title,
 * readOnly as selected, label as subtitle and opacity as spacing.
 */
package app.compose.inputbox;

import A.I_2;

import G.Z_2;

import P.e0_2;
import P.f0_2;

import androidx.compose.ui.d_2;

import app.di.definitions.c0_2;

import h0.o0_2;

/**
 * Content of the outlined field: wraps the input box in a titled, padded container.
 */
public final class DecoratedField implements hb.p_2 {
    public final String title;

    public final boolean selected;

    public final d_2 modifier;

    public final hb.a_2<Sa.p_2> onAction;

    /**
     * The y0.y_2 that DecoratedFieldLayout stores with c.B; it is passed to IntervalInputBox as
     * the third argument.
     */
    public final y0.y_2 interaction;

    /**
     * Holder created by K8.b_2.p(Boolean.FALSE) in DecoratedFieldLayout; it is passed unchanged as
     * the fourth IntervalInputBox argument.
     */
    public final o0_2<Boolean> checkedState;

    public final String subtitle;

    public final float spacing;

    public final c0_2 icon;

    public final boolean enabled;

    public final IntervalInputBoxStatus layoutInfo;

    public final c0_2 leadingIcon;

    public final p0.c_2 content;

    public final f0_2 colors;

    public final e0_2 shape;

    public final String description;

    public final c0_2 labelContent;

    public final p0.c_2 trailingContent;

    public DecoratedField(String title, boolean selected, d_2 modifier,
            hb.a_2 onAction, y0.y_2 interaction,
            o0_2 checkedState, String subtitle,
            float spacing, c0_2 icon, boolean enabled,
            IntervalInputBoxStatus layoutInfo,
            c0_2 leadingIcon, f0_2 colors,
            e0_2 shape, String description,
            c0_2 labelContent, p0.c_2 content,
            p0.c_2 trailingContent) {
        this.title = title;
        this.selected = selected;
        this.modifier = modifier;
        this.onAction = onAction;
        this.interaction = interaction;
        this.checkedState = checkedState;
        this.subtitle = subtitle;
        this.spacing = spacing;
        this.icon = icon;
        this.enabled = enabled;
        this.layoutInfo = layoutInfo;
        this.leadingIcon = leadingIcon;
        this.colors = colors;
        this.shape = shape;
        this.description = description;
        this.labelContent = labelContent;
        this.content = content;
        this.trailingContent = trailingContent;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        h0.j compositor = (h0.j) composer;
        // Building is skipped only when the low two bits of changed equal 2 and compositor.D() is
        // true; any other bit value always builds the content.
        if (((((Number) changed).intValue() & 3) == 2) && compositor.D()) {
            compositor.g();
        } else {
            float width = I_2.e(compositor, 3);
            // The padding takes I_2.e(compositor, 8) in the first and third positions, the width
            // from I_2.e(compositor, 3) in the second, and 0.0F in the fourth.
            Z_2 padding = androidx.compose.foundation.layout.e_2.b(I_2.e(compositor, 8), width, I_2.e(compositor, 8), 0.0F, 8);
            IntervalInputBoxStatus layoutInfo = this.layoutInfo;
            f0_2 colors = this.colors;
            // The local names are swapped relative to the fields, but IntervalInputBox still
            // receives this.content before this.trailingContent, which matches the field order.
            p0.c_2 trailingContent = this.content;
            p0.c_2 content = this.trailingContent;
            d_2 modifier = this.modifier;
            hb.a_2<Sa.p_2> onAction = this.onAction;
            y0.y_2 interaction = this.interaction;
            o0_2<Boolean> state = checkedState;
            String subtitle = this.subtitle;
            float spacing = this.spacing;
            boolean selected = this.selected;
            c0_2 icon = this.icon;
            boolean enabled = this.enabled;
            c0_2 leadingIcon = this.leadingIcon;
            c0_2 labelStyle = this.labelContent;
            p0.c_2 cVar = p0.d_2.c(-308214041, new IntervalInputBox(
                    modifier, onAction, interaction, state, subtitle, spacing, selected, icon, enabled, layoutInfo, leadingIcon, colors, shape, description, labelStyle, trailingContent, content), compositor);

            // selected goes both to o3.k_2.a and into IntervalInputBox, so the two read the same
            // flag; the wrapped content cVar is the sixth argument.
            o3.k_2.a(
                    null,
                    title,
                    padding,
                    selected,
                    false,
                    cVar,
                    compositor,
                    196608,
                    17
            );
        }
        return Sa.p_2.a;
    }
}
