/*
 * Inflates the item_notificarion_center_content_title layout and holds typed references to its
 * root ConstraintLayout and two TextViews. Callers get an instance only through inflate, which
 * looks up each child by id in a fixed order and either builds the binding or throws. getRoot then
 * hands back the root so the caller can attach it.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Generated ViewBinding object for user-defined layout
 * {@code item_notificarion_center_content_title.xml}.
 */
public final class ItemNotificarionCenterContentTitleBinding implements ViewBinding {
	public final ConstraintLayout root;

	public final TextView firstText;

	public final TextView secondText;

	private ItemNotificarionCenterContentTitleBinding(ConstraintLayout root,
			TextView firstText, TextView secondText) {
		this.root = root;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	@Override
	public final View getRoot() {
		return root;
	}

	/**
	 * Inflates with attachToRoot false, so parent only supplies layout params and the caller must
	 * add getRoot() to a container itself.
	 */
	public static ItemNotificarionCenterContentTitleBinding inflate(LayoutInflater inflater,
			ViewGroup parent) {
		View rootView = inflater.inflate(R.layout.item_notificarion_center_content_title, parent, false);
		int id;
		// Each failed lookup breaks out of the labelled block while id still holds the id just
		// tried, and the code after the block turns that id into the error message.
		missingId: {
			id = R.id.first_text_9a8;
			TextView firstText = ViewBindings.findChildViewById(rootView, id);
			if (firstText == null) { break missingId; }

			id = R.id.second_text_9a9;
			TextView secondText = ViewBindings.findChildViewById(rootView, id);
			if (secondText == null) { break missingId; }

			return new ItemNotificarionCenterContentTitleBinding((ConstraintLayout) rootView,
					firstText, secondText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
