/*
 * Inflates the jobs list screen and exposes its toolbar icons, title and subtitle texts, the
 * toolbar layout, a TabLayout and a ViewPager2. inflate searches eight child ids in a fixed order
 * and treats the root as the container. The first id not found is reported in a
 * NullPointerException. A three-argument overload runs the same inflation and then adds the root
 * to the parent when asked.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvavio.zenvovan.R;
import com.google.android.material.tabs.TabLayout;

/**
 * JobsListFragment screen layout
 */
public final class JobsListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the view with id left_icon; the field name and the layout id differ, so look it up by
   * left_icon in the layout.
   */
  @NonNull
  public final ImageView ivCheckList;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A child ConstraintLayout found by toolbar_layout, separate from root. The icons and texts need
   * not be inside it for the lookups to succeed, since each is searched under the root.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * container is required but not stored; it is the root.
   */
  private JobsListFragmentBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivCheckList,
      @NonNull ImageView rightIcon, @NonNull TextView titleText, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout toolbarLayout, @NonNull ImageView searchIcon,
      @NonNull TextView subtitleText, @NonNull ViewPager2 viewPager,
      @NonNull ConstraintLayout container) {
    this.root = root;
    this.ivCheckList = ivCheckList;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.searchIcon = searchIcon;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static JobsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false keeps the root detached, so the caller, or the overload below, decides whether
    // to add it.
    View rootView = inflater.inflate(R.layout.jobs_list_fragment, parent, false);
    int id;
    missingId: {
      // Order matters only for error reporting: the first missing id wins. If both left_icon and
      // viewPager are absent, the message names left_icon.
      id = R.id.left_icon;
      ImageView ivCheckList = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckList == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The pager id is viewPager in camel case, unlike the snake-case ids above, so it must match
      // the layout exactly.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Taken after all eight lookups pass, so a wrong root type shows up as a ClassCastException
      // only when every child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new JobsListFragmentBinding((ConstraintLayout) rootView, ivCheckList, rightIcon,
          titleText, tabLayout, toolbarLayout, searchIcon, subtitleText, viewPager, container);
    }
    // id is the last id assigned before the break, one of the eight child lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The root is added to parent when attachToParent is set. */
  public static JobsListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Delegates to the two-argument inflate, so missing views throw before any attach happens.
    JobsListFragmentBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
