/*
 * Binds an already inflated empty page whose top view is a ConstraintLayout holding many required
 * children, yet it keeps only two references. bind checks seventeen child ids one at a time,
 * nesting each next lookup inside the success branch of the one before, and casts the root partway
 * through the chain. A binding is returned only when all of them are present; otherwise the first
 * missing one throws a NullPointerException carrying its resource name, and later ids are never
 * looked up. Callers can reach the children only through getRoot and their own lookups, because no
 * child gets a field.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ViewMidaRenEmptyPageBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout contentLayout;

  /**
   * The constructor takes nineteen arguments, the seventeen children plus the root twice, but
   * assigns only the first and the tenth; every other view is checked for presence by bind and
   * then dropped.
   */
  private ViewMidaRenEmptyPageBinding(ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, TextView textView1, TextView textView2, ImageView imageView, TextView textView3, View view1, NestedScrollView nestedScrollView, View view2, ConstraintLayout constraintLayout3, View view3, ConstraintLayout constraintLayout4, TextView textView4, ImageView imageView1, TextView textView5, ConstraintLayout constraintLayout5, TextView textView6, ImageView imageView2, TextView textView7) {
    this.root = constraintLayout1;
    // bind passes the cast root in both the first and tenth positions, so contentLayout and root
    // end up as the same ConstraintLayout instance.
    this.contentLayout = constraintLayout3;
  }

  /**
   * The order of lookups decides which id a broken layout reports: only the first absent id in the
   * chain appears in the exception, even when several are missing.
   */
  public static ViewMidaRenEmptyPageBinding bind(View view) {
    // findChildViewById searches the children of view, not view itself, and returns null when no
    // child has the id.
    ConstraintLayout constraintLayout1 = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.name_378);
    if (constraintLayout1 != null) {
      TextView textView1 = (TextView)ViewBindings.findChildViewById(view, R.id.name_379);
      if (textView1 != null) {
        TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.name_38e);
        if (textView2 != null) {
          // Each result is cast to the type the binding expects; a child whose id matches but
          // whose type differs throws ClassCastException instead of the null-check message.
          ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.price_text);
          if (imageView != null) {
            TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.name_390);
            if (textView != null) {
              // This lookup and the ones for bottomDivider and shadowView stay plain View, so any
              // widget type with the id passes.
              View divider = ViewBindings.findChildViewById(view, R.id.list_container);
              if (divider != null) {
                NestedScrollView scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, R.id.scroll_view);
                if (scrollView != null) {
                  View bottomDivider = ViewBindings.findChildViewById(view, R.id.name_6ae);
                  if (bottomDivider != null) {
                    // The root cast comes after eight successful lookups, so a layout missing an
                    // early child reports that id before a wrongly typed root could raise
                    // ClassCastException.
                    ConstraintLayout rootLayout = (ConstraintLayout)view;
                    // From here the chain covers the second group of children, nine more ids that
                    // must all be present.
                    View shadowView = ViewBindings.findChildViewById(view, R.id.name_731);
                    if (shadowView != null) {
                      ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.name_7bd);
                      if (constraintLayout2 != null) {
                        TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.name_7be);
                        if (textView3 != null) {
                          ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view, R.id.name_7bf);
                          if (imageView1 != null) {
                            TextView textView4 = (TextView)ViewBindings.findChildViewById(view, R.id.name_7c0);
                            if (textView4 != null) {
                              ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.name_7c1);
                              if (constraintLayout3 != null) {
                                TextView textView5 = (TextView)ViewBindings.findChildViewById(view, R.id.name_7c2);
                                if (textView5 != null) {
                                  ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, R.id.name_7c3);
                                  if (imageView2 != null) {
                                    TextView textView6 = (TextView)ViewBindings.findChildViewById(view, R.id.name_7c4);
                                    if (textView6 != null)
                                      return new ViewMidaRenEmptyPageBinding(rootLayout, constraintLayout1, textView1, textView2, imageView, textView, divider, scrollView, bottomDivider, rootLayout, shadowView, constraintLayout2, textView3, imageView1, textView4, constraintLayout3, textView5, imageView2, textView6);
                                    // Each throw branch mirrors one lookup in reverse nesting
                                    // order; for example, if the child with name_6ae is absent,
                                    // the first seven lookups succeed, the eighth returns null,
                                    // control falls to the branch for that id, and the root is
                                    // never cast.
                                    int id = R.id.name_7c4;
                                    // getResourceName resolves the numeric id to its
                                    // package:type/entry form so the message is readable.
                                    String name = view.getResources().getResourceName(id);
                                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                                  }
                                  int id = R.id.name_7c3;
                                  String name = view.getResources().getResourceName(id);
                                  throw new NullPointerException("Missing required view with ID: ".concat(name));
                                }
                                int id = R.id.name_7c2;
                                String name = view.getResources().getResourceName(id);
                                throw new NullPointerException("Missing required view with ID: ".concat(name));
                              }
                              int id = R.id.name_7c1;
                              String name = view.getResources().getResourceName(id);
                              throw new NullPointerException("Missing required view with ID: ".concat(name));
                            }
                            int id = R.id.name_7c0;
                            String name = view.getResources().getResourceName(id);
                            throw new NullPointerException("Missing required view with ID: ".concat(name));
                          }
                          int id = R.id.name_7bf;
                          String name = view.getResources().getResourceName(id);
                          throw new NullPointerException("Missing required view with ID: ".concat(name));
                        }
                        int id = R.id.name_7be;
                        String name = view.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(name));
                      }
                      int id = R.id.name_7bd;
                      String name = view.getResources().getResourceName(id);
                      throw new NullPointerException("Missing required view with ID: ".concat(name));
                    }
                    int id = R.id.name_731;
                    String name = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                  }
                  int id = R.id.name_6ae;
                  String name = view.getResources().getResourceName(id);
                  throw new NullPointerException("Missing required view with ID: ".concat(name));
                }
                int id = R.id.scroll_view;
                String name = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
              }
              int id = R.id.list_container;
              String name = view.getResources().getResourceName(id);
              throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            int id = R.id.name_390;
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
          }
          int id = R.id.price_text;
          String name = view.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        int id = R.id.name_38e;
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
      }
      int id = R.id.name_379;
      String name = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
    // Reached only when the very first lookup fails; nothing else has been checked yet.
    int id = R.id.name_378;
    String name = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}
