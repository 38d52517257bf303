/*
 * Inflates a resume-education item into a parent without attaching it and binds three text views
 * for title, time span and content. Lookups run in that order, and the first missing one throws a
 * NullPointerException whose message carries the id's resource name; the binding is returned only
 * when all three exist.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ViewResumeEducationBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView tvResumeEducationTitle;

  public final TextView tvResumeEducationDuringTime;

  public final TextView tvResumeEducationContent;

  private ViewResumeEducationBinding(ConstraintLayout constraintLayout, TextView textView1, TextView textView2, TextView textView3) {
    this.root = constraintLayout;
    this.tvResumeEducationTitle = textView1;
    this.tvResumeEducationDuringTime = textView2;
    this.tvResumeEducationContent = textView3;
  }

  /**
   * The parent only supplies layout parameters; attaching getRoot is up to the caller.
   */
  public static ViewResumeEducationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View view = layoutInflater.inflate(R.layout.view_resume_education, viewGroup, false);
    TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.name_9e4);
    if (textView != null) {
      TextView textView1 = (TextView)ViewBindings.findChildViewById(view, R.id.name_9e5);
      if (textView1 != null) {
        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.name_9e6);
        if (textView2 != null)
          return new ViewResumeEducationBinding((ConstraintLayout)view, textView, textView1, textView2);
        int id = R.id.name_9e6;
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
      }
      int id = R.id.name_9e5;
      String name = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    // Reached only when the first text is absent; the other two are never looked up in that case.
    int id = R.id.name_9e4;
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
