/*
 * Inflates the activity_zalme_lin_edit layout and gathers its views into one object whose public
 * final fields give callers typed references without repeated lookups. The static inflate method
 * is the entry point. It inflates the layout with no parent, then fetches each required child by
 * ID in a fixed order and casts each one to its expected widget class. Each lookup is nested
 * inside the previous one's null check, so the first ID that finds nothing ends the chain and a
 * NullPointerException naming that ID is thrown. Only when every lookup succeeds does the private
 * constructor run, keeping part of the found views as fields, and getRoot then returns the
 * inflated ConstraintLayout root.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Every field is final and set once by the private constructor, which only inflate calls, so a
 * binding never points at a different view later. Implementing ViewBinding lets generic code reach
 * the root through getRoot.
 */
public final class ActivityZalmeLinEditBinding implements ViewBinding {
  
  /**
   * The inflated root, which inflate obtains by casting rootView rather than by an ID lookup.
   * Every other field refers to a view found beneath it, and getRoot returns this same object.
   */
  public final ConstraintLayout rootLayout;
  
  /**
   * Holds the view with ID activity_zalme_lin_edit_button, the first lookup in inflate. When it is
   * absent, the error names this ID and none of the later views are searched for.
   */
  public final Button button;
  
  /**
   * Holds activity_zalme_lin_edit_image_view3, while the field named imageView3 holds image_view9.
   * Field numbers do not follow ID numbers anywhere in this class, so map them through the
   * constructor call at the end of inflate.
   */
  public final ImageView imageView;
  
  /**
   * Holds activity_zalme_lin_edit_edit_text8, the first EditText that inflate looks up, found
   * right after constraint_layout11 and before image_view4.
   */
  public final EditText editText;
  
  /**
   * Holds activity_zalme_lin_edit_text_view25, the first of three text views looked up after
   * image_view4.
   */
  public final TextView textView;
  
  /**
   * Holds activity_zalme_lin_edit_text_view28, found right after constraint_layout12 and before
   * image_view5, so unlike its neighbours it precedes its image view in lookup order.
   */
  public final TextView textView2;
  
  /**
   * Holds activity_zalme_lin_edit_edit_text9, looked up right after constraint_layout13.
   */
  public final EditText editText2;
  
  /**
   * Holds activity_zalme_lin_edit_text_view32, the first text view after image_view6.
   */
  public final TextView textView3;
  
  /**
   * Holds activity_zalme_lin_edit_edit_text10, looked up right after constraint_layout14.
   */
  public final EditText editText3;
  
  /**
   * Holds activity_zalme_lin_edit_text_view35, the first text view after image_view7.
   */
  public final TextView textView4;
  
  /**
   * Holds activity_zalme_lin_edit_edit_text11. Together with editText5 and editText6 it forms the
   * only run of three EditText lookups in a row, edit_text11 to edit_text13, directly after
   * constraint_layout15.
   */
  public final EditText editText4;
  
  /**
   * Holds activity_zalme_lin_edit_edit_text12, the middle of the three consecutive edit text
   * lookups.
   */
  public final EditText editText5;
  
  /**
   * Holds activity_zalme_lin_edit_edit_text13, the last of the three consecutive edit text
   * lookups.
   */
  public final EditText editText6;
  
  /**
   * Holds activity_zalme_lin_edit_text_view40, the third of five text views, text_view38 to
   * text_view42, looked up after edit_text13.
   */
  public final TextView textView5;
  
  /**
   * Holds activity_zalme_lin_edit_text_view43, found right after constraint_layout16.
   */
  public final TextView textView6;
  
  /**
   * Holds activity_zalme_lin_edit_image_view8, looked up between text_view43 and
   * constraint_layout17.
   */
  public final ImageView imageView2;
  
  /**
   * Holds activity_zalme_lin_edit_text_view44, found right after constraint_layout17.
   */
  public final TextView textView7;
  
  /**
   * Holds activity_zalme_lin_edit_edit_text14, the last EditText that inflate looks up.
   */
  public final EditText editText7;
  
  /**
   * Holds activity_zalme_lin_edit_text_view45, found just before view6.
   */
  public final TextView textView8;
  
  /**
   * Holds activity_zalme_lin_edit_constraint_layout18. Apart from the root, it is the one
   * ConstraintLayout kept as a field; the other constraint layouts from constraint_layout7 to
   * constraint_layout19 go to constructor parameters named otherLayout.
   */
  public final ConstraintLayout constraintLayout;
  
  /**
   * Holds activity_zalme_lin_edit_text_view49, found right after constraint_layout18.
   */
  public final TextView textView9;
  
  /**
   * Holds activity_zalme_lin_edit_image_view9, the last ImageView looked up, despite the field's
   * number 3.
   */
  public final ImageView imageView3;
  
  /**
   * Holds activity_zalme_lin_edit_text_view50, the first of three text views looked up after
   * image_view9.
   */
  public final TextView textView10;
  
  /**
   * Holds activity_zalme_lin_edit_nested_scroll_view, found after view8 and before
   * constraint_layout19.
   */
  public final NestedScrollView nestedScrollView;
  
  /**
   * Holds activity_zalme_lin_edit_text_view53, found right after constraint_layout19.
   */
  public final TextView textView11;
  
  /**
   * Holds activity_zalme_lin_edit_text_view54, the last TextView looked up, just before view9.
   */
  public final TextView textView12;
  
  /**
   * Parameters arrive in the order inflate performed its lookups, not in field order, and their
   * names do not match layout ID numbers. For example, the editText parameter receives edit_text8
   * and textView receives text_view25. When the layout changes, edit the argument list at the end
   * of inflate by position. An argument shifted by one slot still compiles wherever neighbouring
   * parameters share a type, such as the many TextView runs.
   */
  private ActivityZalmeLinEditBinding(ConstraintLayout rootLayout, Button button, ConstraintLayout otherLayout1, ConstraintLayout otherLayout2, ImageView imageView, TextView otherText1, ConstraintLayout otherLayout3, ConstraintLayout otherLayout4, EditText editText, ImageView otherImage1, TextView textView, TextView otherText2, TextView otherText3, View otherView1, ConstraintLayout otherLayout5, TextView textView2, ImageView otherImage2, TextView otherText4, TextView otherText5, TextView otherText6, View otherView2, ConstraintLayout otherLayout6, EditText editText2, ImageView otherImage3, TextView textView3, TextView otherText7, TextView otherText8, View otherView3, ConstraintLayout otherLayout7, EditText editText3, ImageView otherImage4, TextView textView4, TextView otherText9, TextView otherText10, View otherView4, ConstraintLayout otherLayout8, EditText editText4, EditText editText5, EditText editText6, TextView otherText11, TextView otherText12, TextView textView5, TextView otherText13, TextView otherText14, View otherView5, ConstraintLayout otherLayout9, TextView textView6, ImageView imageView2, ConstraintLayout otherLayout10, TextView textView7, EditText editText7, TextView textView8, View otherView6, TextView otherText15, TextView otherText16, TextView otherText17, View otherView7, ConstraintLayout constraintLayout, TextView textView9, ImageView imageView3, TextView textView10, TextView otherText18, TextView otherText19, View otherView8, NestedScrollView nestedScrollView, ConstraintLayout otherLayout11, TextView textView11, TextView textView12, View otherView9) {
    // Only references are stored. The views remain part of the inflated tree, and the fields
    // follow whatever the caller does to that tree afterwards.
    this.rootLayout = rootLayout;
    this.button = button;
    this.imageView = imageView;
    this.editText = editText;
    this.textView = textView;
    this.textView2 = textView2;
    this.editText2 = editText2;
    this.textView3 = textView3;
    this.editText3 = editText3;
    this.textView4 = textView4;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.imageView2 = imageView2;
    this.textView7 = textView7;
    this.editText7 = editText7;
    this.textView8 = textView8;
    this.constraintLayout = constraintLayout;
    this.textView9 = textView9;
    this.imageView3 = imageView3;
    this.textView10 = textView10;
    this.nestedScrollView = nestedScrollView;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }
  
  /**
   * Each call inflates a new, separate view tree, so two bindings never share views. The result is
   * either a binding whose fields were all null-checked before the constructor call, or an
   * exception; null is never returned. A missing ID raises NullPointerException, and a view or
   * root of the wrong class raises ClassCastException.
   */
  public static ActivityZalmeLinEditBinding inflate(LayoutInflater inflater) {
    // Passing null as the parent with attachToRoot false returns the root of the new tree itself,
    // unattached. With no parent, the layout attributes on the root element are not turned into
    // LayoutParams here, and nothing appears until a caller adds getRoot to an activity or
    // container.
    View rootView = inflater.inflate(R.layout.activity_zalme_lin_edit, null, false);
    // ID of the view being looked up; reported if that view is missing
    int i = R.id.activity_zalme_lin_edit_button;
    // findChildViewById returns null when no view with this ID lies under rootView. The Button
    // cast is applied before the null check, which does nothing to null. A view with this ID but
    // an unrelated class throws ClassCastException here instead of producing the missing-view
    // message.
    Button button = (Button)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_button);
    // Every later lookup sits inside this block. A null here skips all of them, and control drops
    // through the closing braces straight to the throw at the end of the method.
    if (button != null) {
      i = R.id.activity_zalme_lin_edit_constraint_layout7;
      // This layout, like every local the constructor receives under an other-prefixed name, is
      // still required: its absence stops inflate just as a missing field view would.
      ConstraintLayout constraintLayout7 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_constraint_layout7);
      if (constraintLayout7 != null) {
        // The root is cast rather than looked up, since findChildViewById checks only views below
        // rootView and so could not return rootView itself. With the cast placed after two
        // lookups, a missing button or constraint_layout7 is reported first. If both exist and the
        // root is not a ConstraintLayout, a ClassCastException is thrown here instead of the
        // missing-view error.
        ConstraintLayout constraintLayout9 = (ConstraintLayout)rootView;
        i = R.id.activity_zalme_lin_edit_image_view3;
        // The ImageView cast also accepts subclasses such as ImageButton, so only an unrelated
        // view class with this ID fails it.
        ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_image_view3);
        if (imageView3 != null) {
          i = R.id.activity_zalme_lin_edit_text_view24;
          // A TextView cast is the loosest of the widget casts here. Button and EditText both
          // extend TextView, so either would pass for this ID without error.
          TextView textView24 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view24);
          if (textView24 != null) {
            i = R.id.activity_zalme_lin_edit_constraint_layout10;
            ConstraintLayout constraintLayout10 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_constraint_layout10);
            if (constraintLayout10 != null) {
              i = R.id.activity_zalme_lin_edit_constraint_layout11;
              ConstraintLayout constraintLayout11 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_constraint_layout11);
              if (constraintLayout11 != null) {
                i = R.id.activity_zalme_lin_edit_edit_text8;
                // EditText extends TextView, not the other way round, so a plain TextView carrying
                // this ID throws ClassCastException here even though it would pass the TextView
                // casts elsewhere.
                EditText editText8 = (EditText)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_edit_text8);
                if (editText8 != null) {
                  i = R.id.activity_zalme_lin_edit_image_view4;
                  ImageView imageView4 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_image_view4);
                  if (imageView4 != null) {
                    i = R.id.activity_zalme_lin_edit_text_view25;
                    TextView textView25 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view25);
                    if (textView25 != null) {
                      i = R.id.activity_zalme_lin_edit_text_view26;
                      TextView textView26 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view26);
                      if (textView26 != null) {
                        i = R.id.activity_zalme_lin_edit_text_view27;
                        TextView textView27 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view27);
                        if (textView27 != null) {
                          i = R.id.activity_zalme_lin_edit_view1;
                          // This lookup has no cast, so any view class with this ID is accepted
                          // and the only way it fails is absence. The same holds for view2 through
                          // view9.
                          View view1 = ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_view1);
                          if (view1 != null) {
                            i = R.id.activity_zalme_lin_edit_constraint_layout12;
                            ConstraintLayout constraintLayout12 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_constraint_layout12);
                            if (constraintLayout12 != null) {
                              i = R.id.activity_zalme_lin_edit_text_view28;
                              TextView textView28 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view28);
                              if (textView28 != null) {
                                i = R.id.activity_zalme_lin_edit_image_view5;
                                ImageView imageView5 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_image_view5);
                                if (imageView5 != null) {
                                  i = R.id.activity_zalme_lin_edit_text_view29;
                                  TextView textView29 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view29);
                                  if (textView29 != null) {
                                    i = R.id.activity_zalme_lin_edit_text_view30;
                                    TextView textView30 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view30);
                                    if (textView30 != null) {
                                      i = R.id.activity_zalme_lin_edit_text_view31;
                                      TextView textView31 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view31);
                                      if (textView31 != null) {
                                        i = R.id.activity_zalme_lin_edit_view2;
                                        View view2 = ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_view2);
                                        if (view2 != null) {
                                          i = R.id.activity_zalme_lin_edit_constraint_layout13;
                                          // The lookups under constraint_layout11,
                                          // constraint_layout13 and constraint_layout14 share one
                                          // order: edit text, image view, three text views, plain
                                          // view. The fields keep the edit text and the first of
                                          // the three text views from each. Following that order
                                          // keeps the argument positions at the end of inflate
                                          // consistent when such a group is added or removed.
                                          ConstraintLayout constraintLayout13 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_constraint_layout13);
                                          if (constraintLayout13 != null) {
                                            i = R.id.activity_zalme_lin_edit_edit_text9;
                                            EditText editText9 = (EditText)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_edit_text9);
                                            if (editText9 != null) {
                                              i = R.id.activity_zalme_lin_edit_image_view6;
                                              ImageView imageView6 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_image_view6);
                                              if (imageView6 != null) {
                                                i = R.id.activity_zalme_lin_edit_text_view32;
                                                TextView textView32 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view32);
                                                if (textView32 != null) {
                                                  i = R.id.activity_zalme_lin_edit_text_view33;
                                                  TextView textView33 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view33);
                                                  if (textView33 != null) {
                                                    i = R.id.activity_zalme_lin_edit_text_view34;
                                                    TextView textView34 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view34);
                                                    if (textView34 != null) {
                                                      i = R.id.activity_zalme_lin_edit_view3;
                                                      View view3 = ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_view3);
                                                      if (view3 != null) {
                                                        i = R.id.activity_zalme_lin_edit_constraint_layout14;
                                                        ConstraintLayout constraintLayout14 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_constraint_layout14);
                                                        if (constraintLayout14 != null) {
                                                          i = R.id.activity_zalme_lin_edit_edit_text10;
                                                          EditText editText10 = (EditText)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_edit_text10);
                                                          if (editText10 != null) {
                                                            i = R.id.activity_zalme_lin_edit_image_view7;
                                                            ImageView imageView7 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_image_view7);
                                                            if (imageView7 != null) {
                                                              i = R.id.activity_zalme_lin_edit_text_view35;
                                                              TextView textView35 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view35);
                                                              if (textView35 != null) {
                                                                i = R.id.activity_zalme_lin_edit_text_view36;
                                                                TextView textView36 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view36);
                                                                if (textView36 != null) {
                                                                  i = R.id.activity_zalme_lin_edit_text_view37;
                                                                  TextView textView37 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view37);
                                                                  if (textView37 != null) {
                                                                    i = R.id.activity_zalme_lin_edit_view4;
                                                                    View view4 = ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_view4);
                                                                    if (view4 != null) {
                                                                      i = R.id.activity_zalme_lin_edit_constraint_layout15;
                                                                      ConstraintLayout constraintLayout15 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_constraint_layout15);
                                                                      if (constraintLayout15 != null) {
                                                                        i = R.id.activity_zalme_lin_edit_edit_text11;
                                                                        EditText editText11 = (EditText)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_edit_text11);
                                                                        if (editText11 != null) {
                                                                          i = R.id.activity_zalme_lin_edit_edit_text12;
                                                                          // edit_text12 and edit_text13 must both exist in
                                                                          // addition to edit_text11. Each is checked and
                                                                          // reported under its own ID, so the message pins
                                                                          // down which of the three is missing.
                                                                          EditText editText12 = (EditText)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_edit_text12);
                                                                          if (editText12 != null) {
                                                                            i = R.id.activity_zalme_lin_edit_edit_text13;
                                                                            EditText editText13 = (EditText)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_edit_text13);
                                                                            if (editText13 != null) {
                                                                              i = R.id.activity_zalme_lin_edit_text_view38;
                                                                              TextView textView38 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view38);
                                                                              if (textView38 != null) {
                                                                                i = R.id.activity_zalme_lin_edit_text_view39;
                                                                                TextView textView39 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view39);
                                                                                if (textView39 != null) {
                                                                                  i = R.id.activity_zalme_lin_edit_text_view40;
                                                                                  TextView textView40 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view40);
                                                                                  if (textView40 != null) {
                                                                                    i = R.id.activity_zalme_lin_edit_text_view41;
                                                                                    TextView textView41 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view41);
                                                                                    if (textView41 != null) {
                                                                                      i = R.id.activity_zalme_lin_edit_text_view42;
                                                                                      TextView textView42 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view42);
                                                                                      if (textView42 != null) {
                                                                                        i = R.id.activity_zalme_lin_edit_view5;
                                                                                        View view5 = ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_view5);
                                                                                        if (view5 != null) {
                                                                                          i = R.id.activity_zalme_lin_edit_constraint_layout16;
                                                                                          ConstraintLayout constraintLayout16 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_constraint_layout16);
                                                                                          if (constraintLayout16 != null) {
                                                                                            i = R.id.activity_zalme_lin_edit_text_view43;
                                                                                            TextView textView43 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view43);
                                                                                            if (textView43 != null) {
                                                                                              i = R.id.activity_zalme_lin_edit_image_view8;
                                                                                              ImageView imageView8 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_image_view8);
                                                                                              if (imageView8 != null) {
                                                                                                i = R.id.activity_zalme_lin_edit_constraint_layout17;
                                                                                                ConstraintLayout constraintLayout17 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_constraint_layout17);
                                                                                                if (constraintLayout17 != null) {
                                                                                                  i = R.id.activity_zalme_lin_edit_text_view44;
                                                                                                  TextView textView44 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view44);
                                                                                                  if (textView44 != null) {
                                                                                                    i = R.id.activity_zalme_lin_edit_edit_text14;
                                                                                                    EditText editText14 = (EditText)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_edit_text14);
                                                                                                    if (editText14 != null) {
                                                                                                      i = R.id.activity_zalme_lin_edit_text_view45;
                                                                                                      TextView textView45 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view45);
                                                                                                      if (textView45 != null) {
                                                                                                        i = R.id.activity_zalme_lin_edit_view6;
                                                                                                        View view6 = ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_view6);
                                                                                                        if (view6 != null) {
                                                                                                          i = R.id.activity_zalme_lin_edit_text_view46;
                                                                                                          TextView textView46 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view46);
                                                                                                          if (textView46 != null) {
                                                                                                            i = R.id.activity_zalme_lin_edit_text_view47;
                                                                                                            TextView textView47 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view47);
                                                                                                            if (textView47 != null) {
                                                                                                              i = R.id.activity_zalme_lin_edit_text_view48;
                                                                                                              TextView textView48 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view48);
                                                                                                              if (textView48 != null) {
                                                                                                                i = R.id.activity_zalme_lin_edit_view7;
                                                                                                                View view7 = ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_view7);
                                                                                                                if (view7 != null) {
                                                                                                                  i = R.id.activity_zalme_lin_edit_constraint_layout18;
                                                                                                                  // constraint_layout18 is the only non-root layout
                                                                                                                  // whose local reaches a public field. Moving or
                                                                                                                  // renaming it in the layout means updating both this
                                                                                                                  // lookup and the constraintLayout slot in the final
                                                                                                                  // constructor call.
                                                                                                                  ConstraintLayout constraintLayout18 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_constraint_layout18);
                                                                                                                  if (constraintLayout18 != null) {
                                                                                                                    i = R.id.activity_zalme_lin_edit_text_view49;
                                                                                                                    TextView textView49 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view49);
                                                                                                                    if (textView49 != null) {
                                                                                                                      i = R.id.activity_zalme_lin_edit_image_view9;
                                                                                                                      ImageView imageView9 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_image_view9);
                                                                                                                      if (imageView9 != null) {
                                                                                                                        i = R.id.activity_zalme_lin_edit_text_view50;
                                                                                                                        TextView textView50 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view50);
                                                                                                                        if (textView50 != null) {
                                                                                                                          i = R.id.activity_zalme_lin_edit_text_view51;
                                                                                                                          TextView textView51 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view51);
                                                                                                                          if (textView51 != null) {
                                                                                                                            i = R.id.activity_zalme_lin_edit_text_view52;
                                                                                                                            TextView textView52 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view52);
                                                                                                                            if (textView52 != null) {
                                                                                                                              i = R.id.activity_zalme_lin_edit_view8;
                                                                                                                              View view8 = ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_view8);
                                                                                                                              if (view8 != null) {
                                                                                                                                i = R.id.activity_zalme_lin_edit_nested_scroll_view;
                                                                                                                                // NestedScrollView comes from androidx and neither
                                                                                                                                // extends nor is extended by the platform
                                                                                                                                // ScrollView. A ScrollView declared with this ID
                                                                                                                                // therefore fails this cast with ClassCastException.
                                                                                                                                NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_nested_scroll_view);
                                                                                                                                if (nestedScrollView != null) {
                                                                                                                                  i = R.id.activity_zalme_lin_edit_constraint_layout19;
                                                                                                                                  // Although constraint_layout19 comes after the
                                                                                                                                  // scroll view, it is searched from rootView like
                                                                                                                                  // every other lookup. findChildViewById covers the
                                                                                                                                  // whole tree below rootView, so how deeply the view
                                                                                                                                  // is nested does not change whether it is found.
                                                                                                                                  ConstraintLayout constraintLayout19 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_constraint_layout19);
                                                                                                                                  if (constraintLayout19 != null) {
                                                                                                                                    i = R.id.activity_zalme_lin_edit_text_view53;
                                                                                                                                    TextView textView53 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view53);
                                                                                                                                    if (textView53 != null) {
                                                                                                                                      i = R.id.activity_zalme_lin_edit_text_view54;
                                                                                                                                      TextView textView54 = (TextView)ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_text_view54);
                                                                                                                                      if (textView54 != null) {
                                                                                                                                        i = R.id.activity_zalme_lin_edit_view9;
                                                                                                                                        View view9 = ViewBindings.findChildViewById(rootView, R.id.activity_zalme_lin_edit_view9);
                                                                                                                                        // Only when view9, the last lookup, is found does
                                                                                                                                        // the binding get built. constraintLayout9, the cast
                                                                                                                                        // root, goes in twice, as rootLayout and in the
                                                                                                                                        // otherLayout2 slot, so both refer to the same
                                                                                                                                        // object.
                                                                                                                                        if (view9 != null)
                                                                                                                                          return new ActivityZalmeLinEditBinding(constraintLayout9, button, constraintLayout7, constraintLayout9, imageView3, textView24, constraintLayout10, constraintLayout11, editText8, imageView4, textView25, textView26, textView27, view1, constraintLayout12, textView28, imageView5, textView29, textView30, textView31, view2, constraintLayout13, editText9, imageView6, textView32, textView33, textView34, view3, constraintLayout14, editText10, imageView7, textView35, textView36, textView37, view4, constraintLayout15, editText11, editText12, editText13, textView38, textView39, textView40, textView41, textView42, view5, constraintLayout16, textView43, imageView8, constraintLayout17, textView44, editText14, textView45, view6, textView46, textView47, textView48, view7, constraintLayout18, textView49, imageView9, textView50, textView51, textView52, view8, nestedScrollView, constraintLayout19, textView53, textView54, view9); 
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
    // Execution reaches this line only after some lookup returned null, because the sole return
    // sits in the innermost block. getResourceName expands the numeric ID in i to a full name of
    // the form package:id/entry. For example, if text_view24 is missing, i still holds
    // R.id.activity_zalme_lin_edit_text_view24 and the message ends in
    // id/activity_zalme_lin_edit_text_view24.
    String str = rootView.getResources().getResourceName(i);
    // Throwing here, rather than returning a partly filled binding, means callers either get every
    // field set or fail at inflate time, never later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  /**
   * Satisfies ViewBinding by returning the root kept at construction, the same ConstraintLayout
   * that inflate cast from the inflated tree. Placing it on screen shows the whole layout,
   * including every bound view.
   */
  @Override
  public final View getRoot() {
    return rootLayout;
  }
}
