/*
 * Inflates the item_add_email layout with no parent and exposes its email EditText and remove
 * ImageView. inflate looks up three ids and tracks the current one, so a failure names the missing
 * view. It then passes the results to the private constructor, which does not keep spareView.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemAddEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final ImageView removeButton;

  private ItemAddEmailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText emailInput,
      @NonNull View spareView, @NonNull ImageView removeButton) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from, so the
    // root element's layout_ attributes are not applied. Whatever later adds getRoot() to a
    // container must supply them.
    View root = inflater.inflate(R.layout.item_add_email, null, false);
    int i = R.id.emailInput;
    // Any missing view breaks out to the error below.
    missingId: {
      EditText emailInput = ViewBindings.findChildViewById(root, i);
      if (emailInput == null) {
        break missingId;
      }

      // spareView is required like the other views; if it is absent, inflation stops with
      // R.id.spareView in the message.
      i = R.id.spareView;
      View spareView = ViewBindings.findChildViewById(root, i);
      if (spareView == null) {
        break missingId;
      }

      i = R.id.removeButton;
      ImageView removeButton = ViewBindings.findChildViewById(root, i);
      if (removeButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups have passed.
      return new ItemAddEmailBinding((ConstraintLayout) root, emailInput, spareView, removeButton);
    }
    String resourceName = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
