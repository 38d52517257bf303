/*
 * Repeats OtpInputBoxKt.OtpCell with the stored modifier, title, state and visible flag. The
 * constructor's int is not stored.
 */
package app.compose.inputbox;

/**
 * Restart lambda that recomposes {@link OtpInputBoxKt#OtpCell} with the captured arguments.
 */
public final class ListHeader implements hb.p_2 {
    public final androidx.compose.ui.d_2 modifier;

    public final String title;

    public final ValidationState state;

    public final boolean visible;

    public ListHeader(androidx.compose.ui.d_2 modifier, String title, ValidationState state, boolean visible, int i) {
        this.modifier = modifier;
        this.title = title;
        this.state = state;
        this.visible = visible;
    }



@Override
    public Object invoke(Object composer, Object changed) {
        h0.j compositor = (h0.j) composer;
        ((Integer) changed).intValue();
        // 0 | 1 is 1, so every replay passes K.E_2.i(1) whatever changed value arrives.
        int flags = K.E_2.i(0 | 1);
        // The locals index, countOffset and modifier are state, visible and title under other
        // names.
        ValidationState index = this.state;
        boolean countOffset = this.visible;
        String modifier = this.title;
        androidx.compose.ui.d_2 composable = this.modifier;

        OtpInputBoxKt.OtpCell(composable, modifier, index, countOffset, compositor, flags);
        return Sa.p_2.a;
    }
}
