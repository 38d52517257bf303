/*
 * Inflates a company edit row that combines an input block (edit text and icon) with up to six
 * title labels and a divider under them. inflate looks up eleven children in a fixed order and
 * throws a NullPointerException naming the first one that is absent. The binding stores ten
 * fields: the root, the edit text, the input layout, the six labels and the divider, so callers
 * can fill labels and read input directly. The parent layout and input icon are verified but not
 * stored.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemEditCompanyInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The edit text callers read and write; it is never null once inflate returns.
   */
  @NonNull
  public final EditText companyInputText;

  /**
   * Container of the input area, separate from the root and from the parent layout looked up in
   * inflate.
   */
  @NonNull
  public final ConstraintLayout companyInputLayout;

  /**
   * The six label fields are independent views; callers decide how many to fill and show.
   */
  @NonNull
  public final TextView companyTitleFirstLabel;

  @NonNull
  public final TextView companyTitleSecondLabel;

  @NonNull
  public final TextView companyTitleThirdLabel;

  @NonNull
  public final TextView companyTitleFourthLabel;

  @NonNull
  public final TextView companyTitleFifthLabel;

  @NonNull
  public final TextView companyTitleSixthLabel;

  /**
   * A plain View is enough for the divider below the labels.
   */
  @NonNull
  public final View inputLabelBottomDivider;

  /**
   * clParentLayout and ivInputIcon are checked by inflate but not stored; every other argument
   * maps one-to-one onto a field.
   */
  private ItemEditCompanyInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentLayout, @NonNull EditText companyInputText,
      @NonNull ImageView ivInputIcon, @NonNull ConstraintLayout companyInputLayout,
      @NonNull TextView companyTitleFirstLabel, @NonNull TextView companyTitleSecondLabel,
      @NonNull TextView companyTitleThirdLabel, @NonNull TextView companyTitleFourthLabel,
      @NonNull TextView companyTitleFifthLabel, @NonNull TextView companyTitleSixthLabel,
      @NonNull View inputLabelBottomDivider) {
    this.rootView = rootView;
    this.companyInputText = companyInputText;
    this.companyInputLayout = companyInputLayout;
    this.companyTitleFirstLabel = companyTitleFirstLabel;
    this.companyTitleSecondLabel = companyTitleSecondLabel;
    this.companyTitleThirdLabel = companyTitleThirdLabel;
    this.companyTitleFourthLabel = companyTitleFourthLabel;
    this.companyTitleFifthLabel = companyTitleFifthLabel;
    this.companyTitleSixthLabel = companyTitleSixthLabel;
    this.inputLabelBottomDivider = inputLabelBottomDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCompanyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the returned root must still be added to parent by the caller.
    View root = inflater.inflate(R.layout.item_edit_company_input, parent, false);
    int id;
    missingId: {
      // The parent layout's id is cl_parent_layout_1da, not cl_parent_layout; the two are separate
      // resources.
      id = R.id.cl_parent_layout_1da;
      ConstraintLayout clParentLayout = ViewBindings.findChildViewById(root, id);
      if (clParentLayout == null) {
        break missingId;
      }

      id = R.id.company_input_text;
      EditText companyInputText = ViewBindings.findChildViewById(root, id);
      if (companyInputText == null) {
        break missingId;
      }

      id = R.id.iv_input_icon;
      ImageView ivInputIcon = ViewBindings.findChildViewById(root, id);
      if (ivInputIcon == null) {
        break missingId;
      }

      // Lookups run before any field is set, so a half-filled binding is never returned.
      id = R.id.company_input_layout;
      ConstraintLayout companyInputLayout = ViewBindings.findChildViewById(root, id);
      if (companyInputLayout == null) {
        break missingId;
      }

      id = R.id.company_title_first_label;
      TextView companyTitleFirstLabel = ViewBindings.findChildViewById(root, id);
      if (companyTitleFirstLabel == null) {
        break missingId;
      }

      id = R.id.company_title_second_label;
      TextView companyTitleSecondLabel = ViewBindings.findChildViewById(root, id);
      if (companyTitleSecondLabel == null) {
        break missingId;
      }

      id = R.id.company_title_third_label;
      TextView companyTitleThirdLabel = ViewBindings.findChildViewById(root, id);
      if (companyTitleThirdLabel == null) {
        break missingId;
      }

      id = R.id.company_title_fourth_label;
      TextView companyTitleFourthLabel = ViewBindings.findChildViewById(root, id);
      if (companyTitleFourthLabel == null) {
        break missingId;
      }

      id = R.id.company_title_fifth_label;
      TextView companyTitleFifthLabel = ViewBindings.findChildViewById(root, id);
      if (companyTitleFifthLabel == null) {
        break missingId;
      }

      id = R.id.company_title_sixth_label;
      TextView companyTitleSixthLabel = ViewBindings.findChildViewById(root, id);
      if (companyTitleSixthLabel == null) {
        break missingId;
      }

      id = R.id.input_label_bottom_divider;
      View inputLabelBottomDivider = ViewBindings.findChildViewById(root, id);
      if (inputLabelBottomDivider == null) {
        break missingId;
      }

      // Twelve positional arguments feed the constructor; adding a label means updating the field
      // list, the lookup and this call together.
      return new ItemEditCompanyInputBinding((ConstraintLayout) root, clParentLayout,
          companyInputText, ivInputIcon, companyInputLayout, companyTitleFirstLabel,
          companyTitleSecondLabel, companyTitleThirdLabel, companyTitleFourthLabel,
          companyTitleFifthLabel, companyTitleSixthLabel, inputLabelBottomDivider);
    }
    // If company_title_fourth_label is the first missing view, id equals its resource here and the
    // message names it.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
