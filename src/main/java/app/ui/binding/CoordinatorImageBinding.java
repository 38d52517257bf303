/*
 * Pairs a CoordinatorLayout root with one ImageView, both fixed at construction. getRoot returns
 * that root, so the binding can be passed wherever a ViewBinding is expected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorImageBinding implements ViewBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final CoordinatorLayout rootView;

    public CoordinatorImageBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
