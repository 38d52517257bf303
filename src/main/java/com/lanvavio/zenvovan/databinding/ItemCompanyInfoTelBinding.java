/*
 * Inflates a telephone row into a CompanyInfoTelView, adds it to that parent, and resolves
 * seventeen child views by id in a fixed order. They are an inner container; four EditText inputs
 * for country code, area code, number and extension; flag and arrow icons; four LinearLayoutCompat
 * rows; title and hint texts; three labels; and a divider. The first missing id stops the search
 * and throws a NullPointerException naming it. Otherwise the binding keeps the inputs, the icons,
 * three of the rows, the two texts, the divider, and both the root and the inner container.
 */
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

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoTelView;

public final class ItemCompanyInfoTelBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Unlike the single-field row, this container is a child found by id, not the root, so it is a
   * different view from rootView.
   */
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

  public static ItemCompanyInfoTelBinding inflate(LayoutInflater inflater,
      CompanyInfoTelView parent) {
    View root = inflater.inflate(R.layout.item_company_info_tel, parent, false);
    // The row joins parent before the lookups, so the returned root already has a parent and must
    // not be added again; a failed lookup leaves the row attached.
    parent.addView(root);
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants and never the root itself, so a
      // layout that puts the container id on the root fails this lookup.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(root, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.country_code_input;
      EditText countryCodeInput = ViewBindings.findChildViewById(root, id);
      if (countryCodeInput == null) {
        break missingId;
      }

      // The area code and extension ids are separate R fields from the fax row's area_code_input
      // and ext_input, so the two layouts keep distinct ids for similar fields.
      id = R.id.area_code_input_39d;
      EditText areaCodeInput = ViewBindings.findChildViewById(root, id);
      if (areaCodeInput == null) {
        break missingId;
      }

      id = R.id.number_input;
      EditText numberInput = ViewBindings.findChildViewById(root, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.ext_input_39f;
      EditText extInput = ViewBindings.findChildViewById(root, id);
      if (extInput == null) {
        break missingId;
      }

      id = R.id.flag_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(root, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(root, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.country_row;
      LinearLayoutCompat countryRow = ViewBindings.findChildViewById(root, id);
      if (countryRow == null) {
        break missingId;
      }

      // label_layout_5d3 must be present for inflate to succeed, like the three label texts
      // further down, though none of them is kept as a field.
      id = R.id.label_layout_5d3;
      LinearLayoutCompat labelLayout = ViewBindings.findChildViewById(root, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.area_row;
      LinearLayoutCompat areaRow = ViewBindings.findChildViewById(root, id);
      if (areaRow == null) {
        break missingId;
      }

      id = R.id.number_row;
      LinearLayoutCompat numberRow = ViewBindings.findChildViewById(root, id);
      if (numberRow == null) {
        break missingId;
      }

      id = R.id.title_text_894;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(root, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.label_country_code;
      TextView labelCountryCode = ViewBindings.findChildViewById(root, id);
      if (labelCountryCode == null) {
        break missingId;
      }

      id = R.id.label_area_code;
      TextView labelAreaCode = ViewBindings.findChildViewById(root, id);
      if (labelAreaCode == null) {
        break missingId;
      }

      id = R.id.label_number;
      TextView labelNumber = ViewBindings.findChildViewById(root, id);
      if (labelNumber == null) {
        break missingId;
      }

      // divider_aae is distinct from the fax row's divider_aad, so each layout's divider has its
      // own id; any View type is accepted.
      id = R.id.divider_aae;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Because many are TextView or
      // LinearLayoutCompat, swapping two of the same type compiles and silently binds the wrong
      // view.
      return new ItemCompanyInfoTelBinding((ConstraintLayout) root, container, countryCodeInput,
          areaCodeInput, numberInput, extInput, flagIcon, arrowIcon, countryRow, labelLayout,
          areaRow, numberRow, titleText, hintText, labelCountryCode, labelAreaCode, labelNumber,
          divider);
    }
    // Even with seventeen lookups, the message names only the first missing view. For example, a
    // layout lacking both hint_text and label_number reports only hint_text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
