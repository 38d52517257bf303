/*
 * Gives typed access to the job_edit_button_row layout: its root, title text and clickable area.
 * inflate builds the tree and passes it to bind, which finds both children by id and throws if
 * either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanvavio.zenvovan.R;

/**
 * View binding for {@code job_edit_button_row.xml}: the job form's button row (one clickable area with its title).
 */
public final class WorkPeriodBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final ConstraintLayout clickArea;

    private WorkPeriodBinding(ConstraintLayout root, TextView titleText, ConstraintLayout clickArea) {
        this.root = root;
        this.titleText = titleText;
        this.clickArea = clickArea;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WorkPeriodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent for its layout parameters but added separately, so
        // parent must be non-null when attachToParent is true.
        View rootView = inflater.inflate(R.layout.job_edit_button_row, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static WorkPeriodBinding bind(View rootView) {
        TextView titleText = rootView.findViewById(R.id.job_edit_button_title_text);
        ConstraintLayout clickArea = rootView.findViewById(R.id.job_edit_button_click_area);
        // The exception text names the layout resource rather than the id that was not found.
        if (titleText == null || clickArea == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.job_edit_button_row));
        }
        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new WorkPeriodBinding((ConstraintLayout) rootView, titleText, clickArea);
    }
}
