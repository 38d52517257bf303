/*
 * Binds the public menu layout. inflate builds the tree and treats the root as menuRoot. It binds
 * the included bottom_button view through ClMenuBottomButtonViewBinding, then looks up the
 * remaining children in order. The first null lookup jumps out of the labeled block to a
 * NullPointerException naming that id. The result keeps the root, the nested bottom button
 * binding, the close icon and rv_menu_parent.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ActPublicMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included bottom_button view, built by
   * ClMenuBottomButtonViewBinding.bind on the child found under that id.
   */
  @NonNull
  public final ClMenuBottomButtonViewBinding bottomButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMenuParent;

  /**
   * Keeps four of the views inflate passes in; menuRoot and rootView arrive as the same object.
   */
  private ActPublicMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuRoot,
      @NonNull ClMenuBottomButtonViewBinding bottomButton,
      @NonNull ConstraintLayout clMenuParent, @NonNull ImageView ivClose,
      @NonNull TextView toolbarTitle, @NonNull ConstraintLayout toolbar,
      @NonNull RecyclerView rvFirstMenuParent, @NonNull RecyclerView rvMenuParent) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.ivClose = ivClose;
    this.rvMenuParent = rvMenuParent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPublicMenuBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.act_public_menu, null, false);
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with a missing-id error.
      ConstraintLayout menuRoot = (ConstraintLayout) rootView;

      id = R.id.bottom_button;
      View bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }
      // bind runs before the remaining lookups, so anything it throws surfaces before a later
      // missing id would be reported.
      ClMenuBottomButtonViewBinding bindingBottomButton = ClMenuBottomButtonViewBinding.bind(bottomButton);

      // A failure reports this id by name through getResourceName.
      id = R.id.cl_menu_parent;
      ConstraintLayout clMenuParent = ViewBindings.findChildViewById(rootView, id);
      if (clMenuParent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rv_first_menu_parent;
      RecyclerView rvFirstMenuParent = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstMenuParent == null) {
        break missingId;
      }

      id = R.id.rv_menu_parent;
      RecyclerView rvMenuParent = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuParent == null) {
        break missingId;
      }

      // menuRoot fills both the rootView and menuRoot parameters because they are one view.
      return new ActPublicMenuBinding(menuRoot, menuRoot, bindingBottomButton, clMenuParent,
          ivClose, toolbarTitle, toolbar, rvFirstMenuParent, rvMenuParent);
    }
    // Turns the id of the failed lookup into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
