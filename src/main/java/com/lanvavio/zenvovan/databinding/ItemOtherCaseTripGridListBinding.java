/*
 * Inflates item_other_case_trip_grid_list and uses findViewById to look up a header layout, six
 * TextViews and two RecyclerViews, then binds them with the root cast to ConstraintLayout. All
 * nine lookups run before a single null test, whose error names the layout rather than the missing
 * view. A null parent skips the attach even when attachToParent is true.
 */
package com.lanvavio.zenvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanvavio.zenvovan.R;

/**
 * View binding for {@code item_other_case_trip_grid_list.xml}: the business-trip row (trip grid and trip-time grid, each with its clear label).
 */
public final class ItemOtherCaseTripGridListBinding implements ViewBinding {
    /**
     * The inflated root itself, returned by getRoot.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout headerLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final TextView fifthTextView;
    public final TextView sixthTextView;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;

    /**
     * Six TextView parameters, first to sixth, follow each other and are told apart only by
     * position, so a swap compiles without complaint.
     */
    private ItemOtherCaseTripGridListBinding(ConstraintLayout root, ConstraintLayout headerLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemOtherCaseTripGridListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.item_other_case_trip_grid_list, parent, false);
        // Guarded against a null parent, so requesting an attach without one throws no
        // NullPointerException.
        if (attachToParent && parent != null) {
            parent.addView(rootView);
        }
        // Each lookup may also match the root itself, and the generic findViewById casts its
        // result to the local's type.
        ConstraintLayout headerLayout = rootView.findViewById(R.id.other_case_trip_header_layout);
        TextView firstTextView = rootView.findViewById(R.id.other_case_trip_first_text_view);
        TextView secondTextView = rootView.findViewById(R.id.other_case_trip_second_text_view);
        TextView thirdTextView = rootView.findViewById(R.id.other_case_trip_third_text_view);
        TextView fourthTextView = rootView.findViewById(R.id.other_case_trip_fourth_text_view);
        TextView fifthTextView = rootView.findViewById(R.id.other_case_trip_fifth_text_view);
        TextView sixthTextView = rootView.findViewById(R.id.other_case_trip_sixth_text_view);
        RecyclerView firstRecyclerView = rootView.findViewById(R.id.other_case_trip_first_recycler_view);
        RecyclerView secondRecyclerView = rootView.findViewById(R.id.other_case_trip_second_recycler_view);
        if (headerLayout == null || firstTextView == null || secondTextView == null || thirdTextView == null || fourthTextView == null || fifthTextView == null || sixthTextView == null || firstRecyclerView == null || secondRecyclerView == null) {
            // Names the layout through getResourceName, not the id, so a failure means checking
            // which of the nine locals is null.
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.item_other_case_trip_grid_list));
        }
        // Runs only when all nine are non-null. A root that is not a ConstraintLayout fails here
        // with ClassCastException.
        return new ItemOtherCaseTripGridListBinding((ConstraintLayout) rootView, headerLayout, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView, firstRecyclerView, secondRecyclerView);
    }
}
