package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoTelView;

/**
 * Binds the phone-entry layout; three label TextViews and labelLayout must be present but are not
 * kept as fields.
 */
public final class ItemCompanyInfoTelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final EditText countryCodeInput;

  public final EditText areaCodeInput;

  public final EditText numberInput;

  public final EditText extInput;

  public final ImageView flagIcon;

  public final ImageView arrowIcon;

  public final LinearLayoutCompat countryRow;

  public final LinearLayoutCompat areaRow;

  public final LinearLayoutCompat numberRow;

  public final TextView titleText;

  public final TextView hintText;

  public final View divider;

  /**
   * labelLayout, labelCountryCode, labelAreaCode and labelNumber are accepted and dropped.
   */
  private ItemCompanyInfoTelBinding(ConstraintLayout rootView,
      ConstraintLayout container, EditText countryCodeInput,
      EditText areaCodeInput, EditText numberInput, EditText extInput,
      ImageView flagIcon, ImageView arrowIcon,
      LinearLayoutCompat countryRow, LinearLayoutCompat labelLayout,
      LinearLayoutCompat areaRow, LinearLayoutCompat numberRow,
      TextView titleText, TextView hintText,
      TextView labelCountryCode, TextView labelAreaCode,
      TextView labelNumber, View divider) {
    this.rootView = rootView;
    this.container = container;
    this.countryCodeInput = countryCodeInput;
    this.areaCodeInput = areaCodeInput;
    this.numberInput = numberInput;
    this.extInput = extInput;
    this.flagIcon = flagIcon;
    this.arrowIcon = arrowIcon;
    this.countryRow = countryRow;
    this.areaRow = areaRow;
    this.numberRow = numberRow;
    this.titleText = titleText;
    this.hintText = hintText;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Attaches the inflated root to parent before the seventeen lookups, so a missing child throws
   * with the view already added.
   */
  public static ItemCompanyInfoTelBinding inflate(LayoutInflater inflater,
      CompanyInfoTelView parent) {
    View root = inflater.inflate(2131427518, parent, false);
    parent.addView(root);
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Unlike the single-field binding, container here is a separate child looked up by id, not
      // the root.
      id = 2131231137;
      ConstraintLayout container = ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = 2131231644;
      EditText countryCodeInput = ViewBindings.findChildViewById(root, id);
      if (countryCodeInput == null) {
        break missingId;
      }

      id = 2131231645;
      EditText areaCodeInput = ViewBindings.findChildViewById(root, id);
      if (areaCodeInput == null) {
        break missingId;
      }

      id = 2131231646;
      EditText numberInput = ViewBindings.findChildViewById(root, id);
      if (numberInput == null) {
        break missingId;
      }

      id = 2131231647;
      EditText extInput = ViewBindings.findChildViewById(root, id);
      if (extInput == null) {
        break missingId;
      }

      id = 2131231974;
      ImageView flagIcon = ViewBindings.findChildViewById(root, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = 2131231975;
      ImageView arrowIcon = ViewBindings.findChildViewById(root, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = 2131232210;
      LinearLayoutCompat countryRow = ViewBindings.findChildViewById(root, id);
      if (countryRow == null) {
        break missingId;
      }

      // Required for binding to succeed even though it is not stored.
      id = 2131232211;
      LinearLayoutCompat labelLayout = ViewBindings.findChildViewById(root, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = 2131232212;
      LinearLayoutCompat areaRow = ViewBindings.findChildViewById(root, id);
      if (areaRow == null) {
        break missingId;
      }

      id = 2131232213;
      LinearLayoutCompat numberRow = ViewBindings.findChildViewById(root, id);
      if (numberRow == null) {
        break missingId;
      }

      id = 2131232916;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232917;
      TextView hintText = ViewBindings.findChildViewById(root, id);
      if (hintText == null) {
        break missingId;
      }

      // These three label lookups are checked only to fail fast when the layout drifts; none
      // survives past construction.
      id = 2131232918;
      TextView labelCountryCode = ViewBindings.findChildViewById(root, id);
      if (labelCountryCode == null) {
        break missingId;
      }

      id = 2131232919;
      TextView labelAreaCode = ViewBindings.findChildViewById(root, id);
      if (labelAreaCode == null) {
        break missingId;
      }

      id = 2131232920;
      TextView labelNumber = ViewBindings.findChildViewById(root, id);
      if (labelNumber == null) {
        break missingId;
      }

      id = 2131233454;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so an unexpected root type fails last, after the
      // view was already added to parent.
      return new ItemCompanyInfoTelBinding((ConstraintLayout) root, container, countryCodeInput,
          areaCodeInput, numberInput, extInput, flagIcon, arrowIcon, countryRow, labelLayout,
          areaRow, numberRow, titleText, hintText, labelCountryCode, labelAreaCode, labelNumber,
          divider);
    }
    // The message names the first child, in lookup order, that the layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
