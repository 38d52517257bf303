/*
 * Inflates an item of the second-level job search condition list and binds its icon and label text
 * under a ConstraintLayout root. The root stands in for the container, and condition_icon and
 * label_text are then looked up in that order. A missing child ends inflate with a
 * NullPointerException naming it.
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
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Item for job search condition second level list
 */
public final class JobSearchConditionSecondLevelItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelText;

  private JobSearchConditionSecondLevelItemBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull TextView labelText) {
    this.root = root;
    this.icon = icon;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static JobSearchConditionSecondLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.job_search_condition_second_level_item, parent, false);
    int id;
    missingId: {
      // This cast makes the container the root itself. A non-ConstraintLayout root fails here with
      // ClassCastException before any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The icon field is filled from condition_icon. If this lookup fails, label_text is never
      // searched and the message names condition_icon.
      id = R.id.condition_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new JobSearchConditionSecondLevelItemBinding((ConstraintLayout) rootView, container,
          icon, labelText);
    }
    // id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
