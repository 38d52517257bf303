/*
 * Inflates item_other_case_work_scheduling_update and looks up a content layout, a divider, four
 * TextViews, an EditText and a RecyclerView. It binds them with the root cast to ConstraintLayout.
 * All eight lookups run before one null test, whose error names the layout, not the missing view.
 */
package com.lanvavio.zenvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanvavio.zenvovan.R;

/**
 * View binding for {@code item_other_case_work_scheduling_update.xml}: the schedule-update row (option grid, clear label and the description box shown for option 4).
 */
public final class ItemOtherCaseWorkSchedulingUpdateBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final EditText inputEditText;
    public final RecyclerView scheduleRecyclerView;

    /**
     * Four TextView parameters follow the divider in order, so their positions, not their types,
     * keep them apart.
     */
    private ItemOtherCaseWorkSchedulingUpdateBinding(ConstraintLayout root, ConstraintLayout contentLayout, View divider, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, EditText inputEditText, RecyclerView scheduleRecyclerView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.inputEditText = inputEditText;
        this.scheduleRecyclerView = scheduleRecyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemOtherCaseWorkSchedulingUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_other_case_work_scheduling_update, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // findViewById may match the root itself, and its generic result is cast to each local's
        // type.
        ConstraintLayout contentLayout = rootView.findViewById(R.id.other_case_schedule_content_layout);
        View divider = rootView.findViewById(R.id.other_case_schedule_divider);
        TextView firstTextView = rootView.findViewById(R.id.other_case_schedule_first_text_view);
        TextView secondTextView = rootView.findViewById(R.id.other_case_schedule_second_text_view);
        TextView thirdTextView = rootView.findViewById(R.id.other_case_schedule_third_text_view);
        TextView fourthTextView = rootView.findViewById(R.id.other_case_schedule_fourth_text_view);
        // A view with this id that is not an EditText fails with ClassCastException at this
        // assignment.
        EditText inputEditText = rootView.findViewById(R.id.other_case_schedule_input_edit_text);
        RecyclerView scheduleRecyclerView = rootView.findViewById(R.id.other_case_schedule_schedule_recycler_view);
        if (contentLayout == null || divider == null || firstTextView == null || secondTextView == null || thirdTextView == null || fourthTextView == null || inputEditText == null || scheduleRecyclerView == null) {
            // The message carries only the layout's resource name, so a failure means checking
            // which of the eight locals is null.
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.item_other_case_work_scheduling_update));
        }
        // Reached only when all eight are non-null. The root cast to ConstraintLayout can still
        // fail.
        return new ItemOtherCaseWorkSchedulingUpdateBinding((ConstraintLayout) rootView, contentLayout, divider, firstTextView, secondTextView, thirdTextView, fourthTextView, inputEditText, scheduleRecyclerView);
    }
}
