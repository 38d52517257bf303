/*
 * Holds the ConstraintLayout root of a screen together with a Button inside it, both fixed at
 * construction. getRoot returns the root, so the binding can serve as that screen's ViewBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NotNetworkActivityBinding implements ViewBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final ConstraintLayout rootView;

    public NotNetworkActivityBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Button button)
    {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
