/*
 * Inflates a layout into a CustomSelection parent, always attaches it, and returns a holder
 * exposing the root, an ImageView, a RecyclerView and six TextViews. The layout and each child id
 * are given as integer literals instead of R fields. They are correct only while they equal the
 * matching ids in R. A missing child ends in an exception naming the first id not found.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.utils.customView.CustomSelection;

public final class LayoutCustomSelectionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView img;

  public final RecyclerView selectionsRec;

  public final TextView subtitle;

  public final TextView textView411;

  public final TextView textView412;

  public final TextView textView413;

  public final TextView textView414;

  public final TextView titleTxt;

  private LayoutCustomSelectionBinding(ConstraintLayout rootView, ImageView img,
      RecyclerView selectionsRec,
      TextView subtitle, TextView textView411, TextView textView412,
      TextView textView413, TextView textView414, TextView titleTxt) {
    this.rootView = rootView;
    this.img = img;
    this.selectionsRec = selectionsRec;
    this.subtitle = subtitle;
    this.textView411 = textView411;
    this.textView412 = textView412;
    this.textView413 = textView413;
    this.textView414 = textView414;
    this.titleTxt = titleTxt;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutCustomSelectionBinding inflate(LayoutInflater inflater,
      CustomSelection parent) {
    // The parent is passed so the root gets layout params from it, and then the root is added by
    // hand; if a lookup later fails, the root stays attached to parent when the exception is
    // thrown.
    View root = inflater.inflate(2131427637, parent, false);
    parent.addView(root);
    int id;
    missingId: {
      // Each literal is used as-is by findChildViewById; nothing here checks it against R, so a
      // literal that matches no view in the inflated layout fails the same way a missing view
      // does.
      id = 2131231987;
      ImageView img = ViewBindings.findChildViewById(root, id);
      if (img == null) {
        break missingId;
      }

      id = 2131232575;
      RecyclerView selectionsRec = ViewBindings.findChildViewById(root, id);
      if (selectionsRec == null) {
        break missingId;
      }

      id = 2131232951;
      TextView subtitle = ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131232952;
      TextView textView411 = ViewBindings.findChildViewById(root, id);
      if (textView411 == null) {
        break missingId;
      }

      id = 2131232953;
      TextView textView412 = ViewBindings.findChildViewById(root, id);
      if (textView412 == null) {
        break missingId;
      }

      id = 2131232954;
      TextView textView413 = ViewBindings.findChildViewById(root, id);
      if (textView413 == null) {
        break missingId;
      }

      id = 2131232955;
      TextView textView414 = ViewBindings.findChildViewById(root, id);
      if (textView414 == null) {
        break missingId;
      }

      id = 2131232956;
      TextView titleTxt = ViewBindings.findChildViewById(root, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new LayoutCustomSelectionBinding((ConstraintLayout) root, img,
          selectionsRec, subtitle, textView411, textView412, textView413, textView414, titleTxt);
    }
    // For a literal that is not a resource id at all, getResourceName throws
    // Resources.NotFoundException before the NullPointerException below can be built.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
