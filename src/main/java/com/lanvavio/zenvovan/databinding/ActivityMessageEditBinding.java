/*
 * Binds the activity_message_edit layout: a ConstraintLayout root holding two buttons with a
 * divider, a toolbar and its title, an image, an XRecyclerView, a shimmer placeholder and an
 * included empty-page layout. inflate resolves each child by id in a fixed order and binds the
 * empty page through ViewEmptyScrollPageWithBannerPublicBinding.bind. It builds the binding only
 * when every lookup succeeds; otherwise it throws, naming the first absent id. The constructor
 * keeps the buttons, divider, image, list, shimmer and title as fields, and getRoot returns the
 * root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class ActivityMessageEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.button6; secondButton comes from R.id.button7.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final View divider;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as XRecyclerView, so the cast in inflate fails if the layout puts a view of another
   * class at R.id.recyclerView.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Bound to R.id.toolbarTitle. The toolbar view itself is required by inflate but not kept.
   */
  @NonNull
  public final TextView titleView;

  /**
   * inflate requires textView (R.id.manageView), constraintLayout (R.id.mainLayout),
   * emptyScrollPage and toolbar, but the constructor does not store them. constraintLayout1 is the
   * root again.
   */
  private ActivityMessageEditBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button button, @NonNull final View view,
      @NonNull final Button button1, @NonNull final TextView textView,
      @NonNull final ConstraintLayout constraintLayout,
      @NonNull final ViewEmptyScrollPageWithBannerPublicBinding emptyScrollPage,
      @NonNull final ImageView imageView, @NonNull final ConstraintLayout constraintLayout1,
      @NonNull final XRecyclerView recyclerView,
      @NonNull final ShimmerFrameLayout shimmerLayout,
      @NonNull final Toolbar toolbar, @NonNull final TextView titleView) {
    this.rootView = rootView;
    this.firstButton = button;
    this.divider = view;
    this.secondButton = button1;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageEditBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned tree.
    final View rootView = inflater.inflate(R.layout.activity_message_edit, null, false);
    int id;
    missingId:
    {
      id = R.id.button6;
      final Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      // No break ends this branch. A missing R.id.button6 falls off the labeled block and reaches
      // the throw with id unchanged.
      if (button != null) {
        id = R.id.divider;
        final View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
          id = R.id.button7;
          final Button button1 = (Button) ViewBindings.findChildViewById(rootView, id);
          if (button1 != null) {
            id = R.id.manageView;
            final TextView manageView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (manageView != null) {
              id = R.id.mainLayout;
              final ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
              if (mainLayout != null) {
                id = R.id.nullPage;
                final View nullPage = ViewBindings.findChildViewById(rootView, id);
                if (nullPage != null) {
                  // The included page is wrapped as soon as R.id.nullPage is found. Its binding is
                  // passed on but not kept as a field.
                  final ViewEmptyScrollPageWithBannerPublicBinding nullPage1 = ViewEmptyScrollPageWithBannerPublicBinding.bind(nullPage);
                  id = R.id.imageView7;
                  final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                  if (imageView != null) {
                    // The root is cast only after the first seven lookups succeed, so a root of
                    // the wrong type surfaces as ClassCastException at this point.
                    final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                    id = R.id.recyclerView;
                    final XRecyclerView recyclerView = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                      id = R.id.shimmerLayout;
                      final ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                      if (shimmerLayout != null) {
                        id = R.id.toolbar;
                        final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                          id = R.id.toolbarTitle;
                          final TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                          if (toolbarTitle != null) {
                            return new ActivityMessageEditBinding((ConstraintLayout) rootView, button, divider, button1, manageView, mainLayout, nullPage1, imageView, constraintLayout, recyclerView, shimmerLayout, toolbar, toolbarTitle);
                          }
                          break missingId;
                        }
                        break missingId;
                      }
                      break missingId;
                    }
                    break missingId;
                  }
                  break missingId;
                }
                break missingId;
              }
              break missingId;
            }
            break missingId;
          }
          break missingId;
        }
      }
    }
    // id holds the failed lookup. For example, it is R.id.shimmerLayout when everything up to the
    // recycler view exists, and the message names that resource.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
