/*
 * Pairs two ConstraintLayouts in one binding; getRoot hands back bottomLayout, the first
 * constructor argument, so topLayout is reachable only through its field.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualLayoutBinding implements ViewBinding {

    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout topLayout;

    public DualLayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.bottomLayout = constraintLayout;
        this.topLayout = constraintLayout2;
    }

    @Override
    public View getRoot() {
        return this.bottomLayout;
    }
}
