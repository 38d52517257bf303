/*
 * Inflates item_job_tip and exposes its root and the LinearLayout under tip_container. inflate
 * requires icon_view, tip_container, tip_title_text and message_text, and checks them in that
 * order. The first one absent ends the labelled block and is named in the thrown
 * NullPointerException. The new root is never attached to parent here.
 */
package com.lanvavio.zenvovan.databinding;

import com.lanvavio.zenvovan.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemJobTipBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Found by tip_container during inflate, so it is non-null in every binding that inflate
     * returns.
     */
    public final LinearLayout tipContainer;

    private ItemJobTipBinding(
        ConstraintLayout rootLayout,
        ImageView iconView,
        LinearLayout tipContainer,
        TextView titleText,
        TextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.tipContainer = tipContainer;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static ItemJobTipBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // false keeps the root detached: parent only supplies layout params, and the caller adds
        // getRoot() where needed.
        View rootView = inflater.inflate(R.layout.item_job_tip, parent, false);
        int id;
        missingId:
        {
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tip_container;
            LinearLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
            if (tipContainer == null) {
                break missingId;
            }

            id = R.id.tip_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new ItemJobTipBinding((ConstraintLayout) rootView, iconView, tipContainer, titleText, messageText);
        }
        // Example: if message_text is absent, the three earlier lookups succeed, id is left at
        // R.id.message_text, and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
