package app.compose.lambda;

import runtime.ComposeKeys;

import composition.ComposeCompositor;

import functions.BeanDefinition;
import functions.Function1;

import java.util.ArrayList;

import core.UnitValue;

/**
 * Compose entry that draws the question list with the stored items and click handler.
 */
public final class ItemListInvoker implements BeanDefinition {

    public final ArrayList items;
    public final Function1 onItemClick;
    public final androidx.compose.ui.d_2 content;

    /**
     * The last constructor argument is not stored.
     */
    public ItemListInvoker(androidx.compose.ui.d_2 content, ArrayList arrayList, Function1 function1, int i) {
        this.content = content;
        this.items = arrayList;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeCompositor composer = (ComposeCompositor) obj;
        ((Integer) obj2).intValue();
        QuestionListKt.QuestionList(this.content, this.items, this.onItemClick, composer, ComposeKeys.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }
}
