/*
 * Keeps a ConstraintLayout root and a LinearLayout within it as final fields, set once by the
 * constructor. getRoot returns the root, so the binding works wherever a ViewBinding is expected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LinearPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bottom;

    @NonNull
    public final ConstraintLayout rootView;

    public LinearPanelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottom, @NonNull TextView text) {
        this.rootView = rootView;
        this.bottom = bottom;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
