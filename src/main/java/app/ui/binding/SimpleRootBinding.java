/*
 * Wraps a ConstraintLayout built elsewhere so it can be handed on as a ViewBinding; getRoot
 * returns that layout unchanged.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleRootBinding implements ViewBinding {
    public final ConstraintLayout root;

    public SimpleRootBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
