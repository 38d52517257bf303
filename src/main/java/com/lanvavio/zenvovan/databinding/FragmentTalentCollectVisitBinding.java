/*
 * Inflates the collect and visit screen layout and returns typed references to its views, failing
 * with an exception that names the first required view it cannot find. inflate resolves views one
 * by one in a labelled block, recording each id before its lookup so a break knows which one was
 * missing. Three included layouts, the empty page, the license expiry hint and the search menu,
 * are found as plain views and wrapped by their own bindings. Every looked-up view must be present
 * for inflate to succeed, including ones the instance never exposes afterwards.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Fields hold either direct views or nested bindings for included layouts; all are final and
 * non-null once the constructor runs.
 */
public final class FragmentTalentCollectVisitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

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
  public final TextView visitText;

  /**
   * A nested binding; the empty page's inner views are reached through it, not through this class.
   */
  @NonNull
  public final ViewEmptyScrollPageWithBannerPublicBinding emptyPage;

  @NonNull
  public final LayoutRecommendCompLicenseExpireHintBinding licenseExpireHint;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TalentSearchMenuBinding searchMenu;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  // The guidelines and the extra text view are required but not kept as fields.
  private FragmentTalentCollectVisitBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView headerImage, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout filterLayout, @NonNull ConstraintLayout resultLayout,
      @NonNull ConstraintLayout tagLayout, @NonNull ConstraintLayout sortLayout,
      @NonNull TextView visitText, @NonNull Guideline firstLine, @NonNull Guideline secondLine,
      @NonNull ViewEmptyScrollPageWithBannerPublicBinding emptyPage,
      @NonNull LayoutRecommendCompLicenseExpireHintBinding licenseExpireHint,
      @NonNull TextView collectText, @NonNull XRecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TalentSearchMenuBinding searchMenu,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView extraText) {
    this.root = root;
    this.headerImage = headerImage;
    this.contentLayout = contentLayout;
    this.filterLayout = filterLayout;
    this.resultLayout = resultLayout;
    this.tagLayout = tagLayout;
    this.sortLayout = sortLayout;
    this.visitText = visitText;
    this.emptyPage = emptyPage;
    this.licenseExpireHint = licenseExpireHint;
    this.collectText = collectText;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.searchMenu = searchMenu;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTalentCollectVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the returned root has no parent until the caller adds it.
    View rootView = inflater.inflate(R.layout.fragment_talent_collect_visit, parent, false);
    int id;
    // A break from anywhere inside skips the return below; because id is assigned just before each
    // lookup, the exception names exactly the view that failed.
    missingId: {
      id = R.id.collect_header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, R.id.collect_header_image);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.collect_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.collect_content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.collect_filter_layout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, R.id.collect_filter_layout);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.collect_result_layout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, R.id.collect_result_layout);
      if (resultLayout == null) {
        break missingId;
      }

      // This id lacks the collect_ prefix used by the neighbouring lookups; renaming it in the
      // layout means changing it here too.
      id = R.id.tag_layout;
      ConstraintLayout tagLayout = ViewBindings.findChildViewById(rootView, R.id.tag_layout);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.collect_sort_layout;
      ConstraintLayout sortLayout = ViewBindings.findChildViewById(rootView, R.id.collect_sort_layout);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.visit_text;
      TextView visitText = ViewBindings.findChildViewById(rootView, R.id.visit_text);
      if (visitText == null) {
        break missingId;
      }

      // Guideline lookups still gate success: a layout without first_line or second_line throws
      // even though neither is exposed afterwards.
      id = R.id.first_line;
      Guideline firstLine = ViewBindings.findChildViewById(rootView, R.id.first_line);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.second_line;
      Guideline secondLine = ViewBindings.findChildViewById(rootView, R.id.second_line);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.collect_empty_page;
      // Looked up as a plain View, since its content is wrapped by
      // ViewEmptyScrollPageWithBannerPublicBinding.bind right after the null check.
      View emptyPage = ViewBindings.findChildViewById(rootView, R.id.collect_empty_page);
      if (emptyPage == null) {
        break missingId;
      }
      ViewEmptyScrollPageWithBannerPublicBinding binding_emptyPage = ViewEmptyScrollPageWithBannerPublicBinding.bind(emptyPage);

      id = R.id.license_expire_hint;
      // Same pattern as the empty page: the included license hint layout is checked for presence,
      // then wrapped by its own binding.
      View licenseExpireHint = ViewBindings.findChildViewById(rootView, R.id.license_expire_hint);
      if (licenseExpireHint == null) {
        break missingId;
      }
      LayoutRecommendCompLicenseExpireHintBinding binding_licenseExpireHint = LayoutRecommendCompLicenseExpireHintBinding.bind(licenseExpireHint);

      id = R.id.collect_text;
      TextView collectText = ViewBindings.findChildViewById(rootView, R.id.collect_text);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.collect_recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.collect_recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.collect_shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, R.id.collect_shimmer_layout);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.search_menu;
      // The search menu is an included layout too, bound after its null check and stored as a
      // nested binding.
      View searchMenu = ViewBindings.findChildViewById(rootView, R.id.search_menu);
      if (searchMenu == null) {
        break missingId;
      }
      TalentSearchMenuBinding binding_searchMenu = TalentSearchMenuBinding.bind(searchMenu);

      id = R.id.collect_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.collect_title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.collect_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.collect_subtitle_text);
      if (subtitleText == null) {
        break missingId;
      }

      // Checked last, so a missing extra_text is only reported when every earlier view was found.
      id = R.id.extra_text;
      TextView extraText = ViewBindings.findChildViewById(rootView, R.id.extra_text);
      if (extraText == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's order; firstLine, secondLine
      // and extraText are accepted there and dropped. The cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentTalentCollectVisitBinding((ConstraintLayout) rootView, headerImage,
          contentLayout, filterLayout, resultLayout, tagLayout, sortLayout, visitText, firstLine,
          secondLine, binding_emptyPage, binding_licenseExpireHint, collectText, recyclerView,
          shimmerLayout, binding_searchMenu, titleText, subtitleText, extraText);
    }
    // For instance, a missing collect_text yields a message ending in
    // com.lanvavio.zenvovan:id/collect_text, built from the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
