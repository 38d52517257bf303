/*
 * Inflates the historical_record_opening_menu_item layout and exposes its root ConstraintLayout
 * plus the single title TextView found under the id menuItemTitle. With only one required child,
 * inflate checks it directly and throws a NullPointerException naming menuItemTitle if it is
 * missing.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class HistoricalRecordOpeningMenuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  private HistoricalRecordOpeningMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout spareLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricalRecordOpeningMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup group) {
    View root = inflater.inflate(R.layout.historical_record_opening_menu_item, group, false);
    // spareLayout is the root itself, not a separate child, so the constructor receives the same
    // object twice and keeps only the rootView copy. The cast runs before the lookup, so a root of
    // another type fails with ClassCastException before the title is searched.
    ConstraintLayout spareLayout = (ConstraintLayout) root;
    TextView titleText = ViewBindings.findChildViewById(root, R.id.menuItemTitle);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.menuItemTitle)));
    }

    return new HistoricalRecordOpeningMenuItemBinding((ConstraintLayout) root, spareLayout, titleText);
  }
}
