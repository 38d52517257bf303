/*
 * Inflates the collect-folder layout and binds its name field, empty-state include, back and add
 * icons, folder list and text buttons into public fields. Several fields are filled from ids with
 * different names, such as etFolderName from edit_filter and ivConfirm from tv_save. Lookups
 * follow a labeled-block pattern: the first missing child breaks out and is reported by its
 * resource name in a NullPointerException.
 */
package com.lanvavio.zenvovan.databinding;

import com.lanvavio.zenvovan.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ActivityCollectFolderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout clCollectFolderMain;

  public final EditText etFolderName;

  /**
   * Nested binding created by ItemCollectFolderEmptyBinding.bind over the view found under
   * R.id.empty_view.
   */
  public final ItemCollectFolderEmptyBinding layoutEmpty;

  public final ImageView ivBack;

  public final ImageView ivAddFolder;

  public final RecyclerView rvFolder;

  public final TextView tvReload;

  /**
   * A TextView despite its prefix, found under R.id.tv_save.
   */
  public final TextView ivConfirm;

  public final TextView tvTitle;

  /**
   * llActionButton and tvCouponQuantity are required to exist during inflate but are not stored in
   * fields.
   */
  private ActivityCollectFolderBinding(ConstraintLayout rootView,
      ConstraintLayout clCollectFolderMain, EditText etFolderName,
      ItemCollectFolderEmptyBinding layoutEmpty, ImageView ivBack,
      ImageView ivAddFolder, LinearLayoutCompat llActionButton,
      RecyclerView rvFolder, TextView tvReload,
      View tvCouponQuantity, TextView tvTitle, TextView ivConfirm) {
    this.rootView = rootView;
    this.clCollectFolderMain = clCollectFolderMain;
    this.etFolderName = etFolderName;
    this.layoutEmpty = layoutEmpty;
    this.ivBack = ivBack;
    this.ivAddFolder = ivAddFolder;
    this.rvFolder = rvFolder;
    this.tvReload = tvReload;
    this.ivConfirm = ivConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityCollectFolderBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and unattached, so the caller must add the root to a container.
    View rootView = inflater.inflate(R.layout.activity_collect_folder, null, false);
    // id keeps the last looked-up view id for the error message
    int id;
    missingId: {
      // clCollectFolderMain is the root cast, not a separate header view, so it is identical to
      // rootView.
      ConstraintLayout clCollectFolderMain = (ConstraintLayout) rootView;

      // The field etFolderName is paired with R.id.edit_filter; renaming either side must keep
      // this pairing.
      id = R.id.edit_filter;
      EditText etFolderName = ViewBindings.findChildViewById(rootView, id);
      if (etFolderName == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Binding the include here means any of its own required views are checked before ivBack is
      // searched.
      ItemCollectFolderEmptyBinding binding_emptyView = ItemCollectFolderEmptyBinding.bind(layoutEmpty);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_creat_new;
      ImageView ivAddFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFolder == null) {
        break missingId;
      }

      id = R.id.ll_action_button;
      LinearLayoutCompat llActionButton = ViewBindings.findChildViewById(rootView, id);
      if (llActionButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView rvFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvFolder == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // Typed as plain View, so any view type carrying this id passes the check.
      id = R.id.tvCouponQuantity;
      View tvCouponQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponQuantity == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      // tvTitle comes before ivConfirm to match the constructor. Both are TextView, so swapping
      // them would still compile but exchange the two fields.
      return new ActivityCollectFolderBinding((ConstraintLayout) rootView, clCollectFolderMain, etFolderName,
          binding_emptyView, ivBack, ivAddFolder, llActionButton, rvFolder, tvReload,
          tvCouponQuantity, tvTitle, ivConfirm);
    }
    // id still holds the last value assigned before the break. For example, if tv_message is
    // absent, the message names tv_message and tv_save is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
