/*
 * Inflates the plan-pause layout and binds it, checking five ids in order and throwing a
 * NullPointerException named after the first one missing. The root itself serves as the content
 * view, so the constructor receives the same ConstraintLayout twice. The three-argument inflate
 * delegates to the two-argument one, which never attaches, and then adds the root to parent only
 * when asked.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * btnStartPlan is the only child kept; it is the view found as the back-to-plan-select button.
 */
public final class LayoutPlanPauseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button btnStartPlan;

    /**
     * When called from inflate, rootView and content are the same object; the guideline, icon and
     * two text views are required but not stored.
     */
    private LayoutPlanPauseBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBackPlanSelect, @NonNull ConstraintLayout content, @NonNull Guideline guideline, @NonNull ImageView infoIcon, @NonNull TextView title, @NonNull TextView message) {
        this.root = rootView;
        this.btnStartPlan = buttonBackPlanSelect;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * parent only supplies layout params for the root; the returned tree is never attached here.
     */
    @NonNull
    public static LayoutPlanPauseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View resourceView = inflater.inflate(R.layout.layout_plan_pause, parent, false);
        int viewId;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
            // The button is checked first, so a layout lacking it reports button_back_plan_select
            // even if later ids are also missing.
            viewId = R.id.button_back_plan_select;
            Button buttonBackPlanSelect = ViewBindings.findChildViewById(resourceView, viewId);
            if (buttonBackPlanSelect == null) {
                break missingId;
            }
            // content is the root cast, not a looked-up child, so a root of another type fails
            // here with ClassCastException, after the button check but before the guideline check.
            ConstraintLayout content = (ConstraintLayout) resourceView;
            viewId = R.id.guideline_3ed;
            Guideline guideline = ViewBindings.findChildViewById(resourceView, viewId);
            if (guideline == null) {
                break missingId;
            }
            viewId = R.id.icon_image_430;
            ImageView infoIcon = ViewBindings.findChildViewById(resourceView, viewId);
            if (infoIcon == null) {
                break missingId;
            }
            viewId = R.id.notice_title;
            TextView title = ViewBindings.findChildViewById(resourceView, viewId);
            if (title == null) {
                break missingId;
            }
            viewId = R.id.notice_message;
            TextView message = ViewBindings.findChildViewById(resourceView, viewId);
            if (message == null) {
                break missingId;
            }
            // content fills both the rootView and the content parameters.
            return new LayoutPlanPauseBinding(content, buttonBackPlanSelect, content, guideline, infoIcon, title, message);
        }
        String missingViewName = resourceView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }

    /** The root is added to parent when attachToParent is set. */
    public static LayoutPlanPauseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Any failed lookup throws inside this call, before addView, so parent never receives a
        // partly bound view.
        LayoutPlanPauseBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
