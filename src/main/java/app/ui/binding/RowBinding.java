/*
 * Holds a ConstraintLayout root and one divider view with a caller-chosen viewType; getRoot
 * returns root for every viewType value, including ones other than 0.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowBinding implements ViewBinding {

    public final int viewType;

    public final ConstraintLayout root;
    public final View divider;

    public RowBinding(ConstraintLayout root, View divider, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        switch (this.viewType) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
