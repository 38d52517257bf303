/*
 * Inflates the item_notification_center_list layout and exposes its root, two ImageViews and three
 * TextViews as final fields. inflate resolves the five children in a fixed order: left image,
 * right image, title, time, then content. It stops at the first one missing and raises a
 * NullPointerException named after that id. A successful pass hands every view to the private
 * constructor, so a built binding holds no null child.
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
 * Generated ViewBinding object for user-defined layout
 * {@code item_notification_center_list.xml}.
 */
public final class ItemNotificationCenterListBinding implements ViewBinding {
	public final ConstraintLayout root;

	/**
	 * Refers to the same object as root, because inflate casts the inflated root view and passes
	 * it for both.
	 */
	public final ConstraintLayout contentLayout;

	public final ImageView leftImage;

	public final ImageView rightImage;

	public final TextView titleText;

	public final TextView timeText;

	public final TextView contentText;

	private ItemNotificationCenterListBinding(ConstraintLayout root,
			ConstraintLayout contentLayout, ImageView leftImage,
			ImageView rightImage, TextView titleText, TextView timeText,
			TextView contentText) {
		this.root = root;
		this.contentLayout = contentLayout;
		this.leftImage = leftImage;
		this.rightImage = rightImage;
		this.titleText = titleText;
		this.timeText = timeText;
		this.contentText = contentText;
	}

	@Override
	public final View getRoot() {
		return root;
	}

	public static ItemNotificationCenterListBinding inflate(LayoutInflater inflater,
			ViewGroup parent) {
		View rootView = inflater.inflate(R.layout.item_notification_center_list, parent, false);
		int id;
		missingId: {
			// The root itself serves as the content layout, so no lookup is needed and this step
			// cannot reach the missing-id path. The cast throws ClassCastException if the layout
			// root is not a ConstraintLayout.
			ConstraintLayout contentLayout = (ConstraintLayout) rootView;
			id = R.id.left_image;
			ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
			if (leftImage == null) { break missingId; }

			id = R.id.right_image;
			ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
			if (rightImage == null) { break missingId; }

			id = R.id.title_text_9ab;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) { break missingId; }

			id = R.id.time_text_9b0;
			TextView timeText = ViewBindings.findChildViewById(rootView, id);
			if (timeText == null) { break missingId; }

			id = R.id.text_view_9b1;
			TextView contentText = ViewBindings.findChildViewById(rootView, id);
			if (contentText == null) { break missingId; }

			return new ItemNotificationCenterListBinding((ConstraintLayout) rootView, contentLayout,
					leftImage, rightImage, titleText, timeText, contentText);
		}
		// getResourceName turns the numeric id of the failed lookup into its package:type/name
		// form for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
