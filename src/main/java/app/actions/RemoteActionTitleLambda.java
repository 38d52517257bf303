/*
 * Returns a RemoteAction's title as a String, read inside a replace group.
 */
package app.actions;

import android.app.RemoteAction;

import functions.Function2;

import runtime.ComposeCompositor;

public final class RemoteActionTitleLambda implements Function2 {
    public final RemoteAction action;

    public RemoteActionTitleLambda(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposeCompositor composer = (ComposeCompositor) composerArg;
        ((Number) flagsArg).intValue();
        // The replace group wraps only the title read, so the composer sees a balanced start and
        // end around it.
        composer.startReplaceGroup(-1376593684);
        String title = this.action.getTitle().toString();
        composer.endReplaceGroup();
        return title;
    }
}
