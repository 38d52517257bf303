/*
 * Binds the fragment_hint_dialog layout, exposing two buttons and two text views. inflate builds
 * the tree and optionally attaches it. bind requires six ids under the root before calling the
 * private constructor, and throws a NullPointerException naming the first absent one.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class FragmentHintDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button goBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  /**
   * Arguments follow bind's order. imageView receives the AppCompatImageView under imageView1, and
   * linearLayout receives secondLayout; neither is stored.
   */
  private FragmentHintDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button goBtn, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.goBtn = goBtn;
    this.textView = textView;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. In that case the root gets no parent layout params, and
    // attachToParent must be false, because the next step calls addView on parent.
    View root = inflater.inflate(R.layout.fragment_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static FragmentHintDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.btn_go;
      Button goBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.imageView1;
      // The lookup is cast to AppCompatImageView, so the view under imageView1 must be that class
      // or the assignment throws ClassCastException.
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // Reached only once all six views are found.
      return new FragmentHintDialogBinding((ConstraintLayout) rootView, cancelBtn, goBtn, imageView1,
          secondLayout, textView, textView1);
    }
    // For example, a missing btn_go is reported with a name ending in id/btn_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
