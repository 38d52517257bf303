/*
 * Gives typed access to the job_edit_location_row layout: its root and four named children.
 * inflate builds the view tree and passes it to bind. bind looks up each child by id once and
 * fails at once if any is absent, so callers then read plain final fields instead of searching the
 * tree.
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
 * View binding for {@code job_edit_location_row.xml}: the job form's city-and-district row (a picker opened from the click area, its error under it).
 */
public final class ToggleRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final TextView locationText;
    public final TextView valueText;
    public final ConstraintLayout clickArea;

    private ToggleRowBinding(ConstraintLayout root, TextView title, TextView locationText, TextView valueText, ConstraintLayout clickArea) {
        this.root = root;
        this.title = title;
        this.locationText = locationText;
        this.valueText = valueText;
        this.clickArea = clickArea;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ToggleRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout parameters are built for it, but attaching is
        // a separate step. When attachToParent is true, parent must be non-null, because addView
        // is called on it.
        View rootView = inflater.inflate(R.layout.job_edit_location_row, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ToggleRowBinding bind(View rootView) {
        TextView title = rootView.findViewById(R.id.job_edit_location_title);
        TextView locationText = rootView.findViewById(R.id.job_edit_location_location_text);
        TextView valueText = rootView.findViewById(R.id.job_edit_location_value_text);
        ConstraintLayout clickArea = rootView.findViewById(R.id.job_edit_location_click_area);
        // All four lookups are checked together. The exception names the layout resource, not
        // which id was missing.
        if (title == null || locationText == null || valueText == null || clickArea == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.job_edit_location_row));
        }
        // The inflated root must itself be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return new ToggleRowBinding((ConstraintLayout) rootView, title, locationText, valueText, clickArea);
    }
}
