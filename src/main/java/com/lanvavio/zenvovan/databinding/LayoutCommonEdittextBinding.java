/*
 * Binds an inflated text-entry layout by locating five required child views. It exposes the root,
 * an inner ConstraintLayout, the EditText and two TextViews as fields. The first id whose lookup
 * returns null is reported by name in the thrown exception, so a layout missing any of the five
 * cannot be bound.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class LayoutCommonEdittextBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout cl;

  public final EditText et;

  public final TextView hint;

  public final TextView tipsTxt;

  private LayoutCommonEdittextBinding(ConstraintLayout rootView,
      ConstraintLayout cl, EditText et, TextView hint,
      TextView tipsTxt, ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.cl = cl;
    this.et = et;
    this.hint = hint;
    this.tipsTxt = tipsTxt;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout with these ids among its descendants; a root that is not a
   * ViewGroup makes the first lookup return null.
   */
  public static LayoutCommonEdittextBinding bind(View rootView) {
    int id;
    missingId: {
      // content_601 is the same id that the more-item binding reads into its content field; here
      // it fills cl.
      id = R.id.content_601;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et_602;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // The hint field comes from the id subtitle_text, so the field name and the id name differ.
      id = R.id.subtitle_text;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.tips_txt;
      TextView tipsTxt = ViewBindings.findChildViewById(rootView, id);
      if (tipsTxt == null) {
        break missingId;
      }

      id = R.id.constraint_layout_818;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      return new LayoutCommonEdittextBinding((ConstraintLayout) rootView, cl, et, hint, tipsTxt,
          constraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
