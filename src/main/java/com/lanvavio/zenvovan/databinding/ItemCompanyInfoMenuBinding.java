/*
 * Inflates a menu row into a CompanyInfoMenuView and exposes its title, subtitle, value, hint,
 * badge and badge icon. inflate adds the row to the parent first and then checks seven ids in
 * order, throwing on the first one that is absent. The divider must pass that check but is not
 * kept as a field.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.widget.companyInfoView.CompanyInfoMenuView;

public final class ItemCompanyInfoMenuBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView title;

  public final TextView subtitle;

  public final TextView value;

  public final TextView hint;

  public final TextView badge;

  /**
   * Typed as View, so the badge icon can be any view class in the layout.
   */
  public final View badgeIcon;

  private ItemCompanyInfoMenuBinding(ConstraintLayout rootView, TextView title,
      TextView subtitle, TextView value, TextView hint,
      TextView badge, View badgeIcon, ImageView divider) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.value = value;
    this.hint = hint;
    this.badge = badge;
    this.badgeIcon = badgeIcon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCompanyInfoMenuBinding inflate(LayoutInflater inflater,
      CompanyInfoMenuView parent) {
    // Inflated without attaching, so the explicit addView below decides when the row joins parent;
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_company_info_menu, parent, false);
    parent.addView(root);
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.title_2c7;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle_2c8;
      TextView subtitle = ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.value_2c9;
      TextView value = ViewBindings.findChildViewById(root, id);
      if (value == null) {
        break missingId;
      }

      // hint, badge and badge_icon use unsuffixed ids, but the search covers only this row's
      // children, so other rows in parent do not interfere.
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(root, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(root, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.badge_icon;
      View badgeIcon = ViewBindings.findChildViewById(root, id);
      if (badgeIcon == null) {
        break missingId;
      }

      // The divider is looked up as ImageView, so a layout that declares it as another view type
      // throws ClassCastException at this assignment.
      id = R.id.divider_42e;
      ImageView divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      return new ItemCompanyInfoMenuBinding((ConstraintLayout) root, title, subtitle, value,
          hint, badge, badgeIcon, divider);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
