package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding that exposes a ConstraintLayout root and its single CheckBox. It has no factory, so
 * callers pass the views in directly.
 */
public final class CheckBoxRowBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final CheckBox checkBox;

    public CheckBoxRowBinding(ConstraintLayout root, CheckBox checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
