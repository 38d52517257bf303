package app.report;

import java.util.List;

/**
 * Looks up the item at the given index and always returns null; an out-of-range index throws.
 */
public final class ItemIndexAction implements hb.l_2 {
    public final List items;

    public ItemIndexAction(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        this.items.get(index);
        return null;
    }
}
