/*
 * Inflates the expandable list block of the seven-day data-performance screen: a header with left
 * and right titles and an arrow icon, above a RecyclerView. inflate confirms that all five
 * children exist, then builds a binding that keeps only the root ConstraintLayout. A missing child
 * raises a NullPointerException naming its id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemDataPerformanceInSevenDaysListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The inner content layout, arrow, RecyclerView and titles are checked but not stored; reach
   * them through getRoot().
   */
  private ItemDataPerformanceInSevenDaysListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainContent, @NonNull ImageView ivArrowIcon,
      @NonNull RecyclerView rvMainContent, @NonNull TextView tvMainTitleLeft,
      @NonNull TextView tvMainTitleRight) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPerformanceInSevenDaysListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated detached; attaching getRoot() is left to the caller.
    View root = inflater.inflate(R.layout.item_data_performance_in_seven_days_list, parent, false);
    int id;
    missingId: {
      // cl_main_content is a child ConstraintLayout distinct from the root, unlike the row layouts
      // in which root and content are one view.
      id = R.id.cl_main_content;
      ConstraintLayout clMainContent = ViewBindings.findChildViewById(root, id);
      if (clMainContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow_icon;
      ImageView ivArrowIcon = ViewBindings.findChildViewById(root, id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.rv_main_content;
      RecyclerView rvMainContent = ViewBindings.findChildViewById(root, id);
      if (rvMainContent == null) {
        break missingId;
      }

      id = R.id.tv_main_title_left;
      TextView tvMainTitleLeft = ViewBindings.findChildViewById(root, id);
      if (tvMainTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_main_title_right;
      TextView tvMainTitleRight = ViewBindings.findChildViewById(root, id);
      if (tvMainTitleRight == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, and throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemDataPerformanceInSevenDaysListBinding((ConstraintLayout) root, clMainContent,
          ivArrowIcon, rvMainContent, tvMainTitleLeft, tvMainTitleRight);
    }
    // id holds whichever of the five lookups failed first, in the order they appear above.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
