/*
 * Binds an already inflated license-expiry hint view. bind casts the given view to
 * ConstraintLayout, looks up two images and two texts by id in order, and throws a
 * NullPointerException naming the first id it cannot find. The root doubles as the container
 * field. Of the two images, only the exclamation mark is kept, as icon, while the title and date
 * views become title and message.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class LayoutRecommendCompLicenseExpireHintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    /**
     * When called from bind, clCompHint is the root itself; ivCompHint is checked for but not
     * kept.
     */
    private LayoutRecommendCompLicenseExpireHintBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCompHint, @NonNull ImageView ivCompHint, @NonNull ImageView ivExclamationMark, @NonNull TextView tvTitle, @NonNull TextView tvDate) {
        this.root = rootView;
        this.container = clCompHint;
        this.icon = ivExclamationMark;
        this.title = tvTitle;
        this.message = tvDate;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static LayoutRecommendCompLicenseExpireHintBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a view of another type throws ClassCastException
        // rather than the missing-view error.
        ConstraintLayout startCompHint = (ConstraintLayout) view;
        int viewId;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
            viewId = R.id.iv_comp_hint;
            ImageView ivCompHint = ViewBindings.findChildViewById(view, viewId);
            if (ivCompHint == null) {
                break missingId;
            }
            viewId = R.id.iv_exclamation_mark;
            ImageView ivExclamationMark = ViewBindings.findChildViewById(view, viewId);
            if (ivExclamationMark == null) {
                break missingId;
            }
            viewId = R.id.license_hint_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, viewId);
            if (tvTitle == null) {
                break missingId;
            }
            viewId = R.id.license_hint_date;
            TextView tvDate = ViewBindings.findChildViewById(view, viewId);
            if (tvDate == null) {
                break missingId;
            }
            // startCompHint is passed for both rootView and clCompHint, so root and container
            // refer to the same view.
            return new LayoutRecommendCompLicenseExpireHintBinding(startCompHint, startCompHint, ivCompHint, ivExclamationMark, tvTitle, tvDate);
        }
        // Resolves the failing id to its resource name; for a view lacking license_hint_date, the
        // message ends in id/license_hint_date.
        String missingViewName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }
}
