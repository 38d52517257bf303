/*
 * Inflates the job-info row of the data-performance screen, which shows job name, product state,
 * publish start date and sync id in four text views. inflate confirms all four children exist and
 * stops at the first missing one with a NullPointerException naming it. The binding keeps only the
 * root ConstraintLayout.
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
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemDataPerformanceJobInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four text views are verified by inflate but not stored, so callers see only rootView.
   */
  private ItemDataPerformanceJobInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jobName, @NonNull TextView productState, @NonNull TextView publishStartDate,
      @NonNull TextView syncId) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPerformanceJobInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_data_performance_job_info, parent, false);
    int id;
    missingId: {
      // Lookups run in the order name, state, start date, sync id; this order decides which id an
      // error reports when several are missing.
      id = R.id.tv_job_name;
      TextView tvJobName = ViewBindings.findChildViewById(root, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_product_state;
      TextView tvProductState = ViewBindings.findChildViewById(root, id);
      if (tvProductState == null) {
        break missingId;
      }

      id = R.id.tv_publish_start_date;
      TextView tvPublishStartDate = ViewBindings.findChildViewById(root, id);
      if (tvPublishStartDate == null) {
        break missingId;
      }

      id = R.id.tv_sync_id;
      TextView tvSyncId = ViewBindings.findChildViewById(root, id);
      if (tvSyncId == null) {
        break missingId;
      }

      // The cast of root comes after the lookups, so a non-ConstraintLayout root fails only once
      // all four text views are found.
      return new ItemDataPerformanceJobInfoBinding((ConstraintLayout) root, tvJobName,
          tvProductState, tvPublishStartDate, tvSyncId);
    }
    // getResourceName resolves id to a readable name such as the entry tv_sync_id when that view
    // is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
