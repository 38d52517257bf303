/*
 * Inflates the tag-all empty page without attaching it to the given parent and binds a button, an
 * image and two text views. It looks up the same child ids as the search-keyword binding but
 * inflates a different layout, so both layouts must carry all four ids. Any child that is absent
 * stops inflation with a NullPointerException naming it.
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

public final class ViewEmptyPageTagAllBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final Button button;

  public final ImageView imageView;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * Root is passed twice; only the first copy is kept, alongside the four child views.
   */
  private ViewEmptyPageTagAllBinding(ConstraintLayout constraintLayout1, Button button, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView1, TextView textView2) {
    this.root = constraintLayout1;
    this.button = button;
    this.imageView = imageView;
    this.firstText = textView1;
    this.secondText = textView2;
  }

  public static ViewEmptyPageTagAllBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // The parent lends layout parameters only; the caller must attach getRoot to a container
    // itself.
    View view = layoutInflater.inflate(R.layout.view_empty_page_tag_all, viewGroup, false);
    Button button = (Button)ViewBindings.findChildViewById(view, R.id.name_135);
    if (button != null) {
      // A root that is not a ConstraintLayout fails here with ClassCastException, but only once
      // the button lookup has passed.
      ConstraintLayout constraintLayout = (ConstraintLayout)view;
      ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.name_503);
      if (imageView != null) {
        TextView textView1 = (TextView)ViewBindings.findChildViewById(view, R.id.name_8ed);
        if (textView1 != null) {
          TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.name_8ee);
          if (textView2 != null)
            return new ViewEmptyPageTagAllBinding(constraintLayout, button, constraintLayout, imageView, textView1, textView2);
          int id = R.id.name_8ee;
          // For example, if everything except the second text is present, three lookups succeed
          // and this branch reports that id.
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
    int id = R.id.name_135;
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
