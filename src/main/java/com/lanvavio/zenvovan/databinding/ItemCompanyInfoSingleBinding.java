/*
 * Inflates a single-field row into a CompanyInfoNormalView and exposes the row's input, texts and
 * divider as fields. inflate adds the row to the parent before it resolves nine children by id in
 * order. A missing child ends the search and throws with its resource name, and the row stays in
 * parent. Every lookup is scoped to the new row, not to the parent.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoNormalView;

public final class ItemCompanyInfoSingleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Assigned by casting the inflated root, so it is the same object as rootView.
   */
  public final ConstraintLayout container;

  public final EditText input;

  public final TextView label;

  public final TextView value;

  public final TextView hint;

  public final TextView unit;

  public final TextView error;

  public final View divider;

  public final TextView suffix;

  public final TextView requiredMark;

  private ItemCompanyInfoSingleBinding(ConstraintLayout rootView,
      ConstraintLayout container, EditText input, TextView label,
      TextView value, TextView hint, TextView unit,
      TextView error, View divider, TextView suffix, TextView requiredMark) {
    this.rootView = rootView;
    this.container = container;
    this.input = input;
    this.label = label;
    this.value = value;
    this.hint = hint;
    this.unit = unit;
    this.error = error;
    this.divider = divider;
    this.suffix = suffix;
    this.requiredMark = requiredMark;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCompanyInfoSingleBinding inflate(LayoutInflater inflater,
      CompanyInfoNormalView parent) {
    View root = inflater.inflate(R.layout.item_company_info_single, parent, false);
    parent.addView(root);
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root of another type throws ClassCastException
      // before the missing-view checks begin.
      ConstraintLayout container = (ConstraintLayout) root;

      id = R.id.title_2b4;
      // The view under title_2b4 is taken as the input field, so the layout must declare an
      // EditText or a subclass with that id, or this assignment throws ClassCastException.
      EditText input = ViewBindings.findChildViewById(root, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.label_2cf;
      TextView label = ViewBindings.findChildViewById(root, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value_2d0;
      TextView value = ViewBindings.findChildViewById(root, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.hint_2d1;
      TextView hint = ViewBindings.findChildViewById(root, id);
      if (hint == null) {
        break missingId;
      }

      // unit, error and suffix use unsuffixed ids and are searched only among this row's children,
      // so the same ids in sibling rows of parent cannot be returned.
      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(root, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(root, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.divider_2d4;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.suffix;
      TextView suffix = ViewBindings.findChildViewById(root, id);
      if (suffix == null) {
        break missingId;
      }

      // The required mark the view hides for an optional field (CompanyInfoNormalView).
      id = com.lanvavio.zenvovan.R.id.required_mark;
      TextView requiredMark = ViewBindings.findChildViewById(root, id);
      if (requiredMark == null) {
        break missingId;
      }

      return new ItemCompanyInfoSingleBinding((ConstraintLayout) root, container, input, label,
          value, hint, unit, error, divider, suffix, requiredMark);
    }
    // Reached only through a break, so id names the first view not found. For example, a layout
    // with no suffix view reports the suffix id even though every earlier lookup passed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
