/*
 * Inflates the item_messages_jobs row layout and binds its ConstraintLayout root and three
 * required children (title, icon, detail) to public final fields. The private constructor leaves
 * the static inflate method as the only way to build an instance. inflate looks the children up in
 * a fixed order and records the id being searched before each lookup, so a failure can report the
 * first child it could not find. getRoot returns the root to any ViewBinding consumer.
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

public final class ItemMessagesJobsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView detailView;

    private ItemMessagesJobsBinding(ConstraintLayout root, ConstraintLayout container,
                                    TextView titleView, ImageView iconView, TextView detailView) {
        this.root = root;
        this.container = container;
        this.titleView = titleView;
        this.iconView = iconView;
        this.detailView = detailView;
    }

    public static ItemMessagesJobsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned root to a container itself.
        View rootView = inflater.inflate(R.layout.item_messages_jobs, parent, false);
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // id of the first required child that could not be found
        int missingId = R.id.item_messages_jobs_title_view;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_messages_jobs_title_view);
        if (titleView != null) {
            missingId = R.id.item_messages_jobs_icon_view;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_messages_jobs_icon_view);
            if (iconView != null) {
                missingId = R.id.detail_view;
                TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, R.id.detail_view);
                if (detailView != null) {
                    // The same ConstraintLayout is passed as both root and container, so both
                    // fields point at one view.
                    return new ItemMessagesJobsBinding(layout, layout, titleView, iconView, detailView);
                }
            }
        }
        // Reached only after a null lookup. For example, if the icon is absent, missingId is still
        // item_messages_jobs_icon_view, and getResourceName turns that id into a readable name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
