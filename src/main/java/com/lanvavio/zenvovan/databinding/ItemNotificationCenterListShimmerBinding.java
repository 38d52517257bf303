/*
 * Holds the root ConstraintLayout of the item_notification_center_list_shimmer layout and returns
 * it from getRoot. Instances can be created only from inside the class, since the constructor is
 * private.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Generated ViewBinding object for user-defined layout
 * {@code item_notification_center_list_shimmer.xml}.
 */
public final class ItemNotificationCenterListShimmerBinding implements ViewBinding {
	public final ConstraintLayout root;

	private ItemNotificationCenterListShimmerBinding(ConstraintLayout root,
			ConstraintLayout contentLayout, ImageView leftImage,
			ImageView rightImage, TextView titleText, TextView timeText,
			TextView contentText) {
		this.root = root;
	}

	@Override
	public final View getRoot() {
		return root;
	}
}
