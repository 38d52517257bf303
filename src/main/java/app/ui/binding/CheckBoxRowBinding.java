/*
 * Inflates the check-box row layout once and keeps its root and check box together, for a caller
 * that may or may not want the row attached to a parent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.R;

/**
 * Binding that exposes a ConstraintLayout root and its single CheckBox; inflate builds it from the
 * job form's check-box row.
 */
public final class CheckBoxRowBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final CheckBox checkBox;

    public CheckBoxRowBinding(ConstraintLayout root, CheckBox checkBox) {
        this.root = root;
        this.checkBox = checkBox;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CheckBoxRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params here. Attachment happens below only when attachToParent is
        // true, which needs a non-null parent.
        View rootView = inflater.inflate(R.layout.item_job_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return new CheckBoxRowBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.item_job_checkbox_check_box));
    }
}
