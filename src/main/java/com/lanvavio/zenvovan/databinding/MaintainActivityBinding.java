/*
 * Inflates the maintenance screen with no parent and binds five views. It follows the same id
 * order and error path as the plan-pause binding, but looks up button_plan_select for its button.
 * The root is reused as the content view rather than looked up. The button, info icon, title and
 * message are kept as button, icon, title and subtitle, while the guideline is checked for but not
 * kept.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class MaintainActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * When called from inflate, content is the same object as rootView; the guideline is required
     * but not stored.
     */
    private MaintainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonPlanSelect, @NonNull ConstraintLayout content, @NonNull Guideline guideline, @NonNull ImageView infoIcon, @NonNull TextView title, @NonNull TextView message) {
        this.root = rootView;
        this.button = buttonPlanSelect;
        this.icon = infoIcon;
        this.title = title;
        this.subtitle = message;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static MaintainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from inflation; whoever adds it to a
        // container supplies them.
        View resourceView = inflater.inflate(R.layout.maintain_activity, null, false);
        int viewId;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
            viewId = R.id.button_plan_select;
            Button buttonPlanSelect = ViewBindings.findChildViewById(resourceView, viewId);
            if (buttonPlanSelect == null) {
                break missingId;
            }
            // The root is cast here instead of being found by id, so a non-ConstraintLayout root
            // throws ClassCastException after the button check and before the guideline check.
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
            // Reached only when all four lookups passed; message ends up in the subtitle field.
            return new MaintainActivityBinding(content, buttonPlanSelect, content, guideline, infoIcon, title, message);
        }
        // For example, a layout missing notice_message leads to a message ending in
        // id/notice_message.
        String missingViewName = resourceView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }
}
