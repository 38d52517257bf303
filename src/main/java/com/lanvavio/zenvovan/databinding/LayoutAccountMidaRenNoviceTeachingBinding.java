/*
 * Inflates a layout whose root is a ConstraintLayout and can attach it to a parent. It returns a
 * holder with the root, one ImageView and one TextView found under it. The inflate method is the
 * only way to build the holder because the constructor is private. Callers get either a fully
 * filled instance or an exception naming the first id that was not found.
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

public final class LayoutAccountMidaRenNoviceTeachingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Set by casting the same root, so it is the same object as rootView.
   */
  public final ConstraintLayout constraintLayout;

  public final ImageView imageView76;

  public final TextView textView404;

  private LayoutAccountMidaRenNoviceTeachingBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, ImageView imageView76,
      TextView textView404) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView76 = imageView76;
    this.textView404 = textView404;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutAccountMidaRenNoviceTeachingBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_account_mida_ren_novice_teaching, parent, false);
    // The inflater never attaches on its own; parent is passed only so the root gets layout
    // params. When attachToParent is true the root is added here, so passing a null parent with
    // true ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) root;
      id = R.id.image_view76;
      ImageView imageView76 = ViewBindings.findChildViewById(root, id);
      if (imageView76 == null) {
        break missingId;
      }

      id = R.id.text_view404;
      TextView textView404 = ViewBindings.findChildViewById(root, id);
      if (textView404 == null) {
        break missingId;
      }

      return new LayoutAccountMidaRenNoviceTeachingBinding((ConstraintLayout) root,
          constraintLayout, imageView76, textView404);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
