/*
 * Inflates bottom_sheet_dialog_common_menu and binds its single RecyclerView, throwing a
 * NullPointerException that names the id when the list is absent. The one-argument inflate passes
 * a null parent and no attach, so both routes share the same lookup. The root stays private and is
 * reached only through getRoot.
 */
package com.lanvavio.zenvovan.databinding;

import com.lanvavio.zenvovan.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds bottom_sheet_dialog_common_menu, the action sheet of BaseBottomSheetDialog: one list of
 * menu rows.
 */
public final class BottomSheetDialogCommonMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menuRecyclerView;

  private BottomSheetDialogCommonMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menuRecyclerView) {
    this.rootView = rootView;
    this.menuRecyclerView = menuRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogCommonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogCommonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it.
    // addView then attaches it only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_common_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id = R.id.menu_recycler_view;
    // Only the root's descendants are searched. The root's cast to ConstraintLayout comes after
    // this check.
    RecyclerView menuRecyclerView = ViewBindings.findChildViewById(root, id);
    if (menuRecyclerView == null) {
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BottomSheetDialogCommonMenuBinding((ConstraintLayout) root, menuRecyclerView);
  }
}
