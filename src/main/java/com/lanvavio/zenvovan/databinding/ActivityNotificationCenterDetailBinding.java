/*
 * Inflates the notification center detail layout and exposes four of its views as final fields:
 * the root ConstraintLayout, the included empty page (wrapped in its own binding), an ImageView
 * and a RecyclerView. The constructor is private, so inflate is the only way to get an instance
 * here. inflate checks four ids in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it.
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

public final class ActivityNotificationCenterDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewEmptyPagePublicBinding emptyPage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root arrives twice: once as the view tree's root and once as the same object under the
   * layout's own name. Only the first copy is kept.
   */
  private ActivityNotificationCenterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView2, @NonNull ViewEmptyPagePublicBinding emptyPage,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.emptyPage = emptyPage;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationCenterDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached tree, and the root's layout params
    // are not resolved against any parent here.
    View rootView = inflater.inflate(R.layout.activity_notification_center_detail, null, false);
    // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException before
    // any id is checked.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. The code after the
    // block therefore runs only with id holding the first missing view's id.
    missingId: {
      id = R.id.empty_page;
      View emptyPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPage == null) {
        break missingId;
      }
      // The included empty page becomes a nested binding, so its inner views are reached through
      // binding_emptyPage, not through this class.
      ViewEmptyPagePublicBinding binding_emptyPage = ViewEmptyPagePublicBinding.bind(emptyPage);

      id = R.id.image_view_538;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view_746;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_9a7;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityNotificationCenterDetailBinding(constraintLayout, constraintLayout,
          binding_emptyPage, imageView, recyclerView, textView);
    }
    // getResourceName gives the full package:type/entry form, so a missing empty_page produces a
    // message ending in ":id/empty_page".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
