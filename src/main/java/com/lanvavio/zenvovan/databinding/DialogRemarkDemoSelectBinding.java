/*
 * Binds the dialog_remark_demo_select layout. inflate creates the tree without a parent, checks
 * five children by id, then wraps the root cast to ConstraintLayout. Only the title TextView, the
 * confirm TextView and the RecyclerView dcTxtRank are kept as fields. dc_txt_cancel (looked up as
 * a plain View) and lvRemarkDemo (a TextView) must exist for inflate to succeed, but they are not
 * kept.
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

public final class DialogRemarkDemoSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dcTitle;

  @NonNull
  public final TextView dcTxtConfirm;

  @NonNull
  public final RecyclerView dcTxtRank;

  private DialogRemarkDemoSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dcTitle, @NonNull View dcTxtCancel, @NonNull TextView dcTxtConfirm,
      @NonNull RecyclerView dcTxtRank, @NonNull TextView lvRemarkDemo) {
    this.rootView = rootView;
    this.dcTitle = dcTitle;
    this.dcTxtConfirm = dcTxtConfirm;
    this.dcTxtRank = dcTxtRank;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarkDemoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_remark_demo_select, null, false);;
    int id;
    // The lookups run in the order title, cancel, confirm, rank, lvRemarkDemo. The first null
    // breaks out with id still naming that view, and later ids are never tried.
    missingId: {
      id = R.id.dc_title;
      TextView dcTitle = ViewBindings.findChildViewById(root, id);
      if (dcTitle == null) { break missingId; }

      id = R.id.dc_txt_cancel;
      View dcTxtCancel = ViewBindings.findChildViewById(root, id);
      if (dcTxtCancel == null) { break missingId; }

      id = R.id.dc_txt_confirm;
      TextView dcTxtConfirm = ViewBindings.findChildViewById(root, id);
      if (dcTxtConfirm == null) { break missingId; }

      id = R.id.dc_txt_rank;
      RecyclerView dcTxtRank = ViewBindings.findChildViewById(root, id);
      if (dcTxtRank == null) { break missingId; }

      id = R.id.lvRemarkDemo;
      TextView lvRemarkDemo = ViewBindings.findChildViewById(root, id);
      if (lvRemarkDemo == null) { break missingId; }

      return new DialogRemarkDemoSelectBinding((ConstraintLayout) root, dcTitle, dcTxtCancel,
          dcTxtConfirm, dcTxtRank, lvRemarkDemo);
    }
    // If the root has no child with, say, dc_txt_cancel, the NullPointerException message names
    // that id resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
