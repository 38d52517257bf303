/*
 * Repeats OtpInputBoxKt.OtpInputBox with the stored modifier, count, items, itemContent, onSelect,
 * state, enabled, checked and holder. Only changed is adjusted: bit 0 is set before K.E_2.i, while
 * defaultFlags is passed as stored.
 */
package app.compose.inputbox;

import java.util.List;

/**
 * Restart lambda that recomposes {@link OtpInputBoxKt#OtpInputBox} with the captured arguments.
 */
public final class ListContent implements hb.p_2 {
public final androidx.compose.ui.d_2 modifier;

    public final int count;

    /**
     * A raw List that is forwarded unchanged; nothing here checks its elements or its size against
     * count.
     */
    public final List items;

    public final hb.p_2 itemContent;

    public final hb.l_2 onSelect;

    public final ValidationState state;

    public final boolean enabled;

    public final boolean checked;

    /**
     * Its FocusRequester is created together with the FocusHolder and is passed on unchanged.
     */
    public final FocusHolder holder;

    public final int changed;

    public final int defaultFlags;

    public ListContent(androidx.compose.ui.d_2 modifier, int count, List items, hb.p_2 itemContent, hb.l_2 onSelect, ValidationState state, boolean enabled, boolean checked, FocusHolder holder, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.count = count;
        this.items = items;
        this.itemContent = itemContent;
        this.onSelect = onSelect;
        this.state = state;
        this.enabled = enabled;
        this.checked = checked;
        this.holder = holder;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }



    @Override
    public Object invoke(Object composer, Object changed) {
        h0.j compositor = (h0.j) composer;
        ((Integer) changed).intValue();
        int newChanged = K.E_2.i(this.changed | 1);
        FocusHolder holder = this.holder;
        int defaultFlags = this.defaultFlags;

        // Arguments follow the constructor order, with compositor inserted before the two ints.
        OtpInputBoxKt.OtpInputBox(modifier, count, items, itemContent, onSelect, state, enabled, checked, holder,
                compositor, newChanged, defaultFlags);
        return Sa.p_2.a;
    }
}
