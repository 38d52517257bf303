/*
 * Inflates the search industry layout and exposes its root ConstraintLayout, two RecyclerViews, an
 * ImageView, a TextView and the included bottom menu as its own binding. inflate looks up eight
 * ids in a fixed order, casting the root partway through. The first id that is not found is
 * reported by name in a NullPointerException. The private constructor receives all the found views
 * and keeps six in fields.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ActivitySearchIndustryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final ImageView imageView;

  /**
   * A nested binding for the included bottom_views view, so the menu's own views are reached
   * through it.
   */
  @NonNull
  public final ClMenuBottomButtonViewBinding bottomMenuBinding;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView textView;

  /**
   * The imageView field holds the clear view and textView holds tv_title_a8b. The other arguments
   * are matched by position to the lookup order in inflate.
   */
  private ActivitySearchIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView firstRv, @NonNull View bottomDivice, @NonNull ImageView clear,
      @NonNull ClMenuBottomButtonViewBinding bottomMenu, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout clSearch, @NonNull RecyclerView secondRv,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.firstRecyclerView = firstRv;
    this.imageView = clear;
    this.bottomMenuBinding = bottomMenu;
    this.secondRecyclerView = secondRv;
    this.textView = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with a null parent and is not attached.
    View rootView = inflater.inflate(R.layout.activity_search_industry, null, false);
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out here with id set to that view's id, so the error names the first
    // absent view.
    missingId: {
      id = R.id.first_rv;
      RecyclerView firstRv = ViewBindings.findChildViewById(rootView, id);
      if (firstRv == null) {
        break missingId;
      }

      id = R.id.child_view1;
      // The view with id child_view1 is taken as a plain View named bottomDivice, so any view type
      // passes here.
      View bottomDivice = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivice == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.bottom_views;
      View bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }
      // The included view is turned into its own binding before the next lookup, so the menu
      // binding exists only if every earlier lookup succeeded.
      ClMenuBottomButtonViewBinding binding_bottomMenu = ClMenuBottomButtonViewBinding.bind(bottomMenu);

      // The cast sits after four lookups, so a missing first_rv, child_view1, clear or
      // bottom_views is reported before the root's type is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.second_rv;
      RecyclerView secondRv = ViewBindings.findChildViewById(rootView, id);
      if (secondRv == null) {
        break missingId;
      }

      id = R.id.toolbar_853;
      // This is the androidx Toolbar, and a view of another Toolbar class under this id would
      // throw ClassCastException at assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title_a8b;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as the constraintLayout argument. Arguments follow
      // the same order as the lookups above.
      return new ActivitySearchIndustryBinding(constraintLayout, firstRv, bottomDivice,
          clear, binding_bottomMenu, constraintLayout, clSearch, secondRv, toolbar, tvTitle);
    }
    // The id still holds the failed lookup, for example tv_title_a8b if only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
