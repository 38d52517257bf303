/*
 * Binds the fragment_job_page1 layout, exposing two buttons and a list. inflate builds the tree
 * and optionally adds it to a parent. bind requires five ids under the root, passes them by
 * position to the private constructor, and throws a NullPointerException naming the first absent
 * id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class FragmentJobPage1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button doneButton;

  /**
   * Found under id job_list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments follow bind's order. layout receives layout_internal_logo and view receives the view
   * under id view; these two are checked by bind but not stored.
   */
  private FragmentJobPage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button doneButton,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView recyclerView, @NonNull View view) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobPage1Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-suited layout params. It also
    // returns the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_job_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static FragmentJobPage1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed check breaks out with id naming the view it searched for.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      // Required even though only its presence matters to this binding.
      id = R.id.layout_internal_logo;
      ConstraintLayout layoutInternalLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInternalLogo == null) {
        break missingId;
      }

      id = R.id.job_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The layout root must be a ConstraintLayout for
      // the cast.
      return new FragmentJobPage1Binding((ConstraintLayout) rootView, cancelBtn, doneBtn,
          layoutInternalLogo, recyclerView, view);
    }
    // For example, a missing done_btn is reported with a resource name ending in id/done_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
