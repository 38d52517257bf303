/*
 * Inflates a resume section header into a ResumeSection and binds the text view with id name_9e9.
 * Inflation leaves the view unattached, and the next statement adds it to the section explicitly.
 * Both lookups must succeed, and a missing child throws a NullPointerException naming its id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.view.vallaRia.customView.ResumeSection;

public final class ViewResumeSetcionBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView textView;

  /**
   * The first TextView is required by inflate but not stored; only the second becomes the public
   * textView field.
   */
  private ViewResumeSetcionBinding(ConstraintLayout constraintLayout, TextView textView1, TextView textView2) {
    this.root = constraintLayout;
    this.textView = textView2;
  }

  public static ViewResumeSetcionBinding inflate(LayoutInflater layoutInflater, ResumeSection resumeSection) {
    View view = layoutInflater.inflate(R.layout.view_resume_setcion, resumeSection, false);
    // addView runs before the lookups, so the inflated view stays inside resumeSection even when a
    // later lookup throws.
    resumeSection.addView(view);
    TextView textView1 = (TextView)ViewBindings.findChildViewById(view, R.id.name_878);
    if (textView1 != null) {
      TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.name_9e9);
      if (textView != null)
        return new ViewResumeSetcionBinding((ConstraintLayout)view, textView1, textView);
      int id = R.id.name_9e9;
      String name = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    int id = R.id.name_878;
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
