/*
 * Inflates a single-choice selection row whose root ConstraintLayout holds one text view. The
 * binding exposes that text view for callers to fill, and inflate throws a NullPointerException
 * naming the text view's resource if the layout lacks it.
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

public final class ItemCustomSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView customSelectionText;

  /**
   * rootView and selectionLayout receive the same object from inflate; only the first is stored.
   */
  private ItemCustomSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout selectionLayout, @NonNull TextView customSelectionText) {
    this.rootView = rootView;
    this.customSelectionText = customSelectionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated detached from parent; the caller attaches getRoot(), and a null parent drops the
    // root's XML layout params.
    View root = inflater.inflate(R.layout.item_custom_selection, parent, false);
    int id;
    missingId: {
      // The root must be a ConstraintLayout or this cast throws ClassCastException before any
      // lookup runs.
      ConstraintLayout selectionLayout = (ConstraintLayout) root;

      id = R.id.tv_custom_selection_text;
      TextView tvCustomSelectionText = ViewBindings.findChildViewById(root, id);
      if (tvCustomSelectionText == null) {
        break missingId;
      }

      return new ItemCustomSelectionBinding(selectionLayout, selectionLayout,
          tvCustomSelectionText);
    }
    // Only one lookup can fail here, so the message always names tv_custom_selection_text.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
