/*
 * Gives typed access to the activity_jobs_list_edit layout, whose ConstraintLayout root holds an
 * image, a TabLayout, two text views and a ViewPager2. inflate looks each one up by id in order.
 * It either builds the binding from all of them or throws, naming the first id it could not find.
 * getRoot returns the root for the caller to attach.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lanvavio.zenvovan.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityJobsListEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.imageView7.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * constraintLayout is the root itself, cast a second time in inflate. It is accepted but not
   * stored, so rootView is the only field referring to it.
   */
  private ActivityJobsListEditBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView imageView, @NonNull final ConstraintLayout constraintLayout,
      @NonNull final TabLayout tabLayout, @NonNull final TextView titleView,
      @NonNull final TextView subtitleView, @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobsListEditBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflated without a parent, so the root stays detached until the caller attaches it.
    final View rootView = inflater.inflate(R.layout.activity_jobs_list_edit, null, false);
    int id;
    missingId:
    {
      id = R.id.imageView7;
      final ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      // No break follows this branch. A missing image view falls off the end of the block and
      // reaches the throw with id still R.id.imageView7.
      if (imageView != null) {
        // The root is cast here, after the first lookup. A root that is not a ConstraintLayout
        // therefore fails with ClassCastException only once R.id.imageView7 has been found.
        final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        id = R.id.tabLayout;
        final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
          id = R.id.titleView;
          final TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (titleView != null) {
            id = R.id.subtitleView;
            final TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView != null) {
              id = R.id.viewPager;
              final ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
              if (viewPager != null) {
                return new ActivityJobsListEditBinding((ConstraintLayout) rootView, imageView, constraintLayout, tabLayout, titleView, subtitleView, viewPager);
              }
              break missingId;
            }
            break missingId;
          }
          break missingId;
        }
      }
    }
    // id still holds the last id tried, so for a missing R.id.viewPager the message ends with that
    // resource's name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
