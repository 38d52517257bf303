/*
 * Inflates the activity_zalme_lin_review layout and exposes its views through one object whose
 * public final fields hold typed references. The static inflate method fetches every required
 * child by ID in a fixed order, including a guideline and an empty-page view, which it wraps with
 * ViewEmptyPagePublicBinding.bind. The first lookup that finds nothing stops the chain and throws
 * a NullPointerException naming that ID, and a view of the wrong class throws ClassCastException
 * at its cast. When all lookups succeed, the private constructor keeps part of the views as fields
 * and getRoot returns the inflated ConstraintLayout root.
 */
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

import com.lanvavio.zenvovan.R;

/**
 * All fields are final and set once by the private constructor, which only inflate calls, so a
 * binding always describes the single tree it was inflated with.
 */
public final class ActivityZalmeLinReviewBinding implements ViewBinding {
  
  /**
   * The inflated root cast to ConstraintLayout. The same object is also passed to the constructor
   * as otherLayout4, and getRoot returns it.
   */
  public final ConstraintLayout rootLayout;
  
  /**
   * Wraps the view with ID empty_page_view, one of only two IDs here without the
   * activity_zalme_lin_review prefix. Its contents are handled by ViewEmptyPagePublicBinding, not
   * by fields of this class.
   */
  public final ViewEmptyPagePublicBinding emptyPageBinding;
  
  /**
   * Holds activity_zalme_lin_review_image_view, looked up right after the empty-page view.
   */
  public final ImageView imageView;
  
  /**
   * Holds activity_zalme_lin_review_button1, while button2 holds activity_zalme_lin_review_button.
   * The suffixes run opposite to the field names, so check the ID before wiring a listener to
   * either one.
   */
  public final Button button;
  
  /**
   * Holds activity_zalme_lin_review_button, found immediately after button1.
   */
  public final Button button2;
  
  /**
   * Holds activity_zalme_lin_review_constraint_layout2.
   */
  public final ConstraintLayout constraintLayout;
  
  /**
   * Holds activity_zalme_lin_review_text_view3. No text view field here shares its number with its
   * ID.
   */
  public final TextView textView;
  
  /**
   * Holds activity_zalme_lin_review_text_view6.
   */
  public final TextView textView2;
  
  /**
   * Holds activity_zalme_lin_review_text_view7.
   */
  public final TextView textView3;
  
  /**
   * Holds activity_zalme_lin_review_text_view8.
   */
  public final TextView textView4;
  
  /**
   * Holds activity_zalme_lin_review_text_view10; text_view9 between them reaches the constructor
   * as otherText4.
   */
  public final TextView textView5;
  
  /**
   * Holds activity_zalme_lin_review_text_view11.
   */
  public final TextView textView6;
  
  /**
   * Holds activity_zalme_lin_review_text_view12.
   */
  public final TextView textView7;
  
  /**
   * Holds activity_zalme_lin_review_text_view13.
   */
  public final TextView textView8;
  
  /**
   * Holds activity_zalme_lin_review_text_view14.
   */
  public final TextView textView9;
  
  /**
   * Holds activity_zalme_lin_review_text_view16, found after constraint_layout5.
   */
  public final TextView textView10;
  
  /**
   * Holds activity_zalme_lin_review_text_view17.
   */
  public final TextView textView11;
  
  /**
   * Holds activity_zalme_lin_review_nested_scroll_view, the last child looked up before the root
   * cast.
   */
  public final NestedScrollView nestedScrollView;
  
  /**
   * Parameters follow the lookup order in inflate. The guideline comes second, and the root
   * arrives both first and as otherLayout4. Because many neighbouring slots share the TextView
   * type, an argument shifted by one place still compiles, so match the call at the end of inflate
   * by position.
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
  
  /**
   * Each call inflates a fresh tree with no parent and returns a binding whose fields were all
   * null-checked, or throws; null is never returned.
   */
  public static ActivityZalmeLinReviewBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_zalme_lin_review, null, false);
    // ID of the view being looked up; reported if that view is missing
    int i = R.id.horizontal_guideline;
    // The guideline lookup runs first, so a layout lacking horizontal_guideline fails before any
    // other view is searched. Like empty_page_view, this ID has no activity_zalme_lin_review
    // prefix.
    Guideline guideline = (Guideline)ViewBindings.findChildViewById(rootView, R.id.horizontal_guideline);
    if (guideline != null) {
      i = R.id.empty_page_view;
      // Found as a plain View with no cast, so any view class carrying empty_page_view passes this
      // check.
      View emptyPageView = ViewBindings.findChildViewById(rootView, R.id.empty_page_view);
      if (emptyPageView != null) {
        // bind runs only after the null check above, so it is never given null. Its result is what
        // the emptyPageBinding field exposes.
        ViewEmptyPagePublicBinding emptyPageBinding = ViewEmptyPagePublicBinding.bind(emptyPageView);
        i = R.id.activity_zalme_lin_review_image_view;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_image_view);
        if (imageView != null) {
          i = R.id.activity_zalme_lin_review_text_view2;
          TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_text_view2);
          if (textView2 != null) {
            i = R.id.activity_zalme_lin_review_button1;
            // button1 is looked up before button, and the constructor receives them in that order
            // as its button and button2 parameters.
            Button button1 = (Button)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_button1);
            if (button1 != null) {
              i = R.id.activity_zalme_lin_review_button;
              Button button = (Button)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_button);
              if (button != null) {
                i = R.id.activity_zalme_lin_review_constraint_layout2;
                ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_constraint_layout2);
                if (constraintLayout2 != null) {
                  i = R.id.activity_zalme_lin_review_constraint_layout3;
                  ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_constraint_layout3);
                  if (constraintLayout3 != null) {
                    i = R.id.activity_zalme_lin_review_text_view3;
                    TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_text_view3);
                    if (textView3 != null) {
                      i = R.id.activity_zalme_lin_review_text_view4;
                      TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_text_view4);
                      if (textView4 != null) {
                        i = R.id.activity_zalme_lin_review_constraint_layout4;
                        ConstraintLayout constraintLayout4 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_constraint_layout4);
                        if (constraintLayout4 != null) {
                          i = R.id.activity_zalme_lin_review_text_view5;
                          TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_text_view5);
                          if (textView5 != null) {
                            i = R.id.activity_zalme_lin_review_text_view6;
                            TextView textView6 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_text_view6);
                            if (textView6 != null) {
                              i = R.id.activity_zalme_lin_review_text_view7;
                              TextView textView7 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_text_view7);
                              if (textView7 != null) {
                                i = R.id.activity_zalme_lin_review_text_view8;
                                TextView textView8 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_text_view8);
                                if (textView8 != null) {
                                  i = R.id.activity_zalme_lin_review_text_view9;
                                  TextView textView9 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_text_view9);
                                  if (textView9 != null) {
                                    i = R.id.activity_zalme_lin_review_text_view10;
                                    TextView textView10 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_text_view10);
                                    if (textView10 != null) {
                                      i = R.id.activity_zalme_lin_review_text_view11;
                                      TextView textView11 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_text_view11);
                                      if (textView11 != null) {
                                        i = R.id.activity_zalme_lin_review_text_view12;
                                        TextView textView12 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_text_view12);
                                        if (textView12 != null) {
                                          i = R.id.activity_zalme_lin_review_text_view13;
                                          TextView textView13 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_text_view13);
                                          if (textView13 != null) {
                                            i = R.id.activity_zalme_lin_review_text_view14;
                                            TextView textView14 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_text_view14);
                                            if (textView14 != null) {
                                              i = R.id.activity_zalme_lin_review_text_view15;
                                              TextView textView15 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_text_view15);
                                              if (textView15 != null) {
                                                i = R.id.activity_zalme_lin_review_constraint_layout5;
                                                ConstraintLayout constraintLayout5 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_constraint_layout5);
                                                if (constraintLayout5 != null) {
                                                  i = R.id.activity_zalme_lin_review_text_view16;
                                                  TextView textView16 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_text_view16);
                                                  if (textView16 != null) {
                                                    i = R.id.activity_zalme_lin_review_text_view17;
                                                    TextView textView17 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_text_view17);
                                                    if (textView17 != null) {
                                                      i = R.id.activity_zalme_lin_review_nested_scroll_view;
                                                      NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_nested_scroll_view);
                                                      if (nestedScrollView != null) {
                                                        // The root is cast only after every child lookup
                                                        // except view1. A root that is not a
                                                        // ConstraintLayout therefore raises
                                                        // ClassCastException only when all those children
                                                        // exist; otherwise the missing one is reported
                                                        // first.
                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout)rootView;
                                                        i = R.id.activity_zalme_lin_review_view1;
                                                        View view1 = ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_review_view1);
                                                        // view1, the final lookup, is accepted as any view
                                                        // class. Once it is found the binding is built, with
                                                        // constraintLayout6 passed in both the rootLayout
                                                        // and otherLayout4 slots.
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
    // Reached only when a lookup returned null, since the single return lies in the innermost
    // block. i then holds that lookup's ID, and getResourceName expands it to a name of the form
    // package:id/entry, so a missing guideline is reported as id/horizontal_guideline.
    String str = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  /**
   * Fulfils ViewBinding with the root stored at construction, the same object inflate cast from
   * the inflated tree.
   */
  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
