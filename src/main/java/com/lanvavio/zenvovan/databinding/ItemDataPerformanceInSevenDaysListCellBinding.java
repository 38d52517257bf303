/*
 * Inflates one row of four text cells for the seven-day list and exposes the cells as tvCell1 to
 * tvCell4 for the adapter to fill. inflate also requires a Guideline named height49 to be present,
 * although the binding does not keep it. Any missing child stops inflation with a
 * NullPointerException naming its id.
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

public final class ItemDataPerformanceInSevenDaysListCellBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four cell fields are set once in the constructor and are never null after inflate returns.
   */
  @NonNull
  public final TextView tvCell1;

  @NonNull
  public final TextView tvCell2;

  @NonNull
  public final TextView tvCell3;

  @NonNull
  public final TextView tvCell4;

  /**
   * height49 is taken only so that inflate proves it exists; it is dropped here.
   */
  private ItemDataPerformanceInSevenDaysListCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline height49, @NonNull TextView tvCell1, @NonNull TextView tvCell2,
      @NonNull TextView tvCell3, @NonNull TextView tvCell4) {
    this.rootView = rootView;
    this.tvCell1 = tvCell1;
    this.tvCell2 = tvCell2;
    this.tvCell3 = tvCell3;
    this.tvCell4 = tvCell4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPerformanceInSevenDaysListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_data_performance_in_seven_days_list_cell, parent, false);
    int id;
    missingId: {
      // The Guideline is looked up first, so a layout missing it fails before any cell is checked.
      id = R.id.height49;
      Guideline height49 = ViewBindings.findChildViewById(root, id);
      if (height49 == null) {
        break missingId;
      }

      id = R.id.tv_cell1;
      TextView tvCell1 = ViewBindings.findChildViewById(root, id);
      if (tvCell1 == null) {
        break missingId;
      }

      id = R.id.tv_cell2;
      TextView tvCell2 = ViewBindings.findChildViewById(root, id);
      if (tvCell2 == null) {
        break missingId;
      }

      id = R.id.tv_cell3;
      TextView tvCell3 = ViewBindings.findChildViewById(root, id);
      if (tvCell3 == null) {
        break missingId;
      }

      id = R.id.tv_cell4;
      TextView tvCell4 = ViewBindings.findChildViewById(root, id);
      if (tvCell4 == null) {
        break missingId;
      }

      // Argument order must match the constructor: root, guideline, then cells 1 to 4; swapping
      // two cells would compile but put text in the wrong column.
      return new ItemDataPerformanceInSevenDaysListCellBinding((ConstraintLayout) root, height49,
          tvCell1, tvCell2, tvCell3, tvCell4);
    }
    // If tv_cell3 is the first missing view, id equals R.id.tv_cell3 here and the message names
    // it.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
