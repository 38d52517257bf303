/*
 * Binds a main-menu item view by looking up three children by id in order: the content text, the
 * icon and the label text. The first missing id is turned into its resource name for a
 * NullPointerException. When all three are present, the view is cast to ConstraintLayout, and the
 * text found as main_menu_content is exposed as title.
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

public final class MainMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    /**
     * The content argument is stored under title; icon and label keep their names.
     */
    private MainMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content, @NonNull ImageView icon, @NonNull TextView label) {
        this.root = rootView;
        this.title = content;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static MainMenuBinding bind(@NonNull View view) {
        // viewId is set before each lookup, so the error path below knows which id failed.
        int viewId;
        // Leaves the block with the id of the first child view that is missing.
        missingId: {
            viewId = R.id.main_menu_content;
            TextView content = ViewBindings.findChildViewById(view, viewId);
            if (content == null) {
                break missingId;
            }
            viewId = R.id.main_menu_icon;
            ImageView icon = ViewBindings.findChildViewById(view, viewId);
            if (icon == null) {
                break missingId;
            }
            viewId = R.id.type_text;
            TextView label = ViewBindings.findChildViewById(view, viewId);
            if (label == null) {
                break missingId;
            }
            // The cast happens only after all three lookups succeed, so a missing child is
            // reported before a wrong root type is noticed.
            return new MainMenuBinding((ConstraintLayout) view, content, icon, label);
        }
        String missingViewName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingViewName));
    }
}
