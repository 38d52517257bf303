/*
 * Wraps an already inflated view whose root is a ConstraintLayout holding one text child. bind
 * casts the root, looks up the text by id and builds the binding, or throws if the text is absent.
 * Nothing here inflates a layout, so the caller supplies the view.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemCollectFolderEmptyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final TextView text;

  private ItemCollectFolderEmptyBinding(ConstraintLayout rootView,
      ConstraintLayout root, TextView text) {
    this.rootView = rootView;
    this.root = root;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCollectFolderEmptyBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any id check.
      // findChildViewById searches only the children, so the root is taken by cast.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text_908;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemCollectFolderEmptyBinding((ConstraintLayout) rootView, root, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
