/*
 * Declares the hooks that ActionModeCallbackAdapter forwards to, plus a getter for a content
 * rectangle.
 */
package app.actions;

import geometry.Rect;

import android.view.Menu;

public interface ActionModeCallbacks {
    Rect getContentRect();

    boolean onCreateMenu(Menu menu);

    void onDestroyMode();

    boolean onPrepareMenu(Menu menu);
}
