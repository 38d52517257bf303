/*
 * Inflates an item whose only required child is an AdBannerOnlyText view, and exposes that banner
 * alongside the ConstraintLayout root. With just one child to find, inflate checks it directly and
 * throws a NullPointerException naming the ID when the lookup returns null.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.utils.customView.adbanner.AdBannerOnlyText;

public final class ItemResumeAdBlockOnlyTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AdBannerOnlyText adBannerOnlyText;

    private ItemResumeAdBlockOnlyTextBinding(ConstraintLayout rootView, AdBannerOnlyText adBannerOnlyText) {
        this.rootView = rootView;
        this.adBannerOnlyText = adBannerOnlyText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemResumeAdBlockOnlyTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_resume_ad_block_only_text, parent, false);
        // The ID is kept in a variable so the error path below can resolve its resource name.
        int id = R.id.ad_banner_only_text;
        AdBannerOnlyText adBannerOnlyText = ViewBindings.findChildViewById(root, id);
        if (adBannerOnlyText == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only when the banner exists; the root must be a ConstraintLayout or the cast
        // throws ClassCastException.
        return new ItemResumeAdBlockOnlyTextBinding((ConstraintLayout) root, adBannerOnlyText);
    }
}
