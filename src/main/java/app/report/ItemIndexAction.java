/*
 * Function that takes an index, reads that element from the stored list and returns null; an index
 * outside the list makes get throw.
 */
package app.report;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemIndexAction implements Function1<Integer, Object> {
    public final List items;

    public ItemIndexAction(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Integer boxedIndex) {
        int index = boxedIndex.intValue();
        this.items.get(index);
        return null;
    }
}
