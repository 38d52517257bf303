/*
 * Inflates the business card layout, checks that its one required list view is present, and
 * returns a binding that keeps that list and the root ConstraintLayout.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class FragmentTalentBusinessCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentTalentBusinessCardBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTalentBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated without attaching to parent, so the caller adds getRoot() to its container.
    View rootView = inflater.inflate(R.layout.fragment_talent_business_card, parent, false);
    int id;
    missingId: {
      // The view id here is business_card_recycler_view, though the field it fills is
      // recyclerView.
      id = R.id.business_card_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.business_card_recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentTalentBusinessCardBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Reached only when the list lookup breaks out; the id is turned into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
