/*
 * Wraps a date-dialog layout whose root is a LinearLayout, with getRoot returning that root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ItemDialogDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The DatePicker parameter is not stored; only rootView is kept.
   */
  private ItemDialogDateBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
