/*
 * Inflates the item_other_case_menu layout and exposes its root, a nested menuLayout and three
 * TextViews. Unlike its sibling list bindings, this one finds menuLayout as a separate child by id
 * instead of reusing the root. inflate resolves the menu layout, the icon image and the three
 * texts in order. It throws a NullPointerException naming the first missing id.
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
 * {@code item_other_case_menu.xml}.
 */
public final class ItemOtherCaseMenuBinding implements ViewBinding {
	public final ConstraintLayout root;

	/**
	 * A child ConstraintLayout distinct from root, found by the id menu_layout.
	 */
	public final ConstraintLayout menuLayout;

	public final TextView firstText;

	public final TextView secondText;

	public final TextView thirdText;

	private ItemOtherCaseMenuBinding(ConstraintLayout root,
			ConstraintLayout menuLayout, ImageView iconImage,
			TextView firstText, TextView secondText, TextView thirdText) {
		this.root = root;
		this.menuLayout = menuLayout;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

	@Override
	public final View getRoot() {
		return root;
	}

	public static ItemOtherCaseMenuBinding inflate(LayoutInflater inflater,
			ViewGroup parent) {
		View rootView = inflater.inflate(R.layout.item_other_case_menu, parent, false);
		int id;
		missingId: {
			// findChildViewById searches only the root's children, so menu_layout must be a
			// descendant of the inflated root, not the root itself.
			id = R.id.menu_layout;
			ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
			if (menuLayout == null) { break missingId; }

			// The icon image is a required child, and inflate throws if icon_image_9be is absent.
			id = R.id.icon_image_9be;
			ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) { break missingId; }

			id = R.id.first_text_9bf;
			TextView firstText = ViewBindings.findChildViewById(rootView, id);
			if (firstText == null) { break missingId; }

			id = R.id.second_text_9c0;
			TextView secondText = ViewBindings.findChildViewById(rootView, id);
			if (secondText == null) { break missingId; }

			id = R.id.third_text_9c1;
			TextView thirdText = ViewBindings.findChildViewById(rootView, id);
			if (thirdText == null) { break missingId; }

			return new ItemOtherCaseMenuBinding((ConstraintLayout) rootView, menuLayout, iconImage,
					firstText, secondText, thirdText);
		}
		// Reached only through a break, and id names the lookup that failed. If all three texts
		// are missing, it names first_text_9bf, because the lookups stop at the first null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
