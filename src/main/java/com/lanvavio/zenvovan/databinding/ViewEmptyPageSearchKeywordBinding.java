/*
 * Inflates the search-keyword empty page into a parent without attaching it, then binds its
 * button, image and two text views. The children are checked in a fixed order of button, image,
 * first text, second text, and the first one missing throws a NullPointerException naming its
 * resource, so a binding is never returned with a null field.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ViewEmptyPageSearchKeywordBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final Button button;

  public final ImageView imageView;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * The second ConstraintLayout argument receives the same root instance as the first and is not
   * stored.
   */
  private ViewEmptyPageSearchKeywordBinding(ConstraintLayout constraintLayout1, Button button, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView1, TextView textView2) {
    this.root = constraintLayout1;
    this.button = button;
    this.imageView = imageView;
    this.firstText = textView1;
    this.secondText = textView2;
  }

  public static ViewEmptyPageSearchKeywordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // attachToRoot is false, so the parent only lends layout parameters and attaching getRoot is
    // left to the caller.
    View view = layoutInflater.inflate(R.layout.view_empty_page_search_keyword, viewGroup, false);
    Button button = (Button)ViewBindings.findChildViewById(view, R.id.name_135);
    if (button != null) {
      // This cast runs only after the button is found, so a missing button is reported before a
      // wrongly typed root would raise ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout)view;
      ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.name_503);
      if (imageView != null) {
        TextView textView1 = (TextView)ViewBindings.findChildViewById(view, R.id.name_8ed);
        if (textView1 != null) {
          TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.name_8ee);
          if (textView2 != null)
            return new ViewEmptyPageSearchKeywordBinding(constraintLayout, button, constraintLayout, imageView, textView1, textView2);
          int id = R.id.name_8ee;
          String name = view.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        int id = R.id.name_8ed;
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
      }
      int id = R.id.name_503;
      String name = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    // Reached only when the first lookup fails; each later failure throws from its own nested
    // branch before control gets here.
    int id = R.id.name_135;
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
