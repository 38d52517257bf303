/*
 * Inflates the talent search screen layout and hands back typed references to its required child
 * views, so callers never look them up by id themselves. The static inflate method inflates the
 * layout without attaching it, then resolves each view in a fixed order inside a labelled block.
 * The first lookup that returns null breaks out with id still holding that view's id, which
 * becomes a resource name in the thrown exception. The empty page and record menu are included
 * layouts, found as plain views and wrapped by their own bindings. Only after every lookup
 * succeeds does the private constructor store all references.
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

import com.lanvavio.zenvovan.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Every field is final and set once by the private constructor, so a binding instance never
 * changes which views it points to.
 */
public final class FragmentSearchTalentBinding implements ViewBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * Holds a nested binding for an included layout rather than the view itself; its own fields
   * reach the views inside that layout.
   */
  @NonNull
  public final ViewEmptyPagePublicBinding emptyPage;

  @NonNull
  public final RecordMenuBinding recordMenu;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  /**
   * The inflated layout's top view, the same object inflate cast from rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Private so that inflate is the only way to build an instance, which means every argument has
   * already passed its null check.
   */
  private FragmentSearchTalentBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView headerImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout filterLayout, @NonNull ConstraintLayout resultLayout,
      @NonNull ConstraintLayout tagLayout, @NonNull ConstraintLayout sortLayout,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull ViewEmptyPagePublicBinding emptyPage, @NonNull RecordMenuBinding recordMenu,
      @NonNull XRecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView nameText,
      @NonNull TextView countText, @NonNull TextView priceText, @NonNull TextView dateText,
      @NonNull TextView statusText) {
    this.root = root;
    this.headerImage = headerImage;
    this.contentLayout = contentLayout;
    this.filterLayout = filterLayout;
    this.resultLayout = resultLayout;
    this.tagLayout = tagLayout;
    this.sortLayout = sortLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.emptyPage = emptyPage;
    this.recordMenu = recordMenu;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.countText = countText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSearchTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing false keeps the new view detached: parent only supplies layout parameters, and the
    // caller must add getRoot() to a container itself.
    View rootView = inflater.inflate(R.layout.fragment_search_talent, parent, false);
    // Set before each lookup so that, when a break happens, it names the view that was not found.
    int id;
    // Leaving this block by break skips the return and falls through to the exception below. For
    // example, if header_image is found but content_layout is not, id equals R.id.content_layout
    // at the break and no later lookup runs.
    missingId: {
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, R.id.header_image);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, R.id.filter_layout);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.result_layout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, R.id.result_layout);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, R.id.tag_layout);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      ConstraintLayout sortLayout = ViewBindings.findChildViewById(rootView, R.id.sort_layout);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, R.id.left_image);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, R.id.right_image);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.empty_page;
      // Found as a plain View because the included layout is bound separately on the next step.
      View emptyPage = ViewBindings.findChildViewById(rootView, R.id.empty_page);
      if (emptyPage == null) {
        break missingId;
      }
      // bind runs only after the null check, so it always receives the included layout's root.
      ViewEmptyPagePublicBinding binding_emptyPage = ViewEmptyPagePublicBinding.bind(emptyPage);

      id = R.id.record_menu;
      View recordMenu = ViewBindings.findChildViewById(rootView, R.id.record_menu);
      if (recordMenu == null) {
        break missingId;
      }
      RecordMenuBinding binding_recordMenu = RecordMenuBinding.bind(recordMenu);

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, R.id.shimmer_layout);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.name_text);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, R.id.count_text);
      if (countText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, R.id.price_text);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, R.id.date_text);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, R.id.status_text);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type would
      // throw ClassCastException here. Argument order must match the constructor's parameter list.
      return new FragmentSearchTalentBinding((ConstraintLayout) rootView, headerImage, contentLayout,
          filterLayout, resultLayout, tagLayout, sortLayout, leftImage, rightImage,
          binding_emptyPage, binding_recordMenu, recyclerView, shimmerLayout, titleText, subtitleText,
          nameText, countText, priceText, dateText, statusText);
    }
    // getResourceName returns the full package:type/entry form, so a missing status_text gives a
    // message ending in com.lanvavio.zenvovan:id/status_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view is reported at inflate time instead
    // of showing up as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
