package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.R;

/**
 * The views of the empty_state layout: a title, a message and the confirm and cancel texts of
 * the DialogBuilder dialog.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView emptyTitle;
    public final TextView emptyMessage;
    public final TextView actionConfirm;
    public final TextView actionCancel;

    public EmptyStateBinding(
            ConstraintLayout root,
            TextView _titleText,
            TextView _hintText,
            TextView _symbolText,
            TextView _infoText
    ) {
        this.root = root;
        this.emptyTitle = _titleText;
        this.emptyMessage = _hintText;
        this.actionConfirm = _symbolText;
        this.actionCancel = _infoText;
    }

    /** Binds the views of the empty_state layout (the dialog of app.dialog.DialogBuilder). */
    public static EmptyStateBinding bind(View rootView) {
        return new EmptyStateBinding(
                (ConstraintLayout) rootView,
                rootView.findViewById(R.id.empty_title),
                rootView.findViewById(R.id.empty_message),
                rootView.findViewById(R.id.action_confirm),
                rootView.findViewById(R.id.action_cancel));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
