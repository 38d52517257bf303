/*
 * Inflates the form_row layout and binds its five required child views by id into final fields,
 * failing at once when one is missing.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanvavio.zenvovan.R;

/**
 * MessageDialog's views in form_row: the heading (labelView), the body (valueView), the confirm
 * button (subtitleView), the second button (titleView) and the folder-name input (editText).
 */
public final class MessageDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView labelView;
    public final EditText editText;

    private MessageDialogBinding(ConstraintLayout root, TextView titleView, TextView subtitleView, TextView valueView, TextView labelView, EditText editText) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.editText = editText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static MessageDialogBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root to a window or view itself.
        View root = inflater.inflate(R.layout.form_row, null, false);
        // The order here is the constructor's argument order: third_text becomes titleView,
        // fourth_text subtitleView, value_view valueView, label_view labelView and edit_text_3a6
        // editText. Reordering either side swaps the views.
        int[] ids = {R.id.third_text, R.id.fourth_text, R.id.value_view, R.id.label_view, R.id.edit_text_3a6};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The first id that is not found stops the loop with a NullPointerException naming
            // that id's resource.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The casts throw ClassCastException if the layout root is not a ConstraintLayout or a
        // found view has another type.
        return new MessageDialogBinding((ConstraintLayout) root, (TextView) views[0], (TextView) views[1],
                (TextView) views[2], (TextView) views[3], (EditText) views[4]);
    }
}
