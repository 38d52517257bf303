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

/**
 * Generated ViewBinding object for user-defined layout
 * {@code item_other_case_input.xml}.
 */
public final class ItemOtherCaseInputBinding implements ViewBinding {
	public final ConstraintLayout root;

	public final EditText inputField;

	public final ImageView iconImage;

	public final TextView labelText;

	public final View dividerView;

	public final TextView hintText;

	/**
	 * auxText and footerText are accepted but not stored, so only six views are reachable from
	 * this binding.
	 */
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
		View rootView = inflater.inflate(2131427586, parent, false);
		int id;
		missingId: {
			id = 2131231655;
			EditText inputField = ViewBindings.findChildViewById(rootView, id);
			if (inputField == null) { break missingId; }

			id = 2131232064;
			ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) { break missingId; }

			id = 2131233103;
			TextView labelText = ViewBindings.findChildViewById(rootView, id);
			if (labelText == null) { break missingId; }

			// auxText is required for inflation even though the binding does not keep it.
			id = 2131233104;
			TextView auxText = ViewBindings.findChildViewById(rootView, id);
			if (auxText == null) { break missingId; }

			// dividerView is typed as plain View, so any view class with this id satisfies the
			// lookup.
			id = 2131233105;
			View dividerView = ViewBindings.findChildViewById(rootView, id);
			if (dividerView == null) { break missingId; }

			id = 2131233106;
			TextView hintText = ViewBindings.findChildViewById(rootView, id);
			if (hintText == null) { break missingId; }

			// footerText is checked last and also dropped by the constructor, yet its absence
			// still throws.
			id = 2131233238;
			TextView footerText = ViewBindings.findChildViewById(rootView, id);
			if (footerText == null) { break missingId; }

			return new ItemOtherCaseInputBinding((ConstraintLayout) rootView, inputField, iconImage,
					labelText, auxText, dividerView, hintText, footerText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
