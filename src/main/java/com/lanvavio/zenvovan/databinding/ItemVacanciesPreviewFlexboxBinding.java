/*
 * Inflates the flexbox row of the vacancies preview and exposes the root and its FlexboxLayout
 * child. The root doubles as the container, so inflate needs exactly one child lookup before it
 * builds the binding.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Item for vacancies preview flexbox
 */
public final class ItemVacanciesPreviewFlexboxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FlexboxLayout flexbox;

  private ItemVacanciesPreviewFlexboxBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull FlexboxLayout flexbox) {
    this.root = root;
    this.flexbox = flexbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemVacanciesPreviewFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, parent only shapes layout parameters, and the caller remains
    // responsible for adding the root.
    View rootView = inflater.inflate(R.layout.item_vacancies_preview_flexbox, parent, false);
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If no view with id flexbox sits under the root, control breaks out of the block and the
      // error names R.id.flexbox.
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      return new ItemVacanciesPreviewFlexboxBinding((ConstraintLayout) rootView, container, flexbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
