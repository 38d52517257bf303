package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding that exposes a ConstraintLayout root and its single CheckBox. It has no factory, so
 * callers pass the views in directly.
 */
public final class CheckBoxRowBinding implements H2.a_2 {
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
