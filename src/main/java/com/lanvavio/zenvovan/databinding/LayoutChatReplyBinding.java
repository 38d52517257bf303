/*
 * Inflates a layout with a LinearLayout root, checks that seven child ids are present, and returns
 * a holder exposing the root and two LinearLayouts found under it. The inflate method takes no
 * parent, so the root is created detached and the caller decides where it goes. Any missing id
 * stops construction with an exception naming it.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class LayoutChatReplyBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  private LayoutChatReplyBinding(LinearLayout rootView, View empty,
      ImageView imageView77, ImageView imageView78,
      LinearLayout leftLayout, LinearLayout rightLayout,
      TextView textView418, TextView textView419) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static LayoutChatReplyBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout width and height attributes are not applied until a container gives it params when
    // adding it.
    View root = inflater.inflate(R.layout.layout_chat_reply, null, false);
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(root, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.image_view77;
      ImageView imageView77 = ViewBindings.findChildViewById(root, id);
      if (imageView77 == null) {
        break missingId;
      }

      id = R.id.image_view78;
      ImageView imageView78 = ViewBindings.findChildViewById(root, id);
      if (imageView78 == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(root, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(root, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.text_view418;
      TextView textView418 = ViewBindings.findChildViewById(root, id);
      if (textView418 == null) {
        break missingId;
      }

      id = R.id.text_view419;
      TextView textView419 = ViewBindings.findChildViewById(root, id);
      if (textView419 == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is another type,
      // and this happens only after every child lookup has passed.
      return new LayoutChatReplyBinding((LinearLayout) root, empty, imageView77, imageView78,
          leftLayout, rightLayout, textView418, textView419);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
