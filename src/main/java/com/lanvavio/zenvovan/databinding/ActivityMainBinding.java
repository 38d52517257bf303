/*
 * Binds the activity_main layout: a ConstraintLayout root containing five included menu layouts, a
 * FragmentContainerView, a NumberTechTab and a bottom-sheet view. inflate looks each child up by
 * id in a fixed order. It wraps every menu view with MainMenuBinding.bind right after finding it
 * and passes the results to the private constructor. The first id not found stops the chain and is
 * named in the thrown NullPointerException. getRoot returns the root for the caller to attach.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.view.main.NumberTechTab;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainMenuBinding firstMenu;

  /**
   * Same object as rootView: inflate passes the cast root for both, so there is no separate
   * content container view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Built from R.id.menu2. thirdMenu, fourthMenu and fifthMenu come from R.id.menu4, R.id.menu9
   * and R.id.stockMenu, so the field names do not follow the ids.
   */
  @NonNull
  public final MainMenuBinding secondMenu;

  @NonNull
  public final MainMenuBinding thirdMenu;

  @NonNull
  public final MainMenuBinding fourthMenu;

  @NonNull
  public final NumberTechTab numberTechTab;

  @NonNull
  public final MainMenuBinding fifthMenu;

  /**
   * The view parameter receives the R.id.numberTechBottomSheet view, which inflate requires but
   * this constructor does not keep.
   */
  private ActivityMainBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MainMenuBinding firstMenu,
      @NonNull final ConstraintLayout contentLayout,
      @NonNull final FragmentContainerView fragmentContainer,
      @NonNull final MainMenuBinding secondMenu, @NonNull final MainMenuBinding thirdMenu,
      @NonNull final MainMenuBinding fourthMenu, @NonNull final View view,
      @NonNull final NumberTechTab numberTechTab,
      @NonNull final MainMenuBinding fifthMenu) {
    this.rootView = rootView;
    this.firstMenu = firstMenu;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.secondMenu = secondMenu;
    this.thirdMenu = thirdMenu;
    this.fourthMenu = fourthMenu;
    this.numberTechTab = numberTechTab;
    this.fifthMenu = fifthMenu;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    final View rootView = inflater.inflate(R.layout.activity_main, null, false);
    int id;
    missingId:
    {
      id = R.id.firstMenu;
      final View firstMenu = ViewBindings.findChildViewById(rootView, id);
      if (firstMenu != null) {
        // Each menu is bound as soon as it is found. When a later id is missing, bindings already
        // built are dropped along with the thrown exception.
        final MainMenuBinding firstMenu1 = MainMenuBinding.bind(firstMenu);
        // The cast happens only after R.id.firstMenu is found, so a root of another type throws
        // ClassCastException here rather than the missing-view error.
        final ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        id = R.id.fragmentContainer;
        final FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
          id = R.id.menu2;
          final View secondMenu = ViewBindings.findChildViewById(rootView, id);
          if (secondMenu != null) {
            final MainMenuBinding secondMenu1 = MainMenuBinding.bind(secondMenu);
            id = R.id.menu4;
            final View thirdMenu = ViewBindings.findChildViewById(rootView, id);
            if (thirdMenu != null) {
              final MainMenuBinding thirdMenu1 = MainMenuBinding.bind(thirdMenu);
              id = R.id.menu9;
              final View fourthMenu = ViewBindings.findChildViewById(rootView, id);
              if (fourthMenu != null) {
                final MainMenuBinding fourthMenu1 = MainMenuBinding.bind(fourthMenu);
                id = R.id.numberTechBottomSheet;
                final View numberTechBottomSheet = ViewBindings.findChildViewById(rootView, id);
                if (numberTechBottomSheet != null) {
                  id = R.id.numberTechTab;
                  // Cast to the app's own NumberTechTab, so the layout must place that class at
                  // this id or the cast fails.
                  final NumberTechTab numberTechTab = (NumberTechTab) ViewBindings.findChildViewById(rootView, id);
                  if (numberTechTab != null) {
                    id = R.id.stockMenu;
                    final View fifthMenu = ViewBindings.findChildViewById(rootView, id);
                    if (fifthMenu != null) {
                      final MainMenuBinding fifthMenu1 = MainMenuBinding.bind(fifthMenu);
                      // contentLayout is passed twice, filling both rootView and contentLayout.
                      return new ActivityMainBinding(contentLayout, firstMenu1, contentLayout, fragmentContainer, secondMenu1, thirdMenu1, fourthMenu1, numberTechBottomSheet, numberTechTab, fifthMenu1);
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
    // id is the last id assigned. For example, it is R.id.menu9 when the first menu, the
    // container, menu2 and menu4 resolve but the fourth menu does not.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
