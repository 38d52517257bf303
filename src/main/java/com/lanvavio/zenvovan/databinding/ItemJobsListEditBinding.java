/*
 * Inflates item_jobs_list_edit and exposes its root, a CheckBox and three TextViews. inflate looks
 * up checkbox and then edit_first_tv to edit_fourth_tv in order. The first absent one ends the
 * labelled block and is named in a NullPointerException. contentLayout is the cast root itself
 * rather than a separate child.
 */
package com.lanvavio.zenvovan.databinding;

import com.lanvavio.zenvovan.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemJobsListEditBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final CheckBox checkBox;
    /**
     * The same object as rootLayout, since inflate passes its cast root as both the first and
     * third arguments.
     */
    public final ConstraintLayout contentLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Arguments map by position: the third becomes contentLayout, and the fourth to sixth become
     * firstText, secondText and thirdText. The seventh comes from edit_fourth_tv.
     */
    private ItemJobsListEditBinding(
        ConstraintLayout rootLayout,
        CheckBox checkBox,
        ConstraintLayout thirdLayout,
        TextView firstText,
        TextView secondText,
        TextView thirdText,
        TextView fourthText
    ) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.contentLayout = thirdLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ItemJobsListEditBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_jobs_list_edit, parent, false);
        int id;
        missingId:
        {
            id = R.id.checkbox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            // The cast runs after the checkbox lookup. A missing checkbox therefore reports the
            // missing-view exception before a root of another type could throw ClassCastException.
            ConstraintLayout thirdLayout = (ConstraintLayout) rootView;

            id = R.id.edit_first_tv;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.edit_second_tv;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.edit_third_tv;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.edit_fourth_tv;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            return new ItemJobsListEditBinding(thirdLayout, checkBox, thirdLayout,
                    firstText, secondText, thirdText, fourthText);
        }
        // Example: if edit_third_tv is absent, id holds R.id.edit_third_tv and the message names
        // it; edit_fourth_tv is never checked in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
