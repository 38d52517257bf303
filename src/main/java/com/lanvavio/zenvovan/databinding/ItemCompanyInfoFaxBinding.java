/*
 * Inflates the fax row into a CompanyInfoTaxView. inflate builds the layout and adds it to that
 * parent at once, then resolves nine child views by id: the area code, fax and extension inputs
 * and their labels, two titles and a divider. It returns a binding holding all of them except the
 * area code title. The first missing id stops the lookups and raises a NullPointerException naming
 * it. The returned root is already a child of parent, and adding it to another parent would throw
 * IllegalStateException.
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
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoTaxView;

public final class ItemCompanyInfoFaxBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText areaCodeInput;

  public final EditText faxInput;

  public final EditText extInput;

  public final TextView areaCodeLabel;

  public final TextView faxLabel;

  public final TextView extLabel;

  public final TextView titleText;

  public final View divider;

  private ItemCompanyInfoFaxBinding(ConstraintLayout rootView,
      EditText areaCodeInput, EditText faxInput, EditText extInput,
      TextView areaCodeLabel, TextView faxLabel, TextView extLabel,
      TextView areaCodeTitle, TextView titleText,
      View divider) {
    this.rootView = rootView;
    this.areaCodeInput = areaCodeInput;
    this.faxInput = faxInput;
    this.extInput = extInput;
    this.areaCodeLabel = areaCodeLabel;
    this.faxLabel = faxLabel;
    this.extLabel = extLabel;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCompanyInfoFaxBinding inflate(LayoutInflater inflater,
      CompanyInfoTaxView parent) {
    // parent is passed here only for layout params; attach is false because addView on the next
    // line does the attaching.
    View root = inflater.inflate(R.layout.item_company_info_fax, parent, false);
    // Because the view is added before any lookup, a failed lookup leaves it in parent while the
    // exception propagates.
    parent.addView(root);
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.area_code_input;
      EditText areaCodeInput = ViewBindings.findChildViewById(root, id);
      if (areaCodeInput == null) {
        break missingId;
      }

      id = R.id.fax_input;
      EditText faxInput = ViewBindings.findChildViewById(root, id);
      if (faxInput == null) {
        break missingId;
      }

      id = R.id.ext_input;
      EditText extInput = ViewBindings.findChildViewById(root, id);
      if (extInput == null) {
        break missingId;
      }

      id = R.id.area_code_label;
      TextView areaCodeLabel = ViewBindings.findChildViewById(root, id);
      if (areaCodeLabel == null) {
        break missingId;
      }

      id = R.id.fax_label;
      TextView faxLabel = ViewBindings.findChildViewById(root, id);
      if (faxLabel == null) {
        break missingId;
      }

      id = R.id.ext_label;
      TextView extLabel = ViewBindings.findChildViewById(root, id);
      if (extLabel == null) {
        break missingId;
      }

      // The area code title must exist for inflate to succeed, though the binding keeps no field
      // for it.
      id = R.id.area_code_title;
      TextView areaCodeTitle = ViewBindings.findChildViewById(root, id);
      if (areaCodeTitle == null) {
        break missingId;
      }

      id = R.id.title_text_891;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // This divider id is distinct from the plain divider id used by the capital row and from the
      // tel row's divider id, so each layout must declare its own.
      id = R.id.divider_aad;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemCompanyInfoFaxBinding((ConstraintLayout) root, areaCodeInput, faxInput,
          extInput, areaCodeLabel, faxLabel, extLabel, areaCodeTitle, titleText, divider);
    }
    // For example, if ext_input is absent, id is R.id.ext_input at the break, and the message ends
    // with that id's full resource name in package:id/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
