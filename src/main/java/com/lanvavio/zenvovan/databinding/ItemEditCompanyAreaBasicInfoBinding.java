/*
 * Inflates an editable company-area row with a title, a divider, and an input block holding a
 * dropdown icon, subtitle, edit text and input divider. inflate verifies all seven children in
 * order, then builds a binding that exposes only the root, the input block and the title. A
 * missing child ends in a NullPointerException naming its id.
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

public final class ItemEditCompanyAreaBasicInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The input container is exposed so callers can act on the whole input block, for example
   * toggling its visibility.
   */
  @NonNull
  public final ConstraintLayout clInputLayout;

  @NonNull
  public final TextView tvAreaTitle;

  /**
   * Of the eight arguments only rootView, clInputLayout and tvAreaTitle are stored; the divider,
   * icon, subtitle, EditText and input divider are only checked for presence.
   */
  private ItemEditCompanyAreaBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInputLayout, @NonNull TextView tvAreaTitle,
      @NonNull View viewDivider, @NonNull ImageView ivDropdownIcon,
      @NonNull TextView tvAreaSubTitle, @NonNull EditText etAreaContent,
      @NonNull View viewInputDivider) {
    this.rootView = rootView;
    this.clInputLayout = clInputLayout;
    this.tvAreaTitle = tvAreaTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCompanyAreaBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_edit_company_area_basic_info, parent, false);
    int id;
    missingId: {
      // The container is looked up before its own children, so if it is absent the error names
      // cl_input_layout even when inner views are also missing.
      id = R.id.cl_input_layout;
      ConstraintLayout clInputLayout = ViewBindings.findChildViewById(root, id);
      if (clInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(root, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      // Lookups are by id under root, not under clInputLayout, so each child may sit at any depth
      // in the layout.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(root, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.iv_dropdown_icon;
      ImageView ivDropdownIcon = ViewBindings.findChildViewById(root, id);
      if (ivDropdownIcon == null) {
        break missingId;
      }

      id = R.id.tv_area_sub_title;
      TextView tvAreaSubTitle = ViewBindings.findChildViewById(root, id);
      if (tvAreaSubTitle == null) {
        break missingId;
      }

      id = R.id.et_area_content;
      EditText etAreaContent = ViewBindings.findChildViewById(root, id);
      if (etAreaContent == null) {
        break missingId;
      }

      id = R.id.view_input_divider;
      View viewInputDivider = ViewBindings.findChildViewById(root, id);
      if (viewInputDivider == null) {
        break missingId;
      }

      // Constructor arguments are positional; keep them in step with the parameter list when
      // adding a view.
      return new ItemEditCompanyAreaBasicInfoBinding((ConstraintLayout) root, clInputLayout,
          tvAreaTitle, viewDivider, ivDropdownIcon, tvAreaSubTitle, etAreaContent,
          viewInputDivider);
    }
    // id holds the first failing lookup, in the order cl_input_layout, tv_area_title,
    // view_divider, iv_dropdown_icon, tv_area_sub_title, et_area_content, view_input_divider.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
