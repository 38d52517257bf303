/*
 * Binds an already inflated view tree by looking up eleven required child ids in a fixed order. It
 * collects them into one holder whose public fields expose the root and eight of the found views.
 * The bind method checks the ids one at a time. The first lookup that returns null leaves the
 * labeled block with id still holding that failing id, and that id is turned into a resource name
 * for the exception message.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class LayoutAccountMoreItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView avatar;

  public final ConstraintLayout content;

  public final ImageView icon;

  public final ConstraintLayout menu;

  public final ConstraintLayout myhouseitema;

  public final TextView subtitle;

  public final TextView titleTxt;

  public final TextView value;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it receives all
   * eleven found views, and the assignments below decide which of them callers can reach through
   * fields.
   */
  private LayoutAccountMoreItemBinding(ConstraintLayout rootView,
      ConstraintLayout menu, ConstraintLayout myhouseitema,
      View divider, ImageView avatar, ImageView imageView,
      ImageView icon, ImageView imageView2,
      ConstraintLayout content, TextView subtitle,
      TextView titleTxt, TextView value) {
    this.rootView = rootView;
    this.menu = menu;
    this.myhouseitema = myhouseitema;
    this.avatar = avatar;
    this.icon = icon;
    this.content = content;
    this.subtitle = subtitle;
    this.titleTxt = titleTxt;
    this.value = value;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutAccountMoreItemBinding bind(View rootView) {
    // Overwritten before each lookup so that, after a break, it holds the id that was missing.
    int id;
    missingId: {
      id = R.id.menu;
      ConstraintLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.myhouseitema;
      ConstraintLayout myhouseitema = ViewBindings.findChildViewById(rootView, id);
      if (myhouseitema == null) {
        break missingId;
      }

      id = R.id.divider_37a;
      View myline = ViewBindings.findChildViewById(rootView, id);
      if (myline == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image_view19;
      ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.icon_523;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_524;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.content_601;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.subtitle_848;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The titleTxt field is filled from the id subtitle_8fe, not from a title id; go by the id
      // when matching this field to the layout.
      id = R.id.subtitle_8fe;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.value_97b;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child lookup above succeeded.
      return new LayoutAccountMoreItemBinding((ConstraintLayout) rootView, menu, myhouseitema,
          myline, avatar, imageView19, icon, img, content, subtitle, titleTxt, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
