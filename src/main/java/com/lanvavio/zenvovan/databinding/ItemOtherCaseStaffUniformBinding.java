/*
 * Inflates the item_other_case_staff_uniform layout and gives typed access to its root, an
 * EditText, an icon, a RecyclerView, a title, a divider and three numbered TextViews. inflate uses
 * the root as the content layout and then resolves eleven children in a fixed order, from the
 * header layout to the footer text. The first lookup that returns null ends the labelled block,
 * and the method throws a NullPointerException with that id's resource name. Otherwise all views
 * are handed to the private constructor.
 */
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

import com.lanvavio.zenvovan.R;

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
		View rootView = inflater.inflate(R.layout.item_other_case_staff_uniform, parent, false);
		int id;
		missingId: {
			// The root doubles as contentLayout, and the cast fails with ClassCastException if the
			// layout root is another type.
			ConstraintLayout contentLayout = (ConstraintLayout) rootView;
			// headerLayout is a child ConstraintLayout and is checked first, so a layout missing
			// it reports header_layout_221 whatever later views are also absent.
			id = R.id.header_layout_221;
			ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
			if (headerLayout == null) { break missingId; }

			// input_field, text2, divider_view, hint_text_952 and footer_text_9d6 are the same ids
			// that ItemOtherCaseInputBinding looks up.
			id = R.id.input_field;
			EditText inputField = ViewBindings.findChildViewById(rootView, id);
			if (inputField == null) { break missingId; }

			id = R.id.icon_image_53f;
			ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) { break missingId; }

			id = R.id.recycler_view_749;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) { break missingId; }

			// titleText is bound to text2, which ItemOtherCaseInputBinding binds as labelText.
			id = R.id.text2;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) { break missingId; }

			id = R.id.divider_view;
			View dividerView = ViewBindings.findChildViewById(rootView, id);
			if (dividerView == null) { break missingId; }

			id = R.id.hint_text_952;
			TextView hintText = ViewBindings.findChildViewById(rootView, id);
			if (hintText == null) { break missingId; }

			id = R.id.first_text_9c2;
			TextView firstText = ViewBindings.findChildViewById(rootView, id);
			if (firstText == null) { break missingId; }

			id = R.id.second_text_9c3;
			TextView secondText = ViewBindings.findChildViewById(rootView, id);
			if (secondText == null) { break missingId; }

			id = R.id.third_text_9c4;
			TextView thirdText = ViewBindings.findChildViewById(rootView, id);
			if (thirdText == null) { break missingId; }

			// Eleventh and last required child; the constructor runs only after it is found.
			id = R.id.footer_text_9d6;
			TextView footerText = ViewBindings.findChildViewById(rootView, id);
			if (footerText == null) { break missingId; }

			return new ItemOtherCaseStaffUniformBinding((ConstraintLayout) rootView, contentLayout,
					headerLayout, inputField, iconImage, recyclerView, titleText, dividerView, hintText,
					firstText, secondText, thirdText, footerText);
		}
		// The message uses the full resource name, of the form package:id/name, so it names
		// footer_text_9d6 when only the footer is missing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
