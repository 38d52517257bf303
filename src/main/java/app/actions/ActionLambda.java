/*
 * Holds three Function2 bodies in one class and picks one by kind. Kind 0 redraws an Icon through
 * IconDrawableRenderer.drawIcon. Kind 1 handles a slot value that is being removed, for a
 * RememberEventDispatcher and a SlotWriter. Any other kind renders an ArrayList through
 * SubscriptionCards.renderItemList. The first and second fields carry captured values whose types
 * depend on kind, so each case casts them back; drawIcon stores a kind-0 instance as its restart
 * block.
 */
package app.actions;

import android.graphics.drawable.Icon;

import runtime.ComposeCompositor;
import runtime.NodeLifecycleCallback;
import runtime.RememberObserverHolder;
import runtime.ReusableRememberObserver;
import runtime.ScopeUpdate;
import runtime.SlotWriter;
import runtime.Slots;

import compose.ComposeKeys;

import core.UnitValue;

import functions.Function2;

import tracking.RememberEventDispatcher;

import app.cynolio.SubscriptionCards;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The changed argument is accepted but not kept; only kind and the two captured values affect
     * invoke.
     */
    public ActionLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ActionLambda(RememberEventDispatcher keyHost, SlotWriter writer) {
        this.kind = 1;
        this.first = keyHost;
        this.second = writer;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Icon icon = (Icon) this.second;
                ComposeCompositor composer = (ComposeCompositor) arg1;
                ((Integer) arg2).intValue();
                // The int flags argument is unboxed and then dropped; the flags come from the
                // constant 49 passed through updateChangedFlags.
                int flags = ComposeKeys.updateChangedFlags(49);
                ((IconDrawableRenderer) this.first).drawIcon(icon, composer, flags);
                return UnitValue.INSTANCE;
            }
            case 1: {
                int slotIndex = (Integer) arg1;
                RememberEventDispatcher dispatcher = (RememberEventDispatcher) this.first;
                // Lifecycle callbacks are only queued on the dispatcher's releasing list and stay
                // in the writer. Remembered holders and scope updates are cleared from the slot,
                // and any other value is left untouched.
                if (arg2 instanceof NodeLifecycleCallback) {
                    dispatcher.releasing.add((NodeLifecycleCallback) arg2);
                } else {
                    SlotWriter writer = (SlotWriter) this.second;
                    if (arg2 instanceof RememberObserverHolder) {
                        RememberObserverHolder holder = (RememberObserverHolder) arg2;
                        // Holders that wrap a ReusableRememberObserver are skipped, so their slot
                        // data stays and forget is not called for them.
                        if (!(holder.wrapped instanceof ReusableRememberObserver)) {
                            Slots.removeData(writer, slotIndex, arg2);
                            dispatcher.forget(holder);
                        }
                    } else if (arg2 instanceof ScopeUpdate) {
                        Slots.removeData(writer, slotIndex, arg2);
                        ((ScopeUpdate) arg2).release();
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeCompositor composer = (ComposeCompositor) arg1;
                ((Integer) arg2).intValue();
                // Follows the kind-0 pattern, with the constant 1 instead of 49.
                int flags = ComposeKeys.updateChangedFlags(1);
                SubscriptionCards.renderItemList((Modifier) this.first, (ArrayList) this.second, composer, flags);
                return UnitValue.INSTANCE;
            }
        }

    }
}
