/*
 * Forwards Android ActionMode.Callback events to an ActionModeCallbacks: menus pass through for
 * create and prepare, and destruction is reported.
 */
package app.actions;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeCallbackAdapter implements ActionMode.Callback {
    public final ActionModeCallbacks callback;

    public ActionModeCallbackAdapter(ActionModeCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Item clicks are not forwarded; returning false tells the framework that the click was
        // not handled here.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // If onCreateMenu returns false, the framework aborts the action mode.
        return this.callback.onCreateMenu(menu);
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.callback.onDestroyMode();
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.callback.onPrepareMenu(menu);
    }
}
