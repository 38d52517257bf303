/*
 * Inflates the item_other_case_grid layout and exposes its root ConstraintLayout, a LinearLayout
 * named gridLayout and a label TextView. inflate looks up the LinearLayout first and the label
 * second, and builds the binding only if both are found. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Generated ViewBinding object for user-defined layout
 * {@code item_other_case_grid.xml}.
 */
public final class ItemOtherCaseGridBinding implements ViewBinding {
	public final ConstraintLayout root;

	/**
	 * Typed as LinearLayout, so the view with id grid_layout must be a LinearLayout or a subclass.
	 * The generic result of findChildViewById is cast on assignment, and any other type fails
	 * there.
	 */
	public final LinearLayout gridLayout;

	public final TextView labelText;

	private ItemOtherCaseGridBinding(ConstraintLayout root,
			LinearLayout gridLayout, TextView labelText) {
		this.root = root;
		this.gridLayout = gridLayout;
		this.labelText = labelText;
	}

	@Override
	public final View getRoot() {
		return root;
	}

	public static ItemOtherCaseGridBinding inflate(LayoutInflater inflater,
			ViewGroup parent) {
		View rootView = inflater.inflate(R.layout.item_other_case_grid, parent, false);
		int id;
		missingId: {
			id = R.id.grid_layout;
			LinearLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
			if (gridLayout == null) { break missingId; }

			id = R.id.label_text_9bc;
			TextView labelText = ViewBindings.findChildViewById(rootView, id);
			if (labelText == null) { break missingId; }

			return new ItemOtherCaseGridBinding((ConstraintLayout) rootView, gridLayout, labelText);
		}
		// Both lookups share this error path.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
