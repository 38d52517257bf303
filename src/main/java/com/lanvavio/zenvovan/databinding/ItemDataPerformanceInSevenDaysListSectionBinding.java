/*
 * Inflates a section row of the seven-day list, containing five content text views, a Guideline
 * and a divider inside the root ConstraintLayout. inflate checks all seven children in order and
 * stops at the first absent one. The binding keeps only the root, so callers must find the text
 * views through getRoot().
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemDataPerformanceInSevenDaysListSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Every argument after rootView is accepted and discarded; sectionContent is the same object as
   * rootView.
   */
  private ItemDataPerformanceInSevenDaysListSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sectionContent, @NonNull Guideline guideline36,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvContent5, @NonNull View viewDivider) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPerformanceInSevenDaysListSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_data_performance_in_seven_days_list_section, parent, false);
    int id;
    missingId: {
      // The root itself is the section content; this cast runs before any lookup and fails with
      // ClassCastException on another root type.
      ConstraintLayout sectionContent = (ConstraintLayout) root;

      // The parameter name guideline36 differs from its resource id horizontal_guideline_3f4;
      // search by the id when editing the XML.
      id = R.id.horizontal_guideline_3f4;
      Guideline guideline36 = ViewBindings.findChildViewById(root, id);
      if (guideline36 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(root, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(root, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(root, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content4;
      TextView tvContent4 = ViewBindings.findChildViewById(root, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content5;
      TextView tvContent5 = ViewBindings.findChildViewById(root, id);
      if (tvContent5 == null) {
        break missingId;
      }

      // A plain View is enough for the divider because no widget-specific methods are needed; the
      // resource id is view_divider_ab2.
      id = R.id.view_divider_ab2;
      View viewDivider = ViewBindings.findChildViewById(root, id);
      if (viewDivider == null) {
        break missingId;
      }

      // sectionContent is passed twice, filling both rootView and the section parameter with one
      // view.
      return new ItemDataPerformanceInSevenDaysListSectionBinding(sectionContent,
          sectionContent, guideline36, tvContent1, tvContent2, tvContent3, tvContent4, tvContent5,
          viewDivider);
    }
    // id records the last attempted lookup, which on this path is always the one that returned
    // null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
