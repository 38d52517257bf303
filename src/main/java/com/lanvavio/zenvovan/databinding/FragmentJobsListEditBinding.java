/*
 * Inflates the fragment_jobs_list_edit layout and resolves its child views by id into a holder
 * whose public final fields give callers typed access to them. Instances come only from the static
 * inflate method, because the constructor is private. inflate inflates the layout without
 * attaching it and looks up each required id in a fixed nested order. It then passes every found
 * view to the constructor, which keeps a subset as fields. If any lookup returns null, the chain
 * stops and a NullPointerException names the first absent id; getRoot hands back the inflated root
 * so the caller can attach or return it.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Holds direct references into one inflated view tree so callers avoid repeated findViewById
 * calls; every field is final and set once in the constructor, so a binding always reflects the
 * single tree it was built from.
 */
public final class FragmentJobsListEditBinding implements ViewBinding {
    /**
     * This and every other view field is non-null whenever a binding exists, because inflate
     * returns an instance only after every lookup, this one included, has found its view.
     */
    public final Button bottomLeftButton;
    public final Button bottomMiddleButton;
    public final Button bottomRightButton;
    /**
     * Typed as plain View rather than Guideline because the lookup of R.id.guideline in inflate is
     * not cast; callers needing Guideline methods must cast it themselves and get a
     * ClassCastException if the layout puts another class there.
     */
    public final View guideline;
    public final Button jobsDeleteButton;
    public final Button jobsCopyButton;
    public final Button jobsUpdateButton;
    public final ConstraintLayout bottomBtnsLayout;
    public final ConstraintLayout bottomLeftLayout;
    public final ConstraintLayout bottomMiddleLayout;
    public final ConstraintLayout bottomRightLayout;
    /**
     * Filled from the view with id buttonsLayout; it is a different view from bottomBtnsLayout,
     * which comes from id bottomBtnsLayout, despite the similar names.
     */
    public final ConstraintLayout bottomButtonsLayout;
    /**
     * XRecyclerView comes from the com.jcodecraeer library, so the layout must declare that class
     * or a subclass at jobs_list_rcv for the cast in inflate to succeed.
     */
    public final XRecyclerView jobsListRcv;
    public final LinearLayout jobsNoDataLayout;
    /**
     * The field name mirrors the layout id no_data_descriproion exactly; renaming one means
     * changing the XML id, the R.id reference in inflate and this field together.
     */
    public final TextView noDataDescriproion;
    public final TextView noDataTitle;
    public final TextView tvBottomLeft;
    /**
     * The inflated top-level view, which getRoot returns; it must be a ConstraintLayout because
     * inflate casts the inflated view to that type before calling the constructor.
     */
    public final ConstraintLayout rootView;

    // Views without a field are only required to be present in the layout.
    private FragmentJobsListEditBinding(ConstraintLayout rootView, Button bottomLeftButton2, Button bottomMiddleButton2, Button bottomRightButton2, View guideline, Button jobsDeleteButton, Button jobsCopyButton, Button jobsUpdateButton, ConstraintLayout activitiesLayout, ConstraintLayout bottomBtnsLayout, ConstraintLayout bottomLeftLayout, ConstraintLayout bottomMiddleLayout, ConstraintLayout bottomRightLayout, ConstraintLayout bottomButtonsLayout, Guideline guideline2, Guideline guideline3, Guideline guideline4, ImageView ivBottomLeft, ImageView ivBottomMiddle, ImageView ivBottomRight, ImageView ivLeft, ImageView jobsAddIv, TextView jobListBottomLeftTv, TextView jobListBottomRightTv, XRecyclerView jobsListRcv, LinearLayout jobsNoDataLayout, TextView noDataDescriproion, TextView noDataTitle, TextView titleTv, TextView toolBarTv, TextView tvBottomLeft, TextView tvBottomMiddle, TextView tvBottomRight, TextView tvLeft, TextView tvRight) {
        // Only the parameters copied here become fields; the others, such as guideline2 to
        // guideline4 and the image views, are received and dropped, so exposing one of them needs
        // both a new field and an assignment in this body.
        this.rootView = rootView;
        this.bottomLeftButton = bottomLeftButton2;
        this.bottomMiddleButton = bottomMiddleButton2;
        this.bottomRightButton = bottomRightButton2;
        this.guideline = guideline;
        this.jobsDeleteButton = jobsDeleteButton;
        this.jobsCopyButton = jobsCopyButton;
        this.jobsUpdateButton = jobsUpdateButton;
        this.bottomBtnsLayout = bottomBtnsLayout;
        this.bottomLeftLayout = bottomLeftLayout;
        this.bottomMiddleLayout = bottomMiddleLayout;
        this.bottomRightLayout = bottomRightLayout;
        this.bottomButtonsLayout = bottomButtonsLayout;
        this.jobsListRcv = jobsListRcv;
        this.jobsNoDataLayout = jobsNoDataLayout;
        this.noDataDescriproion = noDataDescriproion;
        this.noDataTitle = noDataTitle;
        this.tvBottomLeft = tvBottomLeft;
    }

    /**
     * Builds the binding from scratch by inflating the layout, then checking every required id in
     * turn, and returns a binding only when all are present; parent only supplies layout
     * parameters here, since the inflated view is never attached to it.
     */
    public static FragmentJobsListEditBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the returned view is not yet in any hierarchy; the caller must
        // add it, or return it to code that attaches it, before it can be shown.
        View root = inflater.inflate(R.layout.fragment_jobs_list_edit, parent, false);
        // id always holds the id of the lookup being attempted, so after a failed check it still
        // points at the view that was absent; that is why it is reassigned before each find call.
        int id = R.id.bottom_left_button;
        // findChildViewById searches the descendants of root and returns null when none has the
        // id; a view that has the id but another class passes the null test, yet fails this cast
        // with a ClassCastException instead of the NullPointerException below.
        Button bottomLeftButton2 = (Button) ViewBindings.findChildViewById(root, R.id.bottom_left_button);
        // Each check nests inside the previous one, so the first absent view in this order ends
        // the search: if bottom_left_button exists but bottom_middle_button does not, id is left
        // at R.id.bottom_middle_button and no later view is looked up.
        if (bottomLeftButton2 != null) {
            id = R.id.bottom_middle_button;
            Button bottomMiddleButton2 = (Button) ViewBindings.findChildViewById(root, R.id.bottom_middle_button);
            if (bottomMiddleButton2 != null) {
                id = R.id.bottom_right_button;
                Button bottomRightButton2 = (Button) ViewBindings.findChildViewById(root, R.id.bottom_right_button);
                if (bottomRightButton2 != null) {
                    id = R.id.guideline;
                    // Unlike the three guideline_ lookups further down, this result is kept as an
                    // uncast View, which is why the guideline field has type View.
                    View guideline = ViewBindings.findChildViewById(root, R.id.guideline);
                    if (guideline != null) {
                        id = R.id.jobs_delete_button;
                        // The delete, copy and update buttons all become fields; changing the view
                        // class of any of them in the layout must be matched by the cast here and
                        // by the field type.
                        Button jobsDeleteButton = (Button) ViewBindings.findChildViewById(root, R.id.jobs_delete_button);
                        if (jobsDeleteButton != null) {
                            id = R.id.jobs_copy_button;
                            Button jobsCopyButton = (Button) ViewBindings.findChildViewById(root, R.id.jobs_copy_button);
                            if (jobsCopyButton != null) {
                                id = R.id.jobs_update_button;
                                Button jobsUpdateButton = (Button) ViewBindings.findChildViewById(root, R.id.jobs_update_button);
                                if (jobsUpdateButton != null) {
                                    // activitiesLayout has no field, yet its absence still aborts
                                    // inflate; removing this view from the layout requires
                                    // deleting this check and its constructor argument too.
                                    id = R.id.activitiesLayout;
                                    ConstraintLayout activitiesLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.activitiesLayout);
                                    if (activitiesLayout != null) {
                                        id = R.id.bottomBtnsLayout;
                                        ConstraintLayout bottomBtnsLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.bottomBtnsLayout);
                                        if (bottomBtnsLayout != null) {
                                            id = R.id.bottomLeftLayout;
                                            ConstraintLayout bottomLeftLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.bottomLeftLayout);
                                            if (bottomLeftLayout != null) {
                                                id = R.id.bottomMiddleLayout;
                                                ConstraintLayout bottomMiddleLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.bottomMiddleLayout);
                                                if (bottomMiddleLayout != null) {
                                                    id = R.id.bottomRightLayout;
                                                    ConstraintLayout bottomRightLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.bottomRightLayout);
                                                    if (bottomRightLayout != null) {
                                                        id = R.id.buttonsLayout;
                                                        // The local named bottomButtonsLayout is read from
                                                        // R.id.buttonsLayout, while the earlier lookup of
                                                        // R.id.bottomBtnsLayout feeds the separate
                                                        // bottomBtnsLayout field.
                                                        ConstraintLayout bottomButtonsLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.buttonsLayout);
                                                        if (bottomButtonsLayout != null) {
                                                            id = R.id.guideline_25;
                                                            // guideline_25, guideline_50 and guideline_75 are
                                                            // cast to Guideline and only checked for presence;
                                                            // none of them is stored in a field.
                                                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(root, R.id.guideline_25);
                                                            if (guideline2 != null) {
                                                                id = R.id.guideline_50;
                                                                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(root, R.id.guideline_50);
                                                                if (guideline3 != null) {
                                                                    id = R.id.guideline_75;
                                                                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(root, R.id.guideline_75);
                                                                    if (guideline4 != null) {
                                                                        // The ImageView lookups from ivBottomLeft through
                                                                        // jobs_add_iv are presence checks only, and none of
                                                                        // their results is stored.
                                                                        id = R.id.ivBottomLeft;
                                                                        ImageView ivBottomLeft = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBottomLeft);
                                                                        if (ivBottomLeft != null) {
                                                                            id = R.id.ivBottomMiddle;
                                                                            ImageView ivBottomMiddle = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBottomMiddle);
                                                                            if (ivBottomMiddle != null) {
                                                                                id = R.id.ivBottomRight;
                                                                                ImageView ivBottomRight = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBottomRight);
                                                                                if (ivBottomRight != null) {
                                                                                    id = R.id.iv_left;
                                                                                    ImageView ivLeft = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_left);
                                                                                    if (ivLeft != null) {
                                                                                        id = R.id.jobs_add_iv;
                                                                                        ImageView jobsAddIv = (ImageView) ViewBindings.findChildViewById(root, R.id.jobs_add_iv);
                                                                                        if (jobsAddIv != null) {
                                                                                            // jobListBottomLeftTv and jobListBottomRightTv are
                                                                                            // required text views without fields, distinct from
                                                                                            // tvBottomLeft, which is looked up later and stored.
                                                                                            id = R.id.jobListBottomLeftTv;
                                                                                            TextView jobListBottomLeftTv = (TextView) ViewBindings.findChildViewById(root, R.id.jobListBottomLeftTv);
                                                                                            if (jobListBottomLeftTv != null) {
                                                                                                id = R.id.jobListBottomRightTv;
                                                                                                TextView jobListBottomRightTv = (TextView) ViewBindings.findChildViewById(root, R.id.jobListBottomRightTv);
                                                                                                if (jobListBottomRightTv != null) {
                                                                                                    id = R.id.jobs_list_rcv;
                                                                                                    // Cast to XRecyclerView rather than a plain
                                                                                                    // RecyclerView, so a layout that declares the base
                                                                                                    // RecyclerView class at this id fails with a
                                                                                                    // ClassCastException.
                                                                                                    XRecyclerView jobsListRcv = (XRecyclerView) ViewBindings.findChildViewById(root, R.id.jobs_list_rcv);
                                                                                                    if (jobsListRcv != null) {
                                                                                                        // jobs_no_data_layout, no_data_descriproion and
                                                                                                        // no_data_title are all required whether or not the
                                                                                                        // list has content, since none of these checks
                                                                                                        // depends on data.
                                                                                                        id = R.id.jobs_no_data_layout;
                                                                                                        LinearLayout jobsNoDataLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.jobs_no_data_layout);
                                                                                                        if (jobsNoDataLayout != null) {
                                                                                                            id = R.id.no_data_descriproion;
                                                                                                            TextView noDataDescriproion = (TextView) ViewBindings.findChildViewById(root, R.id.no_data_descriproion);
                                                                                                            if (noDataDescriproion != null) {
                                                                                                                id = R.id.no_data_title;
                                                                                                                TextView noDataTitle = (TextView) ViewBindings.findChildViewById(root, R.id.no_data_title);
                                                                                                                if (noDataTitle != null) {
                                                                                                                    // titleTv and toolbar_tv, like several text views
                                                                                                                    // after them, are required but unstored; of the
                                                                                                                    // tvBottom text views, only tvBottomLeft becomes a
                                                                                                                    // field.
                                                                                                                    id = R.id.titleTv;
                                                                                                                    TextView titleTv = (TextView) ViewBindings.findChildViewById(root, R.id.titleTv);
                                                                                                                    if (titleTv != null) {
                                                                                                                        id = R.id.toolbar_tv;
                                                                                                                        TextView toolBarTv = (TextView) ViewBindings.findChildViewById(root, R.id.toolbar_tv);
                                                                                                                        if (toolBarTv != null) {
                                                                                                                            id = R.id.tvBottomLeft;
                                                                                                                            TextView tvBottomLeft = (TextView) ViewBindings.findChildViewById(root, R.id.tvBottomLeft);
                                                                                                                            if (tvBottomLeft != null) {
                                                                                                                                id = R.id.tvBottomMiddle;
                                                                                                                                TextView tvBottomMiddle = (TextView) ViewBindings.findChildViewById(root, R.id.tvBottomMiddle);
                                                                                                                                if (tvBottomMiddle != null) {
                                                                                                                                    id = R.id.tvBottomRight;
                                                                                                                                    TextView tvBottomRight = (TextView) ViewBindings.findChildViewById(root, R.id.tvBottomRight);
                                                                                                                                    if (tvBottomRight != null) {
                                                                                                                                        id = R.id.tv_left;
                                                                                                                                        TextView tvLeft = (TextView) ViewBindings.findChildViewById(root, R.id.tv_left);
                                                                                                                                        if (tvLeft != null) {
                                                                                                                                            id = R.id.tv_right;
                                                                                                                                            TextView tvRight = (TextView) ViewBindings.findChildViewById(root, R.id.tv_right);
                                                                                                                                            if (tvRight != null) {
                                                                                                                                                // Reached only when every lookup above succeeded;
                                                                                                                                                // root is cast to ConstraintLayout here, so a layout
                                                                                                                                                // whose top element is another class fails with a
                                                                                                                                                // ClassCastException even though all children were
                                                                                                                                                // found.
                                                                                                                                                return new FragmentJobsListEditBinding((ConstraintLayout) root, bottomLeftButton2, bottomMiddleButton2, bottomRightButton2, guideline, jobsDeleteButton, jobsCopyButton, jobsUpdateButton, activitiesLayout, bottomBtnsLayout, bottomLeftLayout, bottomMiddleLayout, bottomRightLayout, bottomButtonsLayout, guideline2, guideline3, guideline4, ivBottomLeft, ivBottomMiddle, ivBottomRight, ivLeft, jobsAddIv, jobListBottomLeftTv, jobListBottomRightTv, jobsListRcv, jobsNoDataLayout, noDataDescriproion, noDataTitle, titleTv, toolBarTv, tvBottomLeft, tvBottomMiddle, tvBottomRight, tvLeft, tvRight);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through the closing braces to this line, so one throw covers
        // all of them; getResourceName turns the stored id into a package:type/name string for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Implementing ViewBinding lets generic code take any binding and reach its root through this
     * one method.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the stored root reference; the fields point at views inside this same tree, so
        // they stay valid wherever the root ends up attached.
        return this.rootView;
    }
}
