/*
 * Wraps the one-field input row: inflate builds job_edit_input_row, and bind finds its EditText
 * and throws when the field is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.lanvavio.zenvovan.R;

/**
 * View binding for {@code job_edit_input_row.xml}: a one-field input row.
 */
public final class InputRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText inputField;

    private InputRowBinding(ConstraintLayout root, EditText inputField) {
        this.root = root;
        this.inputField = inputField;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The parent only shapes layout params unless attachToParent is true, in which case it must be
     * non-null to take the view.
     */
    public static InputRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.job_edit_input_row, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static InputRowBinding bind(View rootView) {
        EditText inputField = rootView.findViewById(R.id.job_edit_input_row_input_field);
        // The message names the layout rather than the missing id; the root cast below requires a
        // ConstraintLayout root.
        if (inputField == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.job_edit_input_row));
        }
        return new InputRowBinding((ConstraintLayout) rootView, inputField);
    }
}
