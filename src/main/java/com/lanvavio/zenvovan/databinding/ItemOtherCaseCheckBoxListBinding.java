/*
 * Inflates the item_other_case_check_box_list layout and wraps its root, a check ImageView and two
 * TextViews. inflate reuses the root as contentLayout, then resolves the check image, title and
 * subtitle in that order. On the first missing child it leaves the labelled block and throws a
 * NullPointerException carrying that id's resource name.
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
 * {@code item_other_case_check_box_list.xml}.
 */
public final class ItemOtherCaseCheckBoxListBinding implements ViewBinding {
	public final ConstraintLayout root;

	/**
	 * Same view as root, because inflate passes the cast root view for both parameters.
	 */
	public final ConstraintLayout contentLayout;

	public final ImageView checkImage;

	public final TextView titleText;

	public final TextView subtitleText;

	private ItemOtherCaseCheckBoxListBinding(ConstraintLayout root,
			ConstraintLayout contentLayout, ImageView checkImage,
			TextView titleText, TextView subtitleText) {
		this.root = root;
		this.contentLayout = contentLayout;
		this.checkImage = checkImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

	@Override
	public final View getRoot() {
		return root;
	}

	public static ItemOtherCaseCheckBoxListBinding inflate(LayoutInflater inflater,
			ViewGroup parent) {
		View rootView = inflater.inflate(R.layout.item_other_case_check_box_list, parent, false);
		int id;
		missingId: {
			ConstraintLayout contentLayout = (ConstraintLayout) rootView;
			id = R.id.check_image;
			ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
			if (checkImage == null) { break missingId; }

			// titleText is bound to the view with id second_label_text, so renaming that id in the
			// layout breaks this lookup.
			id = R.id.second_label_text;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) { break missingId; }

			id = R.id.subtitle_text_9bd;
			TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) { break missingId; }

			return new ItemOtherCaseCheckBoxListBinding((ConstraintLayout) rootView, contentLayout,
					checkImage, titleText, subtitleText);
		}
		// Reached only by a break, when id holds the lookup that returned null. For example, a
		// missing subtitle view leaves id at subtitle_text_9bd, so the message names that id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
