/*
 * Inflates the company-info tips row and returns a binding that exposes the root LinearLayout and
 * the tips text view. inflate confirms that both the image and text children exist before building
 * the binding. If either is absent it throws a NullPointerException naming the missing resource.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemCompanyInfoTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTipsText;

  /**
   * The same LinearLayout arrives as rootView and tipsLayout; the image view is checked by inflate
   * but not kept.
   */
  private ItemCompanyInfoTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tipsLayout, @NonNull ImageView ivTipsImage,
      @NonNull TextView tvTipsText) {
    this.rootView = rootView;
    this.tvTipsText = tvTipsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyInfoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and the caller must add
    // getRoot() to a container itself.
    View root = inflater.inflate(R.layout.item_company_info_tips, parent, false);
    int id;
    missingId: {
      // The layout's root element is the tips layout itself; this cast throws ClassCastException
      // if it is not a LinearLayout.
      LinearLayout tipsLayout = (LinearLayout) root;

      id = R.id.iv_tips_image;
      ImageView ivTipsImage = ViewBindings.findChildViewById(root, id);
      if (ivTipsImage == null) {
        break missingId;
      }

      id = R.id.tv_tips_text;
      TextView tvTipsText = ViewBindings.findChildViewById(root, id);
      if (tvTipsText == null) {
        break missingId;
      }

      return new ItemCompanyInfoTipsBinding(tipsLayout, tipsLayout, ivTipsImage,
          tvTipsText);
    }
    // id still holds the lookup that failed, e.g. R.id.tv_tips_text when only the text view is
    // absent, so the message names that resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
