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

/**
 * Only the root is stored. The four job text views are required for inflate to succeed, but they
 * are not kept.
 */
public final class ItemDataPerformanceJobInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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
    View root = inflater.inflate(2131427526, parent, false);
    int id;
    missingId: {
      // The lookups are checked in sequence and the first null aborts. A missing view makes
      // inflate throw, so it never returns a partial binding.
      id = 2131232975;
      TextView tvJobName = ViewBindings.findChildViewById(root, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = 2131232976;
      TextView tvProductState = ViewBindings.findChildViewById(root, id);
      if (tvProductState == null) {
        break missingId;
      }

      id = 2131232977;
      TextView tvPublishStartDate = ViewBindings.findChildViewById(root, id);
      if (tvPublishStartDate == null) {
        break missingId;
      }

      id = 2131232978;
      TextView tvSyncId = ViewBindings.findChildViewById(root, id);
      if (tvSyncId == null) {
        break missingId;
      }

      // The root is cast here, so a root of a different type fails with ClassCastException.
      return new ItemDataPerformanceJobInfoBinding((ConstraintLayout) root, tvJobName,
          tvProductState, tvPublishStartDate, tvSyncId);
    }
    // The message is built from the resource name of the id that failed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
