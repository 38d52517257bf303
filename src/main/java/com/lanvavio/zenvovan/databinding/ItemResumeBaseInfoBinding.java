/*
 * Inflates a resume summary card and resolves thirteen required child views by ID before any
 * instance exists. The fields expose the avatar image, a Lottie loading animation, two
 * RecyclerViews and four text views. inflate checks the children in a fixed order inside a labeled
 * block. It returns the binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException that names the first ID not found. getRoot returns the ConstraintLayout top
 * view for the caller to attach.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemResumeBaseInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CircleImageView baseInfoImg;

    /**
     * A LottieAnimationView from the Lottie library; this class only locates it, so starting,
     * stopping or hiding it is up to the caller.
     */
    public final LottieAnimationView loadingAnimation;

    /**
     * Nothing in this class sets an adapter on either RecyclerView; it only guarantees that both
     * views exist.
     */
    public final RecyclerView managerRecyclerview;

    public final RecyclerView moreRecyclerview;

    /**
     * Text views for the description and for the age, name and region lines; inflate guarantees
     * each one is non-null.
     */
    public final TextView reportDescription;

    public final TextView txtBaseInfoAge;

    public final TextView txtBaseInfoName;

    public final TextView txtBaseInfoRegion;

    /**
     * Receives all thirteen looked-up children plus the root, in the same order inflate finds
     * them. It is private so that only inflate, after its null checks, can construct an instance.
     */
    private ItemResumeBaseInfoBinding(ConstraintLayout rootView, CircleImageView baseInfoImg,
            ConstraintLayout cardBaseInfo, ConstraintLayout cardReason, LinearLayout detailLayout,
            LottieAnimationView loadingAnimation, RecyclerView managerRecyclerview, RecyclerView moreRecyclerview,
            RecyclerView reasonRecyclerview, TextView reportDescription, TextView tagReport, TextView txtBaseInfoAge,
            TextView txtBaseInfoName, TextView txtBaseInfoRegion) {
        this.rootView = rootView;
        this.baseInfoImg = baseInfoImg;
        this.loadingAnimation = loadingAnimation;
        this.managerRecyclerview = managerRecyclerview;
        this.moreRecyclerview = moreRecyclerview;
        this.reportDescription = reportDescription;
        this.txtBaseInfoAge = txtBaseInfoAge;
        this.txtBaseInfoName = txtBaseInfoName;
        this.txtBaseInfoRegion = txtBaseInfoRegion;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException when any of the thirteen required views is absent, and
     * ClassCastException when a found view or the root has a different class than expected.
     */
    public static ItemResumeBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only provides layout parameters for the root and the
        // new view is not added to it.
        View root = inflater.inflate(R.layout.item_resume_base_info, parent, false);
        // Updated before each lookup so that, whichever check fails, it still holds the ID of the
        // view that was not found.
        int id;
        // Each successful path returns from within this block; control leaves through the break
        // only after a null lookup.
        missingId: {
            CircleImageView baseInfoImg;
            id = R.id.baseInfoImg;
            // findChildViewById searches the descendants of root by ID and yields null when none
            // matches; the assignment casts the result to the declared type.
            baseInfoImg = ViewBindings.findChildViewById(root, id);
            if (baseInfoImg != null) {
                id = R.id.card_base_info;
                ConstraintLayout cardBaseInfo = ViewBindings.findChildViewById(root, id);
                if (cardBaseInfo != null) {
                    id = R.id.cardReason;
                    ConstraintLayout cardReason = ViewBindings.findChildViewById(root, id);
                    if (cardReason != null) {
                        id = R.id.detailLayout;
                        LinearLayout detailLayout = ViewBindings.findChildViewById(root, id);
                        if (detailLayout != null) {
                            id = R.id.loadingAnimation;
                            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(root, id);
                            if (loadingAnimation != null) {
                                id = R.id.manager_recyclerview;
                                RecyclerView managerRecyclerview = ViewBindings.findChildViewById(root, id);
                                if (managerRecyclerview != null) {
                                    id = R.id.more_recyclerview;
                                    RecyclerView moreRecyclerview = ViewBindings.findChildViewById(root, id);
                                    if (moreRecyclerview != null) {
                                        id = R.id.reason_recyclerview;
                                        RecyclerView reasonRecyclerview = ViewBindings.findChildViewById(root, id);
                                        if (reasonRecyclerview != null) {
                                            id = R.id.reportDescription;
                                            TextView reportDescription = ViewBindings.findChildViewById(root, id);
                                            if (reportDescription != null) {
                                                id = R.id.tagReport;
                                                TextView tagReport = ViewBindings.findChildViewById(root, id);
                                                if (tagReport != null) {
                                                    id = R.id.txtBaseInfoAge;
                                                    TextView txtBaseInfoAge = ViewBindings.findChildViewById(root, id);
                                                    if (txtBaseInfoAge != null) {
                                                        id = R.id.txtBaseInfoName;
                                                        TextView txtBaseInfoName = ViewBindings.findChildViewById(root, id);
                                                        if (txtBaseInfoName != null) {
                                                            id = R.id.txtBaseInfoRegion;
                                                            TextView txtBaseInfoRegion = ViewBindings.findChildViewById(root, id);
                                                            if (txtBaseInfoRegion != null) {
                                                                // The root cast assumes the layout's top element is
                                                                // a ConstraintLayout.
                                                                return new ItemResumeBaseInfoBinding((ConstraintLayout) root,
                                                                        baseInfoImg, cardBaseInfo, cardReason, detailLayout,
                                                                        loadingAnimation, managerRecyclerview, moreRecyclerview,
                                                                        reasonRecyclerview, reportDescription, tagReport, txtBaseInfoAge,
                                                                        txtBaseInfoName, txtBaseInfoRegion);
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
            // Reached only after a null result. The checks run from baseInfoImg down to
            // txtBaseInfoRegion, so a layout lacking both cardReason and tagReport reports only
            // cardReason.
            break missingId;
        }
        // getResourceName expands the int ID into package:type/entry form; in the example above,
        // the message would end with id/cardReason.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
