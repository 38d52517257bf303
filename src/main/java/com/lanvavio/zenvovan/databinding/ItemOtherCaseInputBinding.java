/*
 * Inflates the item_other_case_input layout and keeps its root, an EditText, an icon, a label, a
 * divider View and a hint TextView in public fields. inflate resolves seven children in a fixed
 * order and requires all of them. Any null lookup jumps past the constructor to a
 * NullPointerException naming that id.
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
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Generated ViewBinding object for user-defined layout
 * {@code item_other_case_input.xml}.
 */
public final class ItemOtherCaseInputBinding implements ViewBinding {
	public final ConstraintLayout root;

	public final EditText inputField;

	public final ImageView iconImage;

	public final TextView labelText;

	/**
	 * Declared as a plain View, so a widget of any type with id divider_view satisfies the lookup.
	 */
	public final View dividerView;

	public final TextView hintText;

	private ItemOtherCaseInputBinding(ConstraintLayout root,
			EditText inputField, ImageView iconImage, TextView labelText,
			TextView auxText, View dividerView, TextView hintText,
			TextView footerText) {
		this.root = root;
		this.inputField = inputField;
		this.iconImage = iconImage;
		this.labelText = labelText;
		this.dividerView = dividerView;
		this.hintText = hintText;
	}

	@Override
	public final View getRoot() {
		return root;
	}

	public static ItemOtherCaseInputBinding inflate(LayoutInflater inflater,
			ViewGroup parent) {
		View rootView = inflater.inflate(R.layout.item_other_case_input, parent, false);
		int id;
		missingId: {
			id = R.id.input_field;
			EditText inputField = ViewBindings.findChildViewById(rootView, id);
			if (inputField == null) { break missingId; }

			id = R.id.icon_image_540;
			ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) { break missingId; }

			// labelText is bound to the view with id text2.
			id = R.id.text2;
			TextView labelText = ViewBindings.findChildViewById(rootView, id);
			if (labelText == null) { break missingId; }

			// This child is required, so a layout without icon_950 makes inflate throw at this
			// check.
			id = R.id.icon_950;
			TextView auxText = ViewBindings.findChildViewById(rootView, id);
			if (auxText == null) { break missingId; }

			id = R.id.divider_view;
			View dividerView = ViewBindings.findChildViewById(rootView, id);
			if (dividerView == null) { break missingId; }

			id = R.id.hint_text_952;
			TextView hintText = ViewBindings.findChildViewById(rootView, id);
			if (hintText == null) { break missingId; }

			// Last required lookup: a missing footer view makes the whole inflate fail even after
			// the six earlier views were found.
			id = R.id.footer_text_9d6;
			TextView footerText = ViewBindings.findChildViewById(rootView, id);
			if (footerText == null) { break missingId; }

			return new ItemOtherCaseInputBinding((ConstraintLayout) rootView, inputField, iconImage,
					labelText, auxText, dividerView, hintText, footerText);
		}
		// getResourceName formats the failed id as package:type/entry for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
