/*
 * Turns a required-people row's view tree into a binding whose eleven fields are all non-null.
 * inflate creates the row from job_edit_require_people_row and hands it to bind; bind can also
 * wrap a row inflated elsewhere. bind looks up all ten child views first and only then checks them
 * together, so one missing view stops the whole binding with a NullPointerException before
 * anything is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanvavio.zenvovan.R;

/**
 * View binding for {@code job_edit_require_people_row.xml}: the job form's required-people row (type picker, a range, "no limit" or a number, and its error).
 */
public final class RequirePeopleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final ConstraintLayout clickArea;
    public final TextView typeText;
    public final ConstraintLayout typeOneLayout;
    public final TextView typeTwoText;
    public final EditText minInput;
    public final EditText maxInput;
    public final EditText numInput;
    public final View background;
    public final TextView typeValue;

    private RequirePeopleBinding(ConstraintLayout root, TextView titleText, ConstraintLayout clickArea, TextView typeText, ConstraintLayout typeOneLayout, TextView typeTwoText, EditText minInput, EditText maxInput, EditText numInput, View background, TextView typeValue) {
        this.root = root;
        this.titleText = titleText;
        this.clickArea = clickArea;
        this.typeText = typeText;
        this.typeOneLayout = typeOneLayout;
        this.typeTwoText = typeTwoText;
        this.minInput = minInput;
        this.maxInput = maxInput;
        this.numInput = numInput;
        this.background = background;
        this.typeValue = typeValue;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RequirePeopleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the row the parent's layout
        // params. attachToParent true requires a non-null parent.
        View rootView = inflater.inflate(R.layout.job_edit_require_people_row, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static RequirePeopleBinding bind(View rootView) {
        // View.findViewById matches the root itself as well as every descendant. If an id appears
        // more than once, the first match in the tree is taken.
        TextView titleText = rootView.findViewById(R.id.job_edit_require_people_title_text);
        ConstraintLayout clickArea = rootView.findViewById(R.id.job_edit_require_people_click_area);
        TextView typeText = rootView.findViewById(R.id.job_edit_require_people_type_text);
        ConstraintLayout typeOneLayout = rootView.findViewById(R.id.job_edit_require_people_type_one_layout);
        TextView typeTwoText = rootView.findViewById(R.id.job_edit_require_people_type_two_text);
        EditText minInput = rootView.findViewById(R.id.job_edit_require_people_min_input);
        EditText maxInput = rootView.findViewById(R.id.job_edit_require_people_max_input);
        EditText numInput = rootView.findViewById(R.id.job_edit_require_people_num_input);
        View background = rootView.findViewById(R.id.job_edit_require_people_background);
        TextView typeValue = rootView.findViewById(R.id.job_edit_require_people_type_value);
        // The message names the layout resource rather than the id, so when it fires, each of the
        // ten ids has to be checked against the layout.
        if (titleText == null || clickArea == null || typeText == null || typeOneLayout == null || typeTwoText == null || minInput == null || maxInput == null || numInput == null || background == null || typeValue == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.job_edit_require_people_row));
        }
        // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
        // ClassCastException here, after all ten views were found.
        return new RequirePeopleBinding((ConstraintLayout) rootView, titleText, clickArea, typeText, typeOneLayout, typeTwoText, minInput, maxInput, numInput, background, typeValue);
    }
}
