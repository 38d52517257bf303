/*
 * Wraps an already inflated view whose root is a ConstraintLayout and resolves sixteen descendant
 * views by ID into typed fields. bind is the entry point: it casts the root, then looks the IDs up
 * one at a time inside a labelled block. The first ID that is absent skips the return and reaches
 * code that throws a NullPointerException naming it. The caller owns the view passed in; bind only
 * reads it and wraps it.
 */
package com.lanvavio.zenvovan.databinding;

import com.lanvavio.zenvovan.R;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemJobSelectGroupBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The same object as rootLayout, because bind passes its cast root as both the first and
     * second constructor arguments.
     */
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ConstraintLayout fourthLayout;
    public final View divider;
    /**
     * The three EditTexts come from firstet, secondet and thirdet respectively.
     */
    public final EditText firstEditText;
    public final EditText secondEditText;
    public final EditText thirdEditText;
    /**
     * firstLabel to sixthLabel come from first_tv, second_tv, third_tv, fourth_tv, fifth_tv and
     * sixth_tv. third_tv_hint goes to a separate argument, not to thirdLabel.
     */
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;

    /**
     * Parameters follow bind's lookup order rather than field order, and each stored one is
     * assigned to the field of the same name. Any reordering here must be matched in the call
     * inside bind.
     */
    private ItemJobSelectGroupBinding(
        ConstraintLayout rootLayout,
        ConstraintLayout secondLayout,
        ConstraintLayout firstLayout,
        EditText firstEditText,
        EditText secondEditText,
        View divider,
        TextView firstLabel,
        TextView secondLabel,
        EditText thirdEditText,
        ConstraintLayout spareLayout,
        ConstraintLayout thirdLayout,
        TextView spareLabel,
        TextView thirdLabel,
        ImageView spareImageView,
        ConstraintLayout fourthLayout,
        TextView fourthLabel,
        TextView fifthLabel,
        TextView sixthLabel
    ) {
        this.rootLayout = rootLayout;
        this.secondLayout = secondLayout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.divider = divider;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdEditText = thirdEditText;
        this.thirdLayout = thirdLayout;
        this.thirdLabel = thirdLabel;
        this.fourthLayout = fourthLayout;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /**
     * rootView must contain every one of the sixteen IDs below it, or bind throws instead of
     * returning.
     */
    public static ItemJobSelectGroupBinding bind(View rootView) {
        // The cast runs before the labelled block, so a root of another type fails with
        // ClassCastException before any ID is checked, never with the missing-view message.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id is reassigned before each lookup so that, after a break, it names the view that was
        // not found.
        int id;
        // Breaking out of missingId skips the return. Reaching the code after the block therefore
        // means exactly one lookup, the last one tried, returned null.
        missingId:
        {
            id = R.id.first_layout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.firstet;
            EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstEditText == null) {
                break missingId;
            }

            id = R.id.secondet;
            EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondEditText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.first_tv;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.second_tv;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.thirdet;
            EditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
            if (thirdEditText == null) {
                break missingId;
            }

            // spare_layout, third_tv_hint and third_tv_icon are required like the rest, so
            // removing any of them from the layout makes bind throw.
            id = R.id.spare_layout;
            ConstraintLayout spareLayout = ViewBindings.findChildViewById(rootView, id);
            if (spareLayout == null) {
                break missingId;
            }

            id = R.id.third_layout;
            ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = R.id.third_tv_hint;
            TextView spareLabel = ViewBindings.findChildViewById(rootView, id);
            if (spareLabel == null) {
                break missingId;
            }

            id = R.id.third_tv;
            TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = R.id.third_tv_icon;
            ImageView spareImageView = ViewBindings.findChildViewById(rootView, id);
            if (spareImageView == null) {
                break missingId;
            }

            id = R.id.fourth_layout;
            ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }

            id = R.id.fourth_tv;
            TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = R.id.fifth_tv;
            TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }

            id = R.id.sixth_tv;
            TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
            if (sixthLabel == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null. Several arguments share a
            // type, such as the TextViews, so a swapped pair here would still compile but bind the
            // wrong view to a field.
            return new ItemJobSelectGroupBinding(rootLayout, rootLayout, firstLayout,
                    firstEditText, secondEditText, divider, firstLabel, secondLabel, thirdEditText,
                    spareLayout, thirdLayout, spareLabel, thirdLabel, spareImageView, fourthLayout,
                    fourthLabel, fifthLabel, sixthLabel);
        }
        // Example: for a layout without thirdet, the six earlier lookups succeed and id is left at
        // R.id.thirdet. getResourceName then gives its full name in package:id/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
