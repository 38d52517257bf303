/*
 * Inflates the item_other_case_grid_list layout and binds its root, an icon ImageView, a
 * RecyclerView and three TextViews. inflate treats the root as contentLayout, then finds the icon,
 * the recycler view and the first, second and third texts in that order. The first null result
 * aborts with a NullPointerException naming that id. The private constructor runs only when all
 * five lookups succeed.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Generated ViewBinding object for user-defined layout
 * {@code item_other_case_grid_list.xml}.
 */
public final class ItemOtherCaseGridListBinding implements ViewBinding {
	public final ConstraintLayout root;

	/**
	 * Alias of root, set from the same cast in inflate.
	 */
	public final ConstraintLayout contentLayout;

	public final ImageView iconImage;

	public final RecyclerView recyclerView;

	public final TextView firstText;

	public final TextView secondText;

	public final TextView thirdText;

	private ItemOtherCaseGridListBinding(ConstraintLayout root,
			ConstraintLayout contentLayout, ImageView iconImage,
			RecyclerView recyclerView, TextView firstText, TextView secondText,
			TextView thirdText) {
		this.root = root;
		this.contentLayout = contentLayout;
		this.iconImage = iconImage;
		this.recyclerView = recyclerView;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

	@Override
	public final View getRoot() {
		return root;
	}

	public static ItemOtherCaseGridListBinding inflate(LayoutInflater inflater,
			ViewGroup parent) {
		View rootView = inflater.inflate(R.layout.item_other_case_grid_list, parent, false);
		int id;
		missingId: {
			// Casts the inflated root, so a root that is not a ConstraintLayout fails here with
			// ClassCastException before any child lookup.
			ConstraintLayout contentLayout = (ConstraintLayout) rootView;
			// ItemOtherCaseStaffUniformBinding also looks up icon_image_53f, so both layouts use
			// this same id.
			id = R.id.icon_image_53f;
			ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) { break missingId; }

			id = R.id.recycler_view_748;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) { break missingId; }

			id = R.id.first_text_9b9;
			TextView firstText = ViewBindings.findChildViewById(rootView, id);
			if (firstText == null) { break missingId; }

			id = R.id.second_text_9ba;
			TextView secondText = ViewBindings.findChildViewById(rootView, id);
			if (secondText == null) { break missingId; }

			id = R.id.third_text_9bb;
			TextView thirdText = ViewBindings.findChildViewById(rootView, id);
			if (thirdText == null) { break missingId; }

			return new ItemOtherCaseGridListBinding((ConstraintLayout) rootView, contentLayout,
					iconImage, recyclerView, firstText, secondText, thirdText);
		}
		// id still holds the last id assigned, which is the one whose lookup returned null,
		// because each assignment is followed at once by its check.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
