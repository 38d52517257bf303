/*
 * Draws one image: m0_2.a receives the value Z0.b_2.a returns for a fixed resource id, the stored
 * content description, and a modifier made from d_2.a_2.e and W_2.g(compositor, 19).
 */
package app.compose.inputbox;

import A.m0_2;

import A0.W_2;

import androidx.compose.ui.d_2;

/**
 * Clear icon content: draws the icon image with the given content description.
 */
public final class ClearIconContent implements hb.p_2 {
    public final String contentDescription;

    public ClearIconContent(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        h0.j compositor = (h0.j) composer;
        // The g() branch draws nothing and is taken only when the low two bits of changed equal 2
        // and compositor.D() also returns true.
        if (((((Number) changed).intValue() & 3) == 2) && compositor.D()) {
            compositor.g();
        } else {
            d_2 modifier = androidx.compose.foundation.layout.g_2.j(d_2.a_2.e, W_2.g(compositor, 19));
            m0_2.a(Z0.b_2.a(2131165672, compositor, 0), contentDescription, modifier, null, null, 0.0f, compositor, 0, 120);
        }
        return Sa.p_2.a;
    }
}
