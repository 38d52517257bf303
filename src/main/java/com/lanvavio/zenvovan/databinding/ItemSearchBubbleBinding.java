/*
 * Inflates a search bubble item made of an icon and a title, and exposes both as fields beside the
 * root. inflate checks search_bubble_icon and then search_bubble_title, and throws a
 * NullPointerException naming whichever it finds missing first.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemSearchBubbleBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView title;

    /**
     * The bubble parameter is the same object as rootView, since inflate passes the root for both.
     */
    private ItemSearchBubbleBinding(ConstraintLayout rootView, ConstraintLayout bubble, ImageView icon,
            TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemSearchBubbleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_search_bubble, parent, false);
        int id;
        missingId: {
            // The bubble needs no lookup because it is the inflated root. The cast throws
            // ClassCastException if the root is not a ConstraintLayout, before any child is
            // checked.
            ConstraintLayout bubble = (ConstraintLayout) root;
            ImageView icon;
            id = R.id.search_bubble_icon;
            icon = ViewBindings.findChildViewById(root, id);
            if (icon != null) {
                TextView title;
                id = R.id.search_bubble_title;
                title = ViewBindings.findChildViewById(root, id);
                if (title != null) {
                    return new ItemSearchBubbleBinding((ConstraintLayout) root, bubble, icon, title);
                }
            }
            // Leaving the block means the icon lookup or the title lookup returned null.
            break missingId;
        }
        // For a missing title, id has already moved on to search_bubble_title, so the message
        // names the title and not the icon.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
