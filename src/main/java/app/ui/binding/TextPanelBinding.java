/*
 * Pairs a ConstraintLayout root with a single TextView label, both stored once by the constructor.
 * getRoot returns the root for code that accepts any ViewBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextPanelBinding implements ViewBinding {
    @NonNull
    public final TextView label;

    @NonNull
    public final ConstraintLayout rootView;

    public TextPanelBinding (@NonNull ConstraintLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
