/*
 * Pairs a ConstraintLayout root with one title TextView passed in by the caller; it finds no views
 * itself, and getRoot returns the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleRowBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final TextView titleText;

    public TitleRowBinding(ConstraintLayout root, TextView titleText) {
        this.root = root;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
