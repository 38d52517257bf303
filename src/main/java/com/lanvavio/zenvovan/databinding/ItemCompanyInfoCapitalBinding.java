/*
 * Binds an existing capital-amount row. bind resolves nine child views by id in a fixed order: the
 * amount and currency inputs, their labels and unit texts, and a divider. It stops at the first
 * missing view and throws naming it; otherwise it builds the binding with the root cast to
 * ConstraintLayout. The binding keeps the two inputs, the two main labels and the divider as
 * fields, but the remaining lookups must still succeed for bind to return.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemCompanyInfoCapitalBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText amountInput;

  public final EditText currencyInput;

  public final TextView amountLabel;

  public final TextView currencyLabel;

  public final View divider;

  private ItemCompanyInfoCapitalBinding(ConstraintLayout rootView,
      EditText amountInput, EditText currencyInput,
      TextView amountLabelAlt, TextView amountLabel,
      TextView amountUnit, TextView currencyUnit,
      TextView currencyLabelAlt, TextView currencyLabel,
      View divider) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.currencyInput = currencyInput;
    this.amountLabel = amountLabel;
    this.currencyLabel = currencyLabel;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCompanyInfoCapitalBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.amount_input;
      // The generic lookup is cast at this assignment, so a layout that puts a view other than an
      // EditText under this id throws ClassCastException here rather than the missing-view error.
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.currency_input;
      EditText currencyInput = ViewBindings.findChildViewById(rootView, id);
      if (currencyInput == null) {
        break missingId;
      }

      // The alt labels and unit texts are checked like the rest, so removing any of them from the
      // layout makes bind throw even though they are not stored.
      id = R.id.amount_label_alt;
      TextView amountLabelAlt = ViewBindings.findChildViewById(rootView, id);
      if (amountLabelAlt == null) {
        break missingId;
      }

      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_unit;
      TextView amountUnit = ViewBindings.findChildViewById(rootView, id);
      if (amountUnit == null) {
        break missingId;
      }

      id = R.id.currency_unit;
      TextView currencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (currencyUnit == null) {
        break missingId;
      }

      id = R.id.currency_label_alt;
      TextView currencyLabelAlt = ViewBindings.findChildViewById(rootView, id);
      if (currencyLabelAlt == null) {
        break missingId;
      }

      id = R.id.currency_label;
      TextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencyLabel == null) {
        break missingId;
      }

      // The divider is looked up as a plain View, so any view type with this id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemCompanyInfoCapitalBinding((ConstraintLayout) rootView, amountInput,
          currencyInput, amountLabelAlt, amountLabel, amountUnit, currencyUnit, currencyLabelAlt,
          currencyLabel, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
