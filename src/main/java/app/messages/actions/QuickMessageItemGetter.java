/*
 * Item lookup that reads items.get(index) and discards it, always returning null; an out-of-range
 * index still throws from get.
 */
package app.messages.actions;

import java.util.List;

public final class QuickMessageItemGetter implements hb.l_2 {
    public final List items;

    public QuickMessageItemGetter(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        int index = ((Number) arg).intValue();
        this.items.get(index);
        return null;
    }
}
