/*
 * Inflates the talent fragment layout and binds a compose container view, the view pager and the
 * tab layout. inflate checks composeView, viewPager and tabLayout in that order and throws a
 * NullPointerException naming the first missing id. On success it builds the binding with the root
 * cast to ConstraintLayout. Besides the root, only the pager and the tabs are kept as fields, so
 * callers that wire tabs to pages read both from here.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvavio.zenvovan.R;
import com.google.android.material.tabs.TabLayout;

public final class TalentFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  private TalentFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View composeView,
      @NonNull ConstraintLayout rootLayout, @NonNull ViewPager2 viewPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TalentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.talent_fragment, parent, false);
    int id;
    missingId: {
      id = R.id.composeView;
      // Looked up as a plain View, so a view of any type with id composeView satisfies the check.
      View composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // This cast comes after the composeView check, so a missing composeView is reported before a
      // root that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new TalentFragmentBinding((ConstraintLayout) rootView, composeView, rootLayout,
          viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
