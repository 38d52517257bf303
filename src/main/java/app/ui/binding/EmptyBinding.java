/*
 * Wraps a single ConstraintLayout as a ViewBinding with no child references, and getRoot returns
 * exactly the layout given to the constructor.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyBinding implements ViewBinding {

    public final ConstraintLayout root;

    public EmptyBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
