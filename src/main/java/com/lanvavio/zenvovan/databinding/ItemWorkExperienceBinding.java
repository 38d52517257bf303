/*
 * Wraps the ConstraintLayout root of a work-experience item and returns it from getRoot. Along
 * with the root, the private constructor takes the dot, title, container, content layout and the
 * work name, status and content texts. Only the root becomes a field, so children are reached
 * through it.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemWorkExperienceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  private ItemWorkExperienceBinding(@NonNull ConstraintLayout root, @NonNull View dot,
      @NonNull TextView title, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView workName,
      @NonNull TextView workStatus, @NonNull TextView workContent) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
