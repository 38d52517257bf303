/*
 * Wraps the ConstraintLayout root of the second jobs screen and returns it from getRoot. The
 * private constructor takes the toolbar, tab layout, ViewPager2, icons, texts, button and
 * container along with the root. Only the root is stored, so those views have to be found through
 * getRoot.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * JobsFragment2 screen layout
 */
public final class JobsFragment2Binding implements ViewBinding {
  /**
   * This is the only field and is the view handed to whoever displays the screen.
   */
  @NonNull
  public final ConstraintLayout root;

  private JobsFragment2Binding(@NonNull ConstraintLayout root, @NonNull Button button,
      @NonNull TextView titleText, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull ImageView searchIcon, @NonNull TextView subtitleText, @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout toolbarLayout, @NonNull ImageView backIcon,
      @NonNull TextView emptyText, @NonNull ViewPager2 viewPager,
      @NonNull ConstraintLayout container, @NonNull Toolbar toolbar) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
