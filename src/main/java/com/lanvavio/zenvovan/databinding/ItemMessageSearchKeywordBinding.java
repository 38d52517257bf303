/*
 * Binds the item_message_search_keyword layout. inflate looks up four required children in order
 * and throws a NullPointerException naming the first missing id. When all four are found, it
 * passes them to a private constructor that keeps the keyword layout, its text and the separator
 * as fields. The three-argument inflate adds the built root to a parent on request.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemMessageSearchKeywordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A descendant found by id keyword_layout, so it is a different view from rootView: the lookup
     * never returns the root itself.
     */
    @NonNull
    public final ConstraintLayout keywordLayout;

    @NonNull
    public final TextView keywordText;

    @NonNull
    public final View separatorView;

    /**
     * searchIcon must exist for inflate to succeed, but it is not stored, so callers cannot reach
     * it through this binding.
     */
    private ItemMessageSearchKeywordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout keywordLayout, @NonNull TextView keywordText, @NonNull ImageView searchIcon, @NonNull View separatorView) {
        this.rootView = rootView;
        this.keywordLayout = keywordLayout;
        this.keywordText = keywordText;
        this.separatorView = separatorView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMessageSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        ItemMessageSearchKeywordBinding binding = inflate(inflater, parent);
        // Requires a non-null parent when attachToParent is true, because addView is called on
        // parent directly.
        if (attachToParent) {
            parent.addView(binding.rootView);
        }
        return binding;
    }

    @NonNull
    public static ItemMessageSearchKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_message_search_keyword, parent, false);
        // i is updated before each lookup so that the failure path below reports the id that was
        // actually missing.
        int i = R.id.keyword_layout;
        ConstraintLayout keywordLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.keyword_layout);
        if (keywordLayout != null) {
            i = R.id.keyword_text;
            TextView keywordText = (TextView) ViewBindings.findChildViewById(root, R.id.keyword_text);
            if (keywordText != null) {
                i = R.id.item_message_search_keyword_search_icon;
                ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.item_message_search_keyword_search_icon);
                if (searchIcon != null) {
                    i = R.id.item_message_search_keyword_separator_view;
                    View separatorView = ViewBindings.findChildViewById(root, R.id.item_message_search_keyword_separator_view);
                    if (separatorView != null) {
                        // The root is cast only after all four lookups succeed, so a root that is
                        // not a ConstraintLayout throws ClassCastException here instead of the
                        // missing-view exception.
                        return new ItemMessageSearchKeywordBinding((ConstraintLayout) root, keywordLayout, keywordText, searchIcon, separatorView);
                    }
                }
            }
        }
        // i holds the id of the first required view that was not found
        String missingId = root.getResources().getResourceName(i);
        // Example: if keyword_text and the separator are both absent, the chain stops at
        // keyword_text, and only R.id.keyword_text is named in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
