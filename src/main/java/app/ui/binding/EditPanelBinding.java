/*
 * Binds an edit panel to a view tree the caller has already inflated. bind takes the root and
 * finds the content layout, an input field and two texts. It throws a NullPointerException naming
 * the first required child it cannot find. The caller must pass a root whose own type is
 * ConstraintLayout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.R;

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
     * root must be non-null and a ConstraintLayout. The cast happens only after all lookups
     * succeed, so a wrong root type fails last, with ClassCastException.
     */
    public static EditPanelBinding bind(View root) {
        // The search covers only root's descendants, so contentLayout is a nested layout with id
        // main, never root itself.
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, R.id.main);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat (root.getResources().getResourceName(R.id.main)));
        }

        EditText inputField = ViewBindings.findChildViewById(root, R.id.input_field_614);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: ".concat (root.getResources().getResourceName(R.id.input_field_614)));
        }

        // titleText is bound from item_messages_say_hello_footer_layout, which must be a TextView
        // for the assignment to succeed.
        TextView titleText = ViewBindings.findChildViewById(root, R.id.item_messages_say_hello_footer_layout);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat (root.getResources().getResourceName(R.id.item_messages_say_hello_footer_layout)));
        }

        TextView descriptionText = ViewBindings.findChildViewById(root, R.id.description_text);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat (root.getResources().getResourceName(R.id.description_text)));
        }

        // view_82b must be present but is not stored.
        if (ViewBindings.findChildViewById(root, R.id.view_82b) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat (root.getResources().getResourceName(R.id.view_82b)));
        }

        return new EditPanelBinding((ConstraintLayout) root, contentLayout, inputField, titleText, descriptionText);
    }
}
