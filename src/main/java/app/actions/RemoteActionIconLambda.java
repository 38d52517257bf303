/*
 * Composable content lambda that draws a RemoteAction's Icon through
 * IconDrawableRenderer.drawIcon, or skips its group when shouldExecute returns false.
 */
package app.actions;

import android.app.RemoteAction;

import core.UnitValue;

import functions.Function3;

import runtime.ComposeCompositor;

public final class RemoteActionIconLambda implements Function3 {
    public final RemoteAction action;

    public RemoteActionIconLambda(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeCompositor composer = (ComposeCompositor) p2;
        int changed = ((Number) p3).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Passes the fixed flags 48 rather than the incoming mask.
            IconDrawableRenderer.INSTANCE.drawIcon(this.action.getIcon(), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
