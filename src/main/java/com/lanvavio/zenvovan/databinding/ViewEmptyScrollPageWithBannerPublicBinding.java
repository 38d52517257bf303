/*
 * Binds an already inflated empty page whose top view is a NestedScrollView, exposing a button, an
 * image, a LinearLayoutCompat and two text views. bind checks six views in a fixed order: button,
 * header ConstraintLayout, image, linear layout, then casts the root, then the two texts. Its
 * button, image and text ids are the same ones the public empty-page binding reads, so both
 * layouts share them. The first missing child ends the call with a NullPointerException naming its
 * resource.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ViewEmptyScrollPageWithBannerPublicBinding implements ViewBinding {
  public final NestedScrollView root;

  public final Button button;

  public final ImageView imageView;

  public final LinearLayoutCompat linearLayout;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * Both NestedScrollView arguments receive the same passed view; the header ConstraintLayout is
   * required by bind but kept in no field.
   */
  private ViewEmptyScrollPageWithBannerPublicBinding(NestedScrollView nestedScrollView1, Button button, ConstraintLayout constraintLayout, ImageView imageView, LinearLayoutCompat linearLayoutCompat, NestedScrollView nestedScrollView2, TextView textView1, TextView textView2) {
    this.root = nestedScrollView1;
    this.button = button;
    this.imageView = imageView;
    this.linearLayout = linearLayoutCompat;
    this.firstText = textView1;
    this.secondText = textView2;
  }

  public static ViewEmptyScrollPageWithBannerPublicBinding bind(View view) {
    Button button = (Button) ViewBindings.findChildViewById(view, R.id.name);
    if (button != null) {
      // The header layout is only checked for presence; a layout without it fails here even though
      // no field ever refers to it.
      ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.header_layout_1be);
      if (constraintLayout != null) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.name_502);
        if (imageView != null) {
          LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.name_5b8);
          if (linearLayoutCompat != null) {
            // The root cast waits until four children are found, so a missing child among them is
            // reported before a wrong root type would throw ClassCastException.
            NestedScrollView nestedScrollView = (NestedScrollView) view;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(view, R.id.name_8eb);
            if (textView1 != null) {
              TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name_8ec);
              if (textView2 != null)
                return new ViewEmptyScrollPageWithBannerPublicBinding(nestedScrollView, button, constraintLayout, imageView, linearLayoutCompat, nestedScrollView, textView1, textView2);
              int id = R.id.name_8ec;
              String name = view.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            int id = R.id.name_8eb;
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
          }
          // For example, a layout that has the button, header and image but lacks the linear
          // layout fails here, and the root is never cast.
          int id = R.id.name_5b8;
          String name = view.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        int id = R.id.name_502;
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
      }
      int id = R.id.header_layout_1be;
      String name = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    // Reached only when the very first lookup fails; getResourceName still needs the id to exist
    // in the app's resources to build the message.
    int id = R.id.name;
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
