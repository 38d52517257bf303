/*
 * Function2 that draws QuestionList again with a stored modifier, item list and click callback
 * each time the Compose runtime calls it with a composer and changed flags.
 */
package app.compose.lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.Unit;

public final class ItemListInvoker implements Function2 {

    public final ArrayList items;
    public final Function1 onItemClick;
    public final androidx.compose.ui.Modifier content;

    public ItemListInvoker(androidx.compose.ui.Modifier content, ArrayList arrayList, Function1 function1, int i) {
        this.content = content;
        // The list is kept by reference, so changes made to it after construction are seen at the
        // next invoke.
        this.items = arrayList;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming flags are unboxed but not used here; the call always passes
        // updateChangedFlags(1).
        QuestionListKt.QuestionList(this.content, this.items, this.onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
