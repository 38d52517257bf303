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

/**
 * Binding for the collect-folder screen; twelve views are required and nine are exposed as fields.
 */
public final class ActivityCollectFolderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout collectHeader;

  public final EditText editFilter;

  /**
   * Wraps the empty-state include in its own binding, so its children are reached through this
   * field.
   */
  public final ItemCollectFolderEmptyBinding emptyView;

  public final ImageView ivBack;

  public final ImageView ivCreatNew;

  public final RecyclerView recyclerView;

  public final TextView tvCancle;

  public final TextView tvSave;

  private ActivityCollectFolderBinding(ConstraintLayout rootView,
      ConstraintLayout collectHeader, EditText editFilter,
      ItemCollectFolderEmptyBinding emptyView, ImageView ivBack,
      ImageView ivCreatNew, LinearLayoutCompat llActionButton,
      RecyclerView recyclerView, TextView tvCancle,
      View tvCouponQuantity, TextView tvMessage, TextView tvSave) {
    this.rootView = rootView;
    this.collectHeader = collectHeader;
    this.editFilter = editFilter;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivCreatNew = ivCreatNew;
    this.recyclerView = recyclerView;
    this.tvCancle = tvCancle;
    this.tvSave = tvSave;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityCollectFolderBinding inflate(LayoutInflater inflater) {
    // The root is inflated detached, with attachToRoot false and no parent, so the caller must
    // place getRoot() into the view tree.
    View rootView = inflater.inflate(R.layout.activity_collect_folder, null, false);
    // id keeps the last looked-up view id for the error message
    int id;
    // The id is reassigned before each lookup so a break always reports the view that failed.
    missingId: {
      // collectHeader is the root cast, not a separate header view, so it is identical to
      // rootView.
      ConstraintLayout collectHeader = (ConstraintLayout) rootView;

      id = R.id.edit_filter;
      EditText editFilter = ViewBindings.findChildViewById(rootView, id);
      if (editFilter == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested bind runs only after the include is confirmed present.
      ItemCollectFolderEmptyBinding binding_emptyView = ItemCollectFolderEmptyBinding.bind(emptyView);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_creat_new;
      ImageView ivCreatNew = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatNew == null) {
        break missingId;
      }

      // The action-button row, coupon view and message are required to inflate but are not stored,
      // so they cannot be reached from this binding.
      id = R.id.ll_action_button;
      LinearLayoutCompat llActionButton = ViewBindings.findChildViewById(rootView, id);
      if (llActionButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tvCouponQuantity;
      View tvCouponQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponQuantity == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityCollectFolderBinding((ConstraintLayout) rootView, collectHeader, editFilter,
          binding_emptyView, ivBack, ivCreatNew, llActionButton, recyclerView, tvCancle,
          tvCouponQuantity, tvMessage, tvSave);
    }
    // Only reached through a break, so id always holds the first view that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
