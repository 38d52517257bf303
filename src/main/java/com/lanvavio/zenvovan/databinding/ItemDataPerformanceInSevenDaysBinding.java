/*
 * Inflates the seven-day data-performance summary, which holds four group containers plus a title
 * and number text view for each of the browse, click and contact groups. inflate checks all ten
 * children in a fixed order and stops at the first one that is absent. The binding stores only the
 * root, so callers must look up any inner view through getRoot().
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemDataPerformanceInSevenDaysBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Ten child views are accepted to prove they exist, but none are assigned to fields.
   */
  private ItemDataPerformanceInSevenDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat browseGroup, @NonNull LinearLayoutCompat clickGroup,
      @NonNull LinearLayoutCompat contactGroup, @NonNull LinearLayoutCompat planGroup,
      @NonNull TextView browseGroupTitle, @NonNull TextView browseNumberText,
      @NonNull TextView clickGroupTitle, @NonNull TextView clickNumberText,
      @NonNull TextView contactGroupTitle, @NonNull TextView contactNumberText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPerformanceInSevenDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The view is inflated without attaching it to parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_data_performance_in_seven_days, parent, false);
    int id;
    // Each step writes id before its lookup, so a break leaves id on the first absent view. For
    // example, if both ll_plan_group and tv_browse_group_title are missing, the error names
    // ll_plan_group because it is checked first.
    missingId: {
      // ViewBindings.findChildViewById searches below root, so the root's own id cannot match any
      // of these lookups.
      id = R.id.ll_browse_group;
      LinearLayoutCompat llBrowseGroup = ViewBindings.findChildViewById(root, id);
      if (llBrowseGroup == null) {
        break missingId;
      }

      id = R.id.ll_click_group;
      LinearLayoutCompat llClickGroup = ViewBindings.findChildViewById(root, id);
      if (llClickGroup == null) {
        break missingId;
      }

      id = R.id.ll_contact_group;
      LinearLayoutCompat llContactGroup = ViewBindings.findChildViewById(root, id);
      if (llContactGroup == null) {
        break missingId;
      }

      id = R.id.ll_plan_group;
      LinearLayoutCompat llPlanGroup = ViewBindings.findChildViewById(root, id);
      if (llPlanGroup == null) {
        break missingId;
      }

      id = R.id.tv_browse_group_title;
      TextView tvBrowseGroupTitle = ViewBindings.findChildViewById(root, id);
      if (tvBrowseGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_browse_number_text;
      TextView tvBrowseNumberText = ViewBindings.findChildViewById(root, id);
      if (tvBrowseNumberText == null) {
        break missingId;
      }

      id = R.id.tv_click_group_title;
      TextView tvClickGroupTitle = ViewBindings.findChildViewById(root, id);
      if (tvClickGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_click_number_text;
      TextView tvClickNumberText = ViewBindings.findChildViewById(root, id);
      if (tvClickNumberText == null) {
        break missingId;
      }

      id = R.id.tv_contact_group_title;
      TextView tvContactGroupTitle = ViewBindings.findChildViewById(root, id);
      if (tvContactGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_number_text;
      TextView tvContactNumberText = ViewBindings.findChildViewById(root, id);
      if (tvContactNumberText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type shows up as
      // ClassCastException only when all ids are present.
      return new ItemDataPerformanceInSevenDaysBinding((ConstraintLayout) root, llBrowseGroup,
          llClickGroup, llContactGroup, llPlanGroup, tvBrowseGroupTitle, tvBrowseNumberText,
          tvClickGroupTitle, tvClickNumberText, tvContactGroupTitle, tvContactNumberText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
