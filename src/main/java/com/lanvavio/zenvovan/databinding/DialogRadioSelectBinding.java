/*
 * Binds the dialog_radio_select layout. inflate builds the view tree with no parent and finds each
 * required child by id in a fixed order. It then returns a binding that holds the root, the
 * RecyclerView and three TextViews, or throws with the first id that is absent. The root is cast
 * to ConstraintLayout and passed twice to the private constructor, which keeps it as rootView.
 * layoutContent and view are looked up so that their absence fails inflation, but no field keeps
 * them.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class DialogRadioSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView radioList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogRadioSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout layoutContent,
      @NonNull RecyclerView radioList, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.radioList = radioList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams from a parent are applied to the root, and the root is
    // returned without being attached anywhere.
    View root = inflater.inflate(R.layout.dialog_radio_select, null, false);;
    int id;
    // Each break leaves id set to the lookup that failed, so the code after the block reports
    // exactly that resource. Reaching the return means all six lookups found a view.
    missingId: {
      ConstraintLayout rootLayout = (ConstraintLayout) root;
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(root, id);
      if (layoutContent == null) { break missingId; }

      id = R.id.radioList;
      RecyclerView radioList = ViewBindings.findChildViewById(root, id);
      if (radioList == null) { break missingId; }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) { break missingId; }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(root, id);
      if (tvConfirm == null) { break missingId; }

      // This id is the tvTitle view in this layout.
      id = R.id.tv_title_9dd;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) { break missingId; }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(root, id);
      if (view == null) { break missingId; }

      return new DialogRadioSelectBinding(rootLayout, rootLayout, layoutContent, radioList,
          tvCancel, tvConfirm, tvTitle, view);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, a missing
    // radioList gives a message ending in id/radioList.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
