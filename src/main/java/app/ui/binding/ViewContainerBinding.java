/*
 * Pairs a root ConstraintLayout with one child view of any type. The caller supplies both, and
 * getRoot returns the root, not contentView.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewContainerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final View contentView;

    public ViewContainerBinding(ConstraintLayout rootLayout, View contentView) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
