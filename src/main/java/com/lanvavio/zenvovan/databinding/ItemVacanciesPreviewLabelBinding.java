/*
 * Inflates a label/value row for the vacancies preview and binds the label and value TextViews
 * under a ConstraintLayout root. inflate requires three children, label, value and dividerSpace,
 * found in that order. The first missing one ends construction with a NullPointerException naming
 * its id.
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

/**
 * Item for vacancies preview label
 */
public final class ItemVacanciesPreviewLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private ItemVacanciesPreviewLabelBinding(@NonNull ConstraintLayout root, @NonNull TextView label,
      @NonNull TextView value, @NonNull View dividerSpace) {
    this.root = root;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemVacanciesPreviewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_vacancies_preview_label, parent, false);
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // dividerSpace is typed as a plain View, so a view of any type with this id passes the
      // check. Only its absence makes inflate fail.
      id = R.id.dividerSpace;
      View dividerSpace = ViewBindings.findChildViewById(rootView, id);
      if (dividerSpace == null) {
        break missingId;
      }

      return new ItemVacanciesPreviewLabelBinding((ConstraintLayout) rootView, label, value,
          dividerSpace);
    }
    // id is whichever of label, value or dividerSpace was last assigned before the null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
