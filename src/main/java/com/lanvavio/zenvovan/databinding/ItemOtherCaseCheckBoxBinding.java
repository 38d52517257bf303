/*
 * Inflates the item_other_case_check_box layout and keeps its root and a RecyclerView as public
 * fields. inflate checks the RecyclerView and then a title TextView, in that order. It throws a
 * NullPointerException naming the first id it cannot find, and constructs the binding only when
 * both exist.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Generated ViewBinding object for user-defined layout
 * {@code item_other_case_check_box.xml}.
 */
public final class ItemOtherCaseCheckBoxBinding implements ViewBinding {
	public final ConstraintLayout root;

	public final RecyclerView recyclerView;

	private ItemOtherCaseCheckBoxBinding(ConstraintLayout root,
			RecyclerView recyclerView, TextView titleText) {
		this.root = root;
		this.recyclerView = recyclerView;
	}

	@Override
	public final View getRoot() {
		return root;
	}

	/**
	 * The returned binding is not attached to parent, so the caller must add getRoot() to a
	 * container.
	 */
	public static ItemOtherCaseCheckBoxBinding inflate(LayoutInflater inflater,
			ViewGroup parent) {
		View rootView = inflater.inflate(R.layout.item_other_case_check_box, parent, false);
		int id;
		missingId: {
			// The RecyclerView is checked first, so if both children are missing the error names
			// this id.
			id = R.id.recycler_view_747;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) { break missingId; }

			id = R.id.title_text_9b8;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) { break missingId; }

			return new ItemOtherCaseCheckBoxBinding((ConstraintLayout) rootView, recyclerView,
					titleText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
