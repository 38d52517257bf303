/*
 * Inflates item_other_case_time_select, looks up twelve child views with findViewById and throws
 * if any is missing, then builds the binding with the root cast to ConstraintLayout. Every lookup
 * runs before one combined null test, so the error names the layout rather than the view.
 * Attachment is skipped when parent is null, even if attachToParent is true.
 */
package com.lanvavio.zenvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanvavio.zenvovan.R;

/**
 * View binding for {@code item_other_case_time_select.xml}: the work-period row (start and end time pickers, the interval box and its two check boxes).
 */
public final class ItemOtherCaseTimeSelectBinding implements ViewBinding {
    /**
     * This is the inflated root itself, the view getRoot returns.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView valueLabel;
    public final TextView endLabel;
    public final TextView startLabel;
    public final TextView timeLabel;
    public final View divider;
    public final EditText editText;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final ConstraintLayout layoutSectionTwo;
    public final ConstraintLayout layoutSectionThree;
    public final ConstraintLayout layoutSectionFour;

    /**
     * Parameters are positional and many share a type. For instance, endLabel comes before
     * startLabel among five TextViews, so a swapped argument compiles and wires the wrong view.
     */
    private ItemOtherCaseTimeSelectBinding(ConstraintLayout rootLayout, ImageView imageView, TextView valueLabel, TextView endLabel, TextView startLabel, TextView timeLabel, View divider, EditText editText, CheckBox firstCheckBox, CheckBox secondCheckBox, ConstraintLayout layoutSectionTwo, ConstraintLayout layoutSectionThree, ConstraintLayout layoutSectionFour) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.valueLabel = valueLabel;
        this.endLabel = endLabel;
        this.startLabel = startLabel;
        this.timeLabel = timeLabel;
        this.divider = divider;
        this.editText = editText;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.layoutSectionTwo = layoutSectionTwo;
        this.layoutSectionThree = layoutSectionThree;
        this.layoutSectionFour = layoutSectionFour;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ItemOtherCaseTimeSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_other_case_time_select, parent, false);
        // The extra null test turns attachToParent with no parent into a silent no-op instead of a
        // NullPointerException.
        if (attachToParent && parent != null) {
            parent.addView(rootView);
        }
        // findViewById also matches the root itself when the root has the id asked for. Its
        // generic return casts each result to the declared local type.
        ImageView imageView = rootView.findViewById(R.id.other_case_time_image_view);
        TextView valueLabel = rootView.findViewById(R.id.other_case_time_value_label);
        TextView endLabel = rootView.findViewById(R.id.other_case_time_end_label);
        TextView startLabel = rootView.findViewById(R.id.other_case_time_start_label);
        TextView timeLabel = rootView.findViewById(R.id.other_case_time_time_label);
        View divider = rootView.findViewById(R.id.other_case_time_divider);
        EditText editText = rootView.findViewById(R.id.other_case_time_edit_text);
        CheckBox firstCheckBox = rootView.findViewById(R.id.other_case_time_first_check_box);
        CheckBox secondCheckBox = rootView.findViewById(R.id.other_case_time_second_check_box);
        ConstraintLayout layoutSectionTwo = rootView.findViewById(R.id.other_case_time_layout_section_two);
        ConstraintLayout layoutSectionThree = rootView.findViewById(R.id.other_case_time_layout_section_three);
        ConstraintLayout layoutSectionFour = rootView.findViewById(R.id.other_case_time_layout_section_four);
        if (imageView == null || valueLabel == null || endLabel == null || startLabel == null || timeLabel == null || divider == null || editText == null || firstCheckBox == null || secondCheckBox == null || layoutSectionTwo == null || layoutSectionThree == null || layoutSectionFour == null) {
            // The message holds the layout's full resource name from getResourceName, not the id
            // that failed. Finding the missing view means checking which of the twelve locals is
            // null.
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.item_other_case_time_select));
        }
        // Reached only when every view is non-null. A root that is not a ConstraintLayout fails in
        // this cast.
        return new ItemOtherCaseTimeSelectBinding((ConstraintLayout) rootView, imageView, valueLabel, endLabel, startLabel, timeLabel, divider, editText, firstCheckBox, secondCheckBox, layoutSectionTwo, layoutSectionThree, layoutSectionFour);
    }
}
