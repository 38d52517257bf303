package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

/**
 * Generated ViewBinding object for user-defined layout
 * {@code item_other_case_staff_uniform.xml}.
 */
public final class ItemOtherCaseStaffUniformBinding implements ViewBinding {
	public final ConstraintLayout root;

	public final EditText inputField;

	public final ImageView iconImage;

	public final RecyclerView recyclerView;

	public final TextView titleText;

	public final View dividerView;

	public final TextView firstText;

	public final TextView secondText;

	public final TextView thirdText;

	/**
	 * contentLayout, headerLayout, hintText and footerText are received but not stored; only the
	 * nine assigned fields are exposed.
	 */
	private ItemOtherCaseStaffUniformBinding(ConstraintLayout root,
			ConstraintLayout contentLayout, ConstraintLayout headerLayout,
			EditText inputField, ImageView iconImage, RecyclerView recyclerView,
			TextView titleText, View dividerView, TextView hintText,
			TextView firstText, TextView secondText, TextView thirdText,
			TextView footerText) {
		this.root = root;
		this.inputField = inputField;
		this.iconImage = iconImage;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.dividerView = dividerView;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}

	@Override
	public final View getRoot() {
		return root;
	}

	public static ItemOtherCaseStaffUniformBinding inflate(LayoutInflater inflater,
			ViewGroup parent) {
		View rootView = inflater.inflate(2131427588, parent, false);
		int id;
		missingId: {
			// contentLayout aliases the inflated root, so a non-ConstraintLayout root throws
			// ClassCastException before any child lookup.
			ConstraintLayout contentLayout = (ConstraintLayout) rootView;
			id = 2131231265;
			// headerLayout is a required child; its absence throws even though the binding does
			// not keep it.
			ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
			if (headerLayout == null) { break missingId; }

			id = 2131231655;
			EditText inputField = ViewBindings.findChildViewById(rootView, id);
			if (inputField == null) { break missingId; }

			id = 2131232063;
			ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) { break missingId; }

			id = 2131232585;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) { break missingId; }

			id = 2131233103;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) { break missingId; }

			// dividerView is typed as plain View, so any view with this id is accepted.
			id = 2131233105;
			View dividerView = ViewBindings.findChildViewById(rootView, id);
			if (dividerView == null) { break missingId; }

			// hintText and footerText are only checked for presence; a missing one still aborts
			// inflation.
			id = 2131233106;
			TextView hintText = ViewBindings.findChildViewById(rootView, id);
			if (hintText == null) { break missingId; }

			id = 2131233218;
			TextView firstText = ViewBindings.findChildViewById(rootView, id);
			if (firstText == null) { break missingId; }

			id = 2131233219;
			TextView secondText = ViewBindings.findChildViewById(rootView, id);
			if (secondText == null) { break missingId; }

			id = 2131233220;
			TextView thirdText = ViewBindings.findChildViewById(rootView, id);
			if (thirdText == null) { break missingId; }

			id = 2131233238;
			TextView footerText = ViewBindings.findChildViewById(rootView, id);
			if (footerText == null) { break missingId; }

			// Eleven lookups run in id order, and the first null one is named in the exception
			// below.
			return new ItemOtherCaseStaffUniformBinding((ConstraintLayout) rootView, contentLayout,
					headerLayout, inputField, iconImage, recyclerView, titleText, dividerView, hintText,
					firstText, secondText, thirdText, footerText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
