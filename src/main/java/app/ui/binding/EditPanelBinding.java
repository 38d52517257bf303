package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a panel with an edit field, a title and a description.
 */
public final class EditPanelBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;

    public final EditText inputField;
    public final TextView titleText;
    public final TextView descriptionText;

    public EditPanelBinding(ConstraintLayout root, ConstraintLayout contentLayout, EditText inputField, TextView titleText, TextView descriptionText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.inputField = inputField;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Binds an already inflated tree. Every listed ID must exist, including the last, which is
     * checked but not kept, or a NullPointerException names it.
     */
    public static EditPanelBinding bind(View root) {
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, 2131232275);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat (root.getResources().getResourceName(2131232275)));
        }

        EditText inputField = ViewBindings.findChildViewById(root, 2131232276);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: ".concat (root.getResources().getResourceName(2131232276)));
        }

        TextView titleText = ViewBindings.findChildViewById(root, 2131232281);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat (root.getResources().getResourceName(2131232281)));
        }

        TextView descriptionText = ViewBindings.findChildViewById(root, 2131232799);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat (root.getResources().getResourceName(2131232799)));
        }

        if (ViewBindings.findChildViewById(root, 2131232811) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat (root.getResources().getResourceName(2131232811)));
        }

        // The root must be a ConstraintLayout, or this cast throws after all the checks pass.
        return new EditPanelBinding((ConstraintLayout) root, contentLayout, inputField, titleText, descriptionText);
    }
}
