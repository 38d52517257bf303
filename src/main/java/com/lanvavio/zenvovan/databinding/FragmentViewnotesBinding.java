/*
 * Inflates the fragment_viewnotes layout, optionally adds it to a parent, and collects its views
 * into public final fields. These include an XRecyclerView list and a nested binding for an
 * included empty-page block. inflate looks up the required ids in a fixed order and tracks the
 * current id, so a failure reports which view was absent. It then calls the private constructor,
 * which stores all but three of the views it receives.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentViewnotesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ViewEmptyPagePublicBinding emptyPage;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * The constructor receives unusedLayout, unusedTextView and unusedTextView2 but keeps none of
   * them. inflate still fails if any of them is missing from the layout.
   */
  private FragmentViewnotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView firstImageView,
      @NonNull ViewEmptyPagePublicBinding emptyPage, @NonNull ImageView secondImageView,
      @NonNull ConstraintLayout unusedLayout, @NonNull XRecyclerView recyclerView,
      @NonNull CircleImageView avatarImage, @NonNull TextView firstTextView,
      @NonNull TextView unusedTextView, @NonNull TextView secondTextView,
      @NonNull TextView unusedTextView2, @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstImageView = firstImageView;
    this.emptyPage = emptyPage;
    this.secondImageView = secondImageView;
    this.recyclerView = recyclerView;
    this.avatarImage = avatarImage;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewnotesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup group, boolean attachToParent) {
    // Inflating without attaching lets group lend only its layout parameters. Attaching, when
    // requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_viewnotes, group, false);
    // When attachToParent is true, the root is added to group before any lookup runs. A missing
    // view therefore throws after the root is already a child of group.
    if (attachToParent) {
      group.addView(root);
    }

    int i = R.id.contentLayout;
    // Any missing view breaks out to the error below.
    missingId: {
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, i);
      if (contentLayout == null) {
        break missingId;
      }

      i = R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(root, i);
      if (firstImageView == null) {
        break missingId;
      }

      i = R.id.empty_page;
      // The included empty-page block is first found as a plain View and is wrapped only after the
      // null check, so bind is never given null.
      View emptyPageView = ViewBindings.findChildViewById(root, i);
      if (emptyPageView == null) {
        break missingId;
      }
      // emptyPage is a nested binding built from the included view. Its own child views are
      // reached through this object, not through fields of this class.
      ViewEmptyPagePublicBinding emptyPage = ViewEmptyPagePublicBinding.bind(emptyPageView);

      i = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(root, i);
      if (secondImageView == null) {
        break missingId;
      }

      // No field keeps unused_layout, but it is still required; if it is missing, the message
      // names R.id.unused_layout.
      i = R.id.unused_layout;
      ConstraintLayout unusedLayout = ViewBindings.findChildViewById(root, i);
      if (unusedLayout == null) {
        break missingId;
      }

      i = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(root, i);
      if (recyclerView == null) {
        break missingId;
      }

      i = R.id.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(root, i);
      if (avatarImage == null) {
        break missingId;
      }

      i = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(root, i);
      if (firstTextView == null) {
        break missingId;
      }

      i = R.id.unused_textView;
      TextView unusedTextView = ViewBindings.findChildViewById(root, i);
      if (unusedTextView == null) {
        break missingId;
      }

      i = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(root, i);
      if (secondTextView == null) {
        break missingId;
      }

      i = R.id.unused_textView2;
      TextView unusedTextView2 = ViewBindings.findChildViewById(root, i);
      if (unusedTextView2 == null) {
        break missingId;
      }

      i = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(root, i);
      if (footerLayout == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeed. The cast to ConstraintLayout
      // throws ClassCastException if the layout's top-level element has another type.
      return new FragmentViewnotesBinding((ConstraintLayout) root, contentLayout, firstImageView, emptyPage, secondImageView, unusedLayout, recyclerView, avatarImage, firstTextView, unusedTextView, secondTextView, unusedTextView2, footerLayout);
    }
    // i names the first id that was not found. For example, if avatarImage is missing, the message
    // carries its resource name and the five later lookups never run.
    String resourceName = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
