/*
 * Builds the modifier chain for one text field and passes it to P.l_2.a. The chain starts from
 * shape.e when shape is non-null, or from G.t_2.f() otherwise. It then adds contentPadding, g_2.a,
 * the interaction source, a focus callback, foundation.a_2.a with g0_2.c, and a 1.0f border whose
 * colour follows isError and expandedState. Two callbacks are kept in the compositor: a
 * FocusChangeHandler keyed on scope and focusManager, and a MaxLengthFilter keyed on index and
 * onValueChange. Each is rebuilt only when a key check reports a change or j() returns the empty
 * marker.
 */
package app.compose.inputbox;

import A.I_2;

import A0.K0_2;
import A0.g0_2;

import G.Z_2;

import androidx.compose.ui.d_2;

import app.di.definitions.c0_2;

import h0.o0_2;

/**
 * Field content: applies the padding, focus handling, background and a border whose colour follows the
 * error and focus state, then draws the text field.
 */
public final class FieldContent implements hb.p_2 {
    public final s1.f_2 shape;
    public final Z_2 contentPadding;
    public final y0.y_2 interactionSource;
    public final qb.w_2 scope;
    public final M.a_2 focusManager;
    public final boolean isError;
    public final j1.G_2 textStyle;
    public final int index;
    public final hb.l_2<j1.G_2, Sa.p_2> onValueChange;
    /**
     * Read to pick the border colour and handed to FocusChangeHandler, so both see the same state
     * object.
     */
    public final o0_2<Boolean> expandedState;
    public final String label;

    public FieldContent(int index, Z_2 contentPadding, M.a_2 focusManager,
            o0_2 expandedState, hb.l_2 onValueChange,
            j1.G_2 textStyle, String label, qb.w_2 scope,
            s1.f_2 shape, y0.y_2 interactionSource, boolean isError) {
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.scope = scope;
        this.focusManager = focusManager;
        this.isError = isError;
        this.textStyle = textStyle;
        this.index = index;
        this.onValueChange = onValueChange;
        this.expandedState = expandedState;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        h0.j _c = (h0.j) composer;
        if (((((Number) changed).intValue() & 3) == 2) && _c.D()) {
                _c.g();
        } else {
            d_2.a_2 Modifier = d_2.a_2.e;
            d_2 modifier_8;
            s1.f_2 shape = this.shape;
            // A non-null shape supplies its e value as the first size to g_2.e, with NaN as the
            // second; with null the chain starts from G.t_2.f() instead of the bare Modifier.
            if (shape != null) {
                modifier_8 = androidx.compose.foundation.layout.g_2.e(Modifier, shape.e, Float.NaN);
            } else {
                modifier_8 = G.t_2.f();
            }
            Z_2 padding = this.contentPadding;
                d_2 modifier_7 = androidx.compose.foundation.layout.e_2.e(modifier_8, padding).h(androidx.compose.foundation.layout.g_2.a);
            d_2 modifier_6 = androidx.compose.ui.focus.c_2.a(modifier_7, this.interactionSource);
            _c.M(729146083);
            qb.w_2 scope = this.scope;
                boolean flag = _c.o(scope);
            M.a_2 focusManager = this.focusManager;
            // The non-short-circuit | makes o run for both scope and focusManager on every pass,
            // even when the first already reports a change.
            boolean flag2 = flag | _c.o(focusManager);
            Object obj = _c.j();
            Object empty = h0.j.a_2.a;
            o0_2<Boolean> expanded = this.expandedState;
            // A new FocusChangeHandler is built and stored with B only when a key changed or the
            // slot holds the empty marker; otherwise the stored one is reused.
            if (flag2 || (obj == empty)) {
                obj = new FocusChangeHandler(scope, expanded, focusManager);
                _c.B(obj);
            }
            hb.l_2 focusAction = (hb.l_2) obj;
            _c.A();
            d_2 modifier_3 = androidx.compose.ui.focus.b_2.a(modifier_6, focusAction);
                        O.e_2 keyHandler = O.f_2.a(I_2.e(_c, 8));
            d_2 modifier_4 = androidx.compose.foundation.a_2.a(modifier_3, g0_2.c, keyHandler);
            long borderColor;
            boolean isError = this.isError;
            // An error takes priority over focus. With isError true the colour is l whatever
            // expandedState holds; otherwise it is B when expandedState is true, else s. For
            // example, isError false with expandedState true gives B.
            if (isError) {
                _c.M(1129359866);
                borderColor = ((n3.a_2) _c.d(n3.c_2.a)).l;
                _c.A();
            } else if (expanded.getValue().booleanValue()) {
                _c.M(1129477945);
                borderColor = ((n3.a_2) _c.d(n3.c_2.a)).B;
                _c.A();
            } else {
                _c.M(1129584058);
                borderColor = ((n3.a_2) _c.d(n3.c_2.a)).s;
                _c.A();
            }
                        d_2 modifier_5 = androidx.compose.foundation.layout.e_2.f(A.x_2.a(modifier_4, 1.0f, borderColor,
                                O.f_2.a(I_2.e(_c, 8))), I_2.e(_c, 12));
            c0_2 textStyle = m3.b_2.a(_c);
            K0_2 placeholderStyle = new K0_2(
                    ((n3.a_2) _c.d(n3.c_2.a)).l);
            _c.M(729185560);
            int index = this.index;
            boolean flag3 = _c.l(index);
            hb.l_2<j1.G_2, Sa.p_2> onValueChange = this.onValueChange;
            flag3 |= _c.L(onValueChange);
            Object obj2 = _c.j();
            // MaxLengthFilter is rebuilt when l(index) or L(onValueChange) reports a change or the
            // slot is empty, so a new index always yields a new filter.
            if (flag3 || (obj2 == empty)) {
                obj2 = new MaxLengthFilter(index, onValueChange);
                _c.B(obj2);
            }
            hb.l_2 filter = (hb.l_2) obj2;
            _c.A();
            j1.G_2 style = this.textStyle;
            String label = this.label;
                        p0.c_2 cVar = p0.d_2.c(407183152, new PlaceholderDecorator(label, style), _c);
            // filter, not onValueChange itself, is the second argument. this.textStyle is both the
            // first argument and the style captured by PlaceholderDecorator, while the c0_2 from
            // m3.b_2.a goes fifth.
            P.l_2.a(this.textStyle, filter, modifier_5, false, textStyle,
                    null, null, false, 0, 0, null, null, null, placeholderStyle, cVar, _c,
                    0, 196608, 16344);
        }
        return Sa.p_2.a;
    }
}
