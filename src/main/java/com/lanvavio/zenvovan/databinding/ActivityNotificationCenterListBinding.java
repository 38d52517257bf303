/*
 * Inflates the notification center list layout and collects its root ConstraintLayout, an included
 * empty page, an ImageView, a ShimmerFrameLayout, an XRecyclerView and a TextView into final
 * fields. inflate looks up six ids in a fixed order, and the first absent one aborts with a
 * NullPointerException that carries its resource name. On success, the found views are passed to
 * the private constructor in that same order. getRoot returns the inflated root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lanvavio.zenvovan.R;

public final class ActivityNotificationCenterListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewEmptyPagePublicBinding emptyPage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Parameters follow lookup order. The textView field is filled from the title_text_view view,
   * not from the text_view_9b1 view that arrives as textView2.
   */
  private ActivityNotificationCenterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView2, @NonNull ViewEmptyPagePublicBinding emptyPage,
      @NonNull ImageView imageView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull XRecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.emptyPage = emptyPage;
    this.imageView = imageView;
    this.shimmerLayout = shimmerLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationCenterListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and is not attached to one.
    View rootView = inflater.inflate(R.layout.activity_notification_center_list, null, false);
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view exception.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves this block with id still set to the view that was not found, which the
    // message below turns into a name.
    missingId: {
      id = R.id.empty_page_447;
      View emptyPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyPage == null) {
        break missingId;
      }
      // The included empty page is wrapped in its own binding class, and its children are reached
      // through that nested binding.
      ViewEmptyPagePublicBinding binding_emptyPage = ViewEmptyPagePublicBinding.bind(emptyPage);

      id = R.id.image_view_539;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // findChildViewById is generic, so if the view with this id has another type, this
      // assignment throws ClassCastException instead of breaking out.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_9aa;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.text_view_9b1;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and rootView2. The lookup order decides argument
      // order, with title_text_view before text_view_9b1.
      return new ActivityNotificationCenterListBinding(constraintLayout, constraintLayout,
          binding_emptyPage, imageView, shimmerLayout, recyclerView, titleTextView, textView);
    }
    // The resource name is looked up only on failure, so a successful inflate never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
