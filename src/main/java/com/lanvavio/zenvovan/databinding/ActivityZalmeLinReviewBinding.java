package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

/**
 * Binds one inflated layout to typed view references. The empty-page child is wrapped in its own
 * nested binding instead of being exposed as a bare view.
 */
public final class ActivityZalmeLinReviewBinding implements ViewBinding {
  
  public final ConstraintLayout rootLayout;
  
  /**
   * This nested binding is built from a child view of this layout, so both bindings refer to views
   * in the same hierarchy.
   */
  public final ViewEmptyPagePublicBinding emptyPageBinding;
  
  public final ImageView imageView;
  
  public final Button button;
  
  public final Button button2;
  
  public final ConstraintLayout constraintLayout;
  
  public final TextView textView;
  
  public final TextView textView2;
  
  public final TextView textView3;
  
  public final TextView textView4;
  
  public final TextView textView5;
  
  public final TextView textView6;
  
  public final TextView textView7;
  
  public final TextView textView8;
  
  public final TextView textView9;
  
  public final TextView textView10;
  
  public final TextView textView11;
  
  public final NestedScrollView nestedScrollView;
  
  /**
   * Parameters follow lookup order, and only those with a matching field are stored. The Guideline
   * and the others are still required to be found in inflate.
   */
  private ActivityZalmeLinReviewBinding(ConstraintLayout rootLayout, Guideline guideline, ViewEmptyPagePublicBinding emptyPageBinding, ImageView imageView, TextView otherText1, Button button, Button button2, ConstraintLayout constraintLayout, ConstraintLayout otherLayout1, TextView textView, TextView otherText2, ConstraintLayout otherLayout2, TextView otherText3, TextView textView2, TextView textView3, TextView textView4, TextView otherText4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView otherText5, ConstraintLayout otherLayout3, TextView textView10, TextView textView11, NestedScrollView nestedScrollView, ConstraintLayout otherLayout4, View otherView1) {
    this.rootLayout = rootLayout;
    this.emptyPageBinding = emptyPageBinding;
    this.imageView = imageView;
    this.button = button;
    this.button2 = button2;
    this.constraintLayout = constraintLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.nestedScrollView = nestedScrollView;
  }
  
  public static ActivityZalmeLinReviewBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, as in the edit screen. The root's layout params wait until the
    // caller attaches it.
    View rootView = inflater.inflate(2131427383, null, false);
    // ID of the view being looked up; reported if that view is missing
    int i = 2131231724;
    Guideline guideline = (Guideline)ViewBindings.findChildViewById(rootView, 2131231724);
    if (guideline != null) {
      i = 2131231809;
      // This child is needed as a View first so bind can resolve the nested binding's own
      // children. If bind fails, its exception comes from the nested binding, not from the message
      // below.
      View emptyPageView = ViewBindings.findChildViewById(rootView, 2131231809);
      if (emptyPageView != null) {
        ViewEmptyPagePublicBinding emptyPageBinding = ViewEmptyPagePublicBinding.bind(emptyPageView);
        i = 2131231894;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131231894);
        if (imageView != null) {
          i = 2131231895;
          TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, 2131231895);
          if (textView2 != null) {
            i = 2131231896;
            // button1 goes into the button field and the later lookup goes into button2. Lookup
            // order, not local variable names, decides which field gets which view.
            Button button1 = (Button)ViewBindings.findChildViewById(rootView, 2131231896);
            if (button1 != null) {
              i = 2131231897;
              Button button = (Button)ViewBindings.findChildViewById(rootView, 2131231897);
              if (button != null) {
                i = 2131231898;
                ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131231898);
                if (constraintLayout2 != null) {
                  i = 2131231899;
                  ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131231899);
                  if (constraintLayout3 != null) {
                    i = 2131231900;
                    TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, 2131231900);
                    if (textView3 != null) {
                      i = 2131231901;
                      TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, 2131231901);
                      if (textView4 != null) {
                        i = 2131231902;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131231902);
                        if (constraintLayout4 != null) {
                          i = 2131231903;
                          TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, 2131231903);
                          if (textView5 != null) {
                            i = 2131231904;
                            TextView textView6 = (TextView)ViewBindings.findChildViewById(rootView, 2131231904);
                            if (textView6 != null) {
                              i = 2131231905;
                              TextView textView7 = (TextView)ViewBindings.findChildViewById(rootView, 2131231905);
                              if (textView7 != null) {
                                i = 2131231906;
                                TextView textView8 = (TextView)ViewBindings.findChildViewById(rootView, 2131231906);
                                if (textView8 != null) {
                                  i = 2131231907;
                                  TextView textView9 = (TextView)ViewBindings.findChildViewById(rootView, 2131231907);
                                  if (textView9 != null) {
                                    i = 2131231908;
                                    TextView textView10 = (TextView)ViewBindings.findChildViewById(rootView, 2131231908);
                                    if (textView10 != null) {
                                      i = 2131231909;
                                      TextView textView11 = (TextView)ViewBindings.findChildViewById(rootView, 2131231909);
                                      if (textView11 != null) {
                                        i = 2131231910;
                                        TextView textView12 = (TextView)ViewBindings.findChildViewById(rootView, 2131231910);
                                        if (textView12 != null) {
                                          i = 2131231911;
                                          TextView textView13 = (TextView)ViewBindings.findChildViewById(rootView, 2131231911);
                                          if (textView13 != null) {
                                            i = 2131231912;
                                            TextView textView14 = (TextView)ViewBindings.findChildViewById(rootView, 2131231912);
                                            if (textView14 != null) {
                                              i = 2131231913;
                                              TextView textView15 = (TextView)ViewBindings.findChildViewById(rootView, 2131231913);
                                              if (textView15 != null) {
                                                i = 2131231914;
                                                ConstraintLayout constraintLayout5 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131231914);
                                                if (constraintLayout5 != null) {
                                                  i = 2131231915;
                                                  TextView textView16 = (TextView)ViewBindings.findChildViewById(rootView, 2131231915);
                                                  if (textView16 != null) {
                                                    i = 2131231916;
                                                    TextView textView17 = (TextView)ViewBindings.findChildViewById(rootView, 2131231916);
                                                    if (textView17 != null) {
                                                      i = 2131231917;
                                                      NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, 2131231917);
                                                      if (nestedScrollView != null) {
                                                        // The root is cast only after the scroll view is
                                                        // found. A root of another type throws
                                                        // ClassCastException here instead of the
                                                        // missing-view error.
                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout)rootView;
                                                        i = 2131233466;
                                                        View view1 = ViewBindings.findChildViewById(rootView, 2131233466);
                                                        // The constructor is reached only when every lookup
                                                        // succeeds. A null falls through to the throw with i
                                                        // set to this ID.
                                                        if (view1 != null)
                                                          return new ActivityZalmeLinReviewBinding(constraintLayout6, guideline, emptyPageBinding, imageView, textView2, button1, button, constraintLayout2, constraintLayout3, textView3, textView4, constraintLayout4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, constraintLayout5, textView16, textView17, nestedScrollView, constraintLayout6, view1); 
                                                      } 
                                                    } 
                                                  } 
                                                } 
                                              } 
                                            } 
                                          } 
                                        } 
                                      } 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Converts the failing numeric ID to its resource name for the message. This fails with
    // NotFoundException if i is unknown to these resources.
    String str = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
