/*
 * Inflates the forbidden-empty layout and confirms, in a fixed order, that five child views exist.
 * It then returns a binding that keeps just the root CoordinatorLayout and the forbid icon. The
 * first id that cannot be found is named in a NullPointerException.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ActivityEmptyForbidBinding implements ViewBinding {
    public final ImageView forbidIcon;
    public final CoordinatorLayout root;

    /**
     * The guideline, the image and the two texts are accepted only so that construction proves
     * they exist. None of them is stored.
     */
    private ActivityEmptyForbidBinding(CoordinatorLayout root, ImageView forbidIcon, CoordinatorLayout root2, Guideline verticalGuideline, ImageView imageView, TextView actionText, TextView actionDoEmpty) {
        this.root = root;
        this.forbidIcon = forbidIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    public static ActivityEmptyForbidBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_empty_forbid, null, false);
        int i = R.id.forbid_icon;
        final ImageView forbidIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.forbid_icon);
        if (forbidIcon != null) {
            // The root is cast only after the icon lookup succeeds. A root of the wrong type
            // therefore throws ClassCastException only when the icon was found.
            final CoordinatorLayout root = (CoordinatorLayout) rootView;
            i = R.id.guideline_3ed;
            final Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_3ed);
            if (verticalGuideline != null) {
                i = R.id.icon_image_430;
                final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_image_430);
                if (imageView != null) {
                    i = R.id.notice_title;
                    final TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.notice_title);
                    if (actionText != null) {
                        i = R.id.notice_message;
                        final TextView actionDoEmpty = (TextView) ViewBindings.findChildViewById(rootView, R.id.notice_message);
                        if (actionDoEmpty != null) {
                            // The same root object fills both root parameters.
                            return new ActivityEmptyForbidBinding(root, forbidIcon, root, verticalGuideline, imageView, actionText, actionDoEmpty);
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that failed. Example: when only the notice_message view is
        // missing, the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
