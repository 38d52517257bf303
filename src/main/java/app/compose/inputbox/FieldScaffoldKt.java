/*
 * DecoratedFieldLayout collects change bits for its arguments. Unless the skip conditions hold, it
 * replaces onClick, trailing, labelStyle, supportingStyle and shape with defaults. It also keeps a
 * y0.y_2 and a K8.b_2.p(Boolean.FALSE) holder in the composer and passes a DecoratedField built
 * from all of these to j3.k_2.a. On every path it ends by asking c.W() for a holder; when one is
 * returned, its d field gets an OutlinedFieldContent that repeats the call with the values
 * actually used.
 */
package app.compose.inputbox;

import A.I_2;

import P.e0_2;
import P.f0_2;

import androidx.compose.ui.d_2;

import app.di.definitions.c0_2;

import h0.M0_2;
import h0.o0_2;

/**
 * Outlined input field: fills in default styles and actions, remembers a focus requester and a focus
 * state, and draws {@link DecoratedField} inside the theme wrapper.
 */
public final class FieldScaffoldKt {

public static final void DecoratedFieldLayout(d_2 modifier,
            String label,
            c0_2 labelStyle,
            float opacity,
            boolean enabled,
            boolean readOnly,
            String hint,
            hb.a_2 onClick,
            c0_2 trailing,
            IntervalInputBoxStatus interaction,
            String supportingText,
            c0_2 supportingStyle,
            f0_2 colors,
            e0_2 shape,
            p0.c_2 leadingSlot,
            p0.c_2 trailingSlot,
            h0.j composer,
            int changed) {
        h0.l_2 c = composer.w(1807315956);
        // The incoming changed bits are ORed in first. Checked arguments add one of two values
        // depending on c.L, c.k or c.e; for example modifier adds 4 or 2. Some positions are
        // filled with fixed constants instead of checks.
        int flags = changed | (c.L(modifier) ? 4 : 2) | (c.L(label) ? 32 : 16) | 0x80 | (c.k(opacity) ? 2048 : 1024)
                | (c.e(readOnly) ? 131072 : 65536) | (c.L(hint) ? 1048576 : 524288) | 0x2c00000
                | (c.L(interaction) ? 536870912 : 268435456);
        // flags2 checks only supportingText; the rest of it is the constant 0x36d90.
        int flags2 = (c.L(supportingText) ? 4 : 2) | 0x36d90;
        c0_2 labelStyle2;
        hb.a_2 onClick2;
        c0_2 trailing2;
        c0_2 supportingStyle2;
        e0_2 shape2;
        // Both masked comparisons must match and c.D() must be true; only then is every argument
        // kept as given and nothing is drawn.
        if ((flags & 0x12492493) == 306783378 && (0x12493 & flags2) == 74898 && c.D()) {
            c.g();
            labelStyle2 = labelStyle;
            onClick2 = onClick;
            trailing2 = trailing;
            supportingStyle2 = supportingStyle;
            shape2 = shape;
        } else {
            c.v0();
            Object settings = h0.j.a_2.a;
            // With bit 0 of changed set and c.c0() false, the caller's values are kept. Otherwise
            // the branch below replaces the caller's onClick, trailing, labelStyle,
            // supportingStyle and shape.
            if ((changed & 1) != 0 && !c.c0()) {
                c.g();
                onClick2 = onClick;
                trailing2 = trailing;
                supportingStyle2 = supportingStyle;
                shape2 = shape;
            } else {
                c0_2 colorsStyle = m3.a_2.b(c);
                c.M(-1076939977);
                Object material3Tokens = c.j();
                // B5.n_2(4) is created and stored with c.B only when j() returns the settings
                // marker; otherwise the stored instance is reused as onClick2.
                if (material3Tokens == settings) {
                    material3Tokens = new B5.n_2(4);
                    c.B(material3Tokens);
                }

                onClick2 = (hb.a_2) material3Tokens;
                c.U(false);
                trailing2 = m3.b_2.a(c);
                labelStyle = colorsStyle;
                // Built anew on every pass through this branch, unlike onClick2, which is cached.
                supportingStyle2 = new c0_2(n3.d_2.j, I_2.f(c, 16), new i1.l_2(400), 0L, 0, H9.b_2.n(1.5),
                        new e1.x_2(true), null, 16121848);
                shape2 = e0_2.a;
            }

            // Assigned after the branches, so the DecoratedField and the restart lambda both get
            // the label style actually in effect.
            labelStyle2 = labelStyle;
            c.V();
            c.M(-1076917198);
            Object backIconClick = c.j();
            if (backIconClick == settings) {
                backIconClick = new y0.y_2();
                c.B(backIconClick);
            }

            y0.y_2 backIconClick2 = (y0.y_2) backIconClick;
            // S1.j.c returns the value compared with settings; only on a match is a new
            // K8.b_2.p(Boolean.FALSE) created and stored.
            Object hashCode = S1.j.c(c, false, -1076915421);
            if (hashCode == settings) {
                hashCode = K8.b_2.p(Boolean.FALSE);
                c.B(hashCode);
            }

            o0_2 focusedState = (o0_2) hashCode;
            c.U(false);
            // Arguments go in DecoratedField's constructor order: hint becomes its title, readOnly
            // its selected flag, label its subtitle and opacity its spacing.
            j3.k_2.a(p0.d_2.c(-890978359, new DecoratedField(hint, readOnly, modifier, onClick2, backIconClick2,
                    focusedState, label, opacity, labelStyle2, enabled, interaction, trailing2, colors, shape2,
                    supportingText, supportingStyle2, leadingSlot, trailingSlot), c), c, 6);
        }

        // When c.W() returns null no restart lambda is set. The original changed is handed over,
        // but OutlinedFieldContent does not store it and uses 24576 | 1 instead.
        M0_2 var35 = c.W();
        if (var35 != null) {
            var35.d = new OutlinedFieldContent(modifier, label, labelStyle2, opacity, enabled, readOnly, hint,
                    onClick2, trailing2, interaction, supportingText, supportingStyle2, colors, shape2, leadingSlot,
                    trailingSlot, changed);
        }

    }
}
