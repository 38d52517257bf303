package com.lanvavio.zenvovan.databinding;

import com.lanvavio.zenvovan.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_jobs_list; field names and resource IDs don't line up one to one, as firstText comes
 * from list_first_tv but thirdText from list_fourth_tv.
 */
public final class ItemJobsListBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat actionsLayout;
    public final ConstraintLayout contentLayout;
    public final TextView eighthText;
    public final TextView fifthText;
    public final ImageView firstIcon;
    public final TextView firstText;
    public final TextView fourthText;
    public final TextView ninthText;
    public final TextView secondText;
    public final ImageView secondIcon;
    public final TextView sixthText;
    public final TextView thirdText;
    public final ImageView thirdIcon;
    public final TextView seventhText;

    /**
     * spareText, spareTextTow, spareTextThree and divider are only checked for presence and are
     * not stored.
     */
    private ItemJobsListBinding(
        ConstraintLayout rootLayout,
        ImageView firstIcon,
        ImageView secondIcon,
        ConstraintLayout fourthLayout,
        ImageView thirdIcon,
        TextView spareText,
        TextView firstText,
        TextView secondText,
        TextView spareTextTow,
        TextView thirdText,
        TextView fourthText,
        TextView fifthText,
        TextView sixthText,
        TextView spareTextThree,
        TextView seventhText,
        LinearLayoutCompat actionsLayout,
        View divider,
        TextView eighthText,
        TextView ninthText
    ) {
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        // contentLayout ends up as the same view as rootLayout, since inflate passes the root for
        // both.
        this.contentLayout = fourthLayout;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.actionsLayout = actionsLayout;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ItemJobsListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_jobs_list, parent, false);
        int id;
        missingId:
        {
            id = R.id.first_icon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.second_icon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            // No lookup happens here; the root itself stands in for the content layout, so nothing
            // can go missing at this step.
            ConstraintLayout fourthLayout = (ConstraintLayout) rootView;

            id = R.id.third_icon;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            // fourth_icon is bound as a TextView, so the view in the layout must be a TextView or
            // a subclass.
            id = R.id.fourth_icon;
            TextView spareText = ViewBindings.findChildViewById(rootView, id);
            if (spareText == null) {
                break missingId;
            }

            id = R.id.list_first_tv;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.list_second_tv;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // list_third_tv and list_eighth_tv are required but are dropped after the check.
            id = R.id.list_third_tv;
            TextView spareTextTow = ViewBindings.findChildViewById(rootView, id);
            if (spareTextTow == null) {
                break missingId;
            }

            id = R.id.list_fourth_tv;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.list_fifth_tv;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.list_sixth_tv;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.list_seventh_tv;
            TextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            id = R.id.list_eighth_tv;
            TextView spareTextThree = ViewBindings.findChildViewById(rootView, id);
            if (spareTextThree == null) {
                break missingId;
            }

            id = R.id.list_ninth_tv;
            TextView seventhText = ViewBindings.findChildViewById(rootView, id);
            if (seventhText == null) {
                break missingId;
            }

            id = R.id.actions_layout;
            LinearLayoutCompat actionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionsLayout == null) {
                break missingId;
            }

            id = R.id.list_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // list_tenth_tv and list_eleventh_tv feed eighthText and ninthText, which are named
            // one step off from their IDs.
            id = R.id.list_tenth_tv;
            TextView eighthText = ViewBindings.findChildViewById(rootView, id);
            if (eighthText == null) {
                break missingId;
            }

            id = R.id.list_eleventh_tv;
            TextView ninthText = ViewBindings.findChildViewById(rootView, id);
            if (ninthText == null) {
                break missingId;
            }

            // The root goes in twice, as root and as content layout, and the nineteen arguments
            // must follow the constructor's order.
            return new ItemJobsListBinding(fourthLayout, firstIcon, secondIcon,
                    fourthLayout, thirdIcon, spareText, firstText, secondText, spareTextTow,
                    thirdText, fourthText, fifthText, sixthText, spareTextThree, seventhText,
                    actionsLayout, divider, eighthText, ninthText);
        }
        // id holds the last ID tried, which is the one that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
