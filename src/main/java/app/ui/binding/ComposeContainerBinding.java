/*
 * Pairs a root ConstraintLayout with the ComposeView it contains, so a caller reaches the Compose
 * host directly. getRoot returns the root layout given to the constructor, and nothing here
 * inflates or looks up views.
 */
package app.ui.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeContainerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ComposeView composeView;

    public ComposeContainerBinding(ConstraintLayout rootLayout, ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
