/*
 * Two-argument lambda with three behaviours picked by kind. Kind 0 draws ImageLoader and kind 1
 * draws SubscriptionCards.twoColumnRow, each from target and the composer. Kind 2 acts as a list
 * saver that checks and copies the list produced by a wrapped BeanDefinition. The second
 * constructor always selects the saver branch.
 */
package app.compose.lambda;

import runtime.ComposeKeys;

import app.cynolio.SubscriptionCards;

import composition.ComposeCompositor;

import functions.BeanDefinition;

import saveable.SaverScope;

import report.ValueChangeListener;

import core.UnitValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SwitchingInvoker implements BeanDefinition {
    public final int kind;
    public final Object target;

    public SwitchingInvoker(int arity, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // In the drawing branches, target must be a d_2 for kind 0 or a
                // ValueChangeListener for kind 1; a wrong type throws ClassCastException.
                ComposeCompositor composer = (ComposeCompositor) obj;
                ((Integer) obj2).getClass();
                ImageLoaderKt.ImageLoader((androidx.compose.ui.d_2) target, composer, ComposeKeys.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            case 1:
                ComposeCompositor composer2 = (ComposeCompositor) obj;
                ((Integer) obj2).getClass();
                SubscriptionCards.twoColumnRow((ValueChangeListener) target, composer2, ComposeKeys.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            default:
                // Checks that every item of the saved list can be saved, then copies it
                SaverScope saverScope = (SaverScope) obj;
                // The wrapped definition must return a non-null List, because a null result fails
                // at size().
                List list = (List) ((BeanDefinition) target).invoke(saverScope, obj2);
                Collection collection = (Collection) list;
                int size = collection.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    // Null items pass without a check. For the list [a, null, c], where c fails
                    // canSave, the error reads "item at index 2 can't be saved: c".
                    if (item != null && !saverScope.canSave(item)) {
                        StringBuilder sb = new StringBuilder("item at index ");
                        sb.append(i);
                        sb.append(" can't be saved: ");
                        sb.append(item);
                        throw new IllegalArgumentException(sb.toString().toString());
                    }
                }
                // An empty list saves as null rather than as an empty copy. A non-empty list is
                // copied into a new ArrayList, so later changes to the source list do not affect
                // the saved value.
                if (!collection.isEmpty()) {
                    return new ArrayList(collection);
                }
                return null;
        }
    }

    /**
     * Shortcut for the saver form: kind 2 falls through to the default branch.
     */
    public SwitchingInvoker(BeanDefinition beanDefinition) {
        this.kind = 2;
        this.target = beanDefinition;
    }
}
