/*
 * Inflates item_personality_tags and looks up its icon and label, returning one object whose
 * fields point at those views. inflate is the only way to build it. It inflates without attaching,
 * adds the root itself when asked, then looks for the icon and then the label. The first view not
 * found ends the search with a NullPointerException naming that view's resource.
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

/**
 * Binding of one personality tag (item_personality_tags): the root ConstraintLayout with an emoji
 * icon and a label.
 */
public final class ItemPersonalityTagsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout clItemPersonalityTags;

    public final ImageView ivItemPersonalityTags;

    public final TextView tvItemPersonalityTags;

    private ItemPersonalityTagsBinding(ConstraintLayout rootView, ImageView ivItemPersonalityTags, TextView tvItemPersonalityTags) {
        this.rootView = rootView;
        // clItemPersonalityTags is the same object as rootView, because the layout's root is the
        // named ConstraintLayout; either field reaches it.
        this.clItemPersonalityTags = rootView;
        this.ivItemPersonalityTags = ivItemPersonalityTags;
        this.tvItemPersonalityTags = tvItemPersonalityTags;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemPersonalityTagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added afterwards. parent may therefore be
        // null only when attachToParent is false; with true, parent.addView needs a real
        // ViewGroup.
        View root = inflater.inflate(R.layout.item_personality_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is overwritten before each lookup, so after a failed lookup it still holds the
        // missing id, and the message names it.
        int id = R.id.iv_item_personality_tags;
        ImageView ivItemPersonalityTags = ViewBindings.findChildViewById(root, id);
        if (ivItemPersonalityTags != null) {
            id = R.id.tv_item_personality_tags;
            TextView tvItemPersonalityTags = ViewBindings.findChildViewById(root, id);
            if (tvItemPersonalityTags != null) {
                // The cast holds only while the layout's root is a ConstraintLayout.
                return new ItemPersonalityTagsBinding((ConstraintLayout) root, ivItemPersonalityTags, tvItemPersonalityTags);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
