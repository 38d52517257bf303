package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only the root is kept. The four text views are accepted and discarded, so callers can't reach
 * them through this binding.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final ConstraintLayout root;

    public EmptyStateBinding(
            ConstraintLayout root,
            TextView _titleText,
            TextView _hintText,
            TextView _symbolText,
            TextView _infoText
    ) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
