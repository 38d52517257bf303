/*
 * Binds the empty_message_layout layout to its root, a reload Button and two TextViews. inflate
 * uses parent only to build LayoutParams and requires a Guideline, an ImageView and the TextViews
 * with ids textView49 and tvHint. It passes those two TextViews to the constructor as
 * tvMessageDesc and tvMessageHint. inflate never attaches the root, so the caller must add it.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class EmptyMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnReloadPage;

  @NonNull
  public final TextView tvMessageDesc;

  @NonNull
  public final TextView tvMessageHint;

  /**
   * The desc and hint fields are matched by position: the sixth argument becomes tvMessageDesc and
   * the last becomes tvMessageHint. inflate places its textView49 and tvHint lookups there, in
   * that order.
   */
  private EmptyMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReloadPage, @NonNull ConstraintLayout consNoData,
      @NonNull Guideline guideLine, @NonNull ImageView ivExceptionIcon,
      @NonNull TextView tvMessageDesc, @NonNull TextView tvMessageHint) {
    this.rootView = rootView;
    this.btnReloadPage = btnReloadPage;
    this.tvMessageDesc = tvMessageDesc;
    this.tvMessageHint = tvMessageHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.empty_message_layout, parent, false);
    int id;
    missingId: {
      // This id is the reload button in this layout.
      id = R.id.btn_reload_page;
      Button btnReloadPage = ViewBindings.findChildViewById(root, id);
      if (btnReloadPage == null) { break missingId; }

      ConstraintLayout consNoData = (ConstraintLayout) root;

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(root, id);
      if (guideLine == null) { break missingId; }

      id = R.id.ivExceptionIcon;
      ImageView ivExceptionIcon = ViewBindings.findChildViewById(root, id);
      if (ivExceptionIcon == null) { break missingId; }

      // The local named textView49 becomes the tvMessageDesc field. The field name and the layout
      // id differ, so search the XML by the id.
      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(root, id);
      if (textView49 == null) { break missingId; }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(root, id);
      if (tvHint == null) { break missingId; }

      return new EmptyMessageLayoutBinding((ConstraintLayout) root, btnReloadPage, consNoData,
          guideLine, ivExceptionIcon, textView49, tvHint);
    }
    // A layout without ivExceptionIcon reaches here with id set to it, after the button and
    // Guideline checks have passed.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
