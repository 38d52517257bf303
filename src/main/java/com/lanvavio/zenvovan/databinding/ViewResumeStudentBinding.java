/*
 * Inflates a resume-student item into a parent without attaching it and binds three text views as
 * title, time and content. The ids are checked in that order and the first absent one raises a
 * NullPointerException naming it, so any binding returned has all three fields set.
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

public final class ViewResumeStudentBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView tvResumeStudentTitle;

  public final TextView tvResumeStudentTime;

  public final TextView tvResumeStudentContent;

  private ViewResumeStudentBinding(ConstraintLayout constraintLayout, TextView textView1, TextView textView2, TextView textView3) {
    this.root = constraintLayout;
    this.tvResumeStudentTitle = textView1;
    this.tvResumeStudentTime = textView2;
    this.tvResumeStudentContent = textView3;
  }

  /**
   * The parent gives layout parameters only; the caller attaches getRoot itself.
   */
  public static ViewResumeStudentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View view = layoutInflater.inflate(R.layout.view_resume_student, viewGroup, false);
    TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.name_9ea);
    if (textView != null) {
      // The time field is read from the view with id summary_value_text, so the layout must give
      // that id to the text meant for the time.
      TextView textView1 = (TextView)ViewBindings.findChildViewById(view, R.id.summary_value_text);
      if (textView1 != null) {
        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.name_9ec);
        if (textView2 != null)
          return new ViewResumeStudentBinding((ConstraintLayout)view, textView, textView1, textView2);
        int id = R.id.name_9ec;
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
      }
      int id = R.id.summary_value_text;
      String name = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    // Reached only when the title text is absent; the remaining ids are not checked then.
    int id = R.id.name_9ea;
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
