/*
 * Binds an already inflated empty-page view whose top is a ConstraintLayout, exposing its button,
 * image and two text views to callers. bind looks the required children up one after another and
 * builds a binding only when every lookup succeeds; the first missing child ends the call with a
 * NullPointerException that names it.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ViewEmptyPagePublicBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final Button button;

  public final ImageView imageView;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * The second ConstraintLayout and the Guideline are demanded by bind, but only the root, button,
   * image and two texts are kept in fields.
   */
  private ViewEmptyPagePublicBinding(ConstraintLayout constraintLayout1, Button button, ConstraintLayout constraintLayout2, Guideline guideline, ImageView imageView, TextView textView1, TextView textView2) {
    this.root = constraintLayout1;
    this.button = button;
    this.imageView = imageView;
    this.firstText = textView1;
    this.secondText = textView2;
  }

  public static ViewEmptyPagePublicBinding bind(View view) {
    // findChildViewById searches the children of view and yields null when none carries the id,
    // which this chain turns into an exception.
    Button button = (Button) ViewBindings.findChildViewById(view, R.id.name);
    if (button != null) {
      // Casting the passed view itself throws ClassCastException rather than NullPointerException
      // if it is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) view;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.name_3dd);
      if (guideline != null) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.name_502);
        if (imageView != null) {
          TextView textView1 = (TextView) ViewBindings.findChildViewById(view, R.id.name_8eb);
          if (textView1 != null) {
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name_8ec);
            if (textView2 != null)
              return new ViewEmptyPagePublicBinding(constraintLayout, button, constraintLayout, guideline, imageView, textView1, textView2);
            int id = R.id.name_8ec;
            // getResourceName turns the numeric id into its package:type/entry name, so the
            // message points at the missing view.
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
          }
          int id = R.id.name_8eb;
          String name = view.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        int id = R.id.name_502;
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
      }
      int id = R.id.name_3dd;
      String name = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    int id = R.id.name;
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
