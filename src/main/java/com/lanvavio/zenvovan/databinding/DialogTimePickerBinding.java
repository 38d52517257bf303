/*
 * Wraps a ConstraintLayout root for getRoot. The CustomTimePicker given to the private constructor
 * is not stored, so this binding exposes no child views.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.utils.customDialog.CustomTimePicker;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  private DialogTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTimePicker tvStartTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
