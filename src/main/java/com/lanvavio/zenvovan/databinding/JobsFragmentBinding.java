/*
 * Inflates the jobs screen and exposes its root, a button, an XRecyclerView and a LinearLayout.
 * inflate looks up button, recyclerView and linearLayout, treating the root itself as the fragment
 * layout. The first missing id is reported in a NullPointerException. A three-argument inflate
 * wraps the two-argument one and can add the root to the parent.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class JobsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button button;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  private JobsFragmentBinding(@NonNull ConstraintLayout root, @NonNull Button button,
      @NonNull ConstraintLayout fragmentJobsLayout, @NonNull XRecyclerView recyclerView,
      @NonNull LinearLayout linearLayout) {
    this.root = root;
    this.button = button;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static JobsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The root is never attached here. The three-argument overload does the attaching itself after
    // the lookups succeed.
    View rootView = inflater.inflate(R.layout.jobs_fragment, parent, false);
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The fragment layout is the root cast to ConstraintLayout rather than a looked-up child, so
      // it throws ClassCastException on a different root type instead of the missing-view error.
      ConstraintLayout fragmentJobsLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new JobsFragmentBinding((ConstraintLayout) rootView, button, fragmentJobsLayout,
          recyclerView, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The root is added to parent when attachToParent is set. */
  public static JobsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Because the lookups run first, a layout with a missing view throws before anything is added
    // to parent.
    JobsFragmentBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
