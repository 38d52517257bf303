/*
 * Inflates the delete-account layout and looks up its child views by id in a fixed order. The
 * first id that cannot be found ends the search with a NullPointerException naming it. The static
 * inflate method is the only way to get an instance, because the constructor is private and is
 * called only after every lookup has succeeded. The constructor receives nineteen views but keeps
 * only the root, the two buttons and the icon as public fields. The other views must exist and are
 * then dropped; getRoot exposes the inflated top-level ConstraintLayout.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * Holds direct references to the four views that are kept, so they can be reached without
 * searching the view tree again. Every field is final and set once in the constructor.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final ImageView icon;
    /**
     * Same object as the inflated layout's top view. It is passed to the constructor twice, as
     * root and as root2, and only this first copy is stored.
     */
    public final ConstraintLayout root;

    /**
     * Takes every required view, with the root a second time as root2, so an instance can only
     * exist once the whole lookup chain in inflate has succeeded. Only root, confirmButton,
     * cancelButton and icon are assigned; the remaining parameters have no effect.
     */
    private ActivityDeleteAccountBinding(ConstraintLayout root, Button confirmButton, Button cancelButton, ConstraintLayout footerButtons, ConstraintLayout root2, ConstraintLayout headerLayout, ImageView icon, TextView text1, TextView listTitleText, TextView listItem1, TextView listItem2, TextView listItem3, TextView listItem4, TextView listItem5, TextView listItem6, TextView listItem7, TextView titleText, TextView subtitleText, View spacerLine) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.icon = icon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the top view created by inflate. It has no parent, because inflate passes a null
        // parent and attachToRoot false.
        return this.root;
    }

    /**
     * Each lookup sits inside the null check of the one before it, so the lookups run strictly in
     * order and the first missing view stops the search. Views later in the chain are never
     * checked. If a view has the right id but a different class, its cast throws
     * ClassCastException instead of the missing-view exception.
     */
    public static ActivityDeleteAccountBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated view is attached nowhere, and
        // layout parameters declared on the XML root are not resolved against any parent.
        View rootView = inflater.inflate(R.layout.activity_delete_account, null, false);
        // i is set to each id just before that id is looked up, so the throw at the end can name
        // the exact view that was missing. Example: if the confirm button is found but the cancel
        // button is not, i was just set to the cancel-button id, and the message ends with that
        // resource's name.
        int i = R.id.activity_delete_account_confirm_button;
        final Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, R.id.activity_delete_account_confirm_button);
        if (confirmButton != null) {
            i = R.id.activity_delete_account_cancel_button;
            final Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, R.id.activity_delete_account_cancel_button);
            if (cancelButton != null) {
                i = R.id.footer_buttons;
                final ConstraintLayout footerButtons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.footer_buttons);
                if (footerButtons != null) {
                    // The root is cast only after the footer lookup succeeds. If the inflated root
                    // is not a ConstraintLayout, this line throws ClassCastException rather than
                    // the missing-view exception.
                    final ConstraintLayout root = (ConstraintLayout) rootView;
                    i = R.id.activity_delete_account_header_layout;
                    final ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.activity_delete_account_header_layout);
                    if (headerLayout != null) {
                        i = R.id.image;
                        final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
                        if (icon != null) {
                            i = R.id.name_tv;
                            final TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.name_tv);
                            if (text1 != null) {
                                i = R.id.activity_delete_account_list_title_text;
                                final TextView listTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.activity_delete_account_list_title_text);
                                if (listTitleText != null) {
                                    i = R.id.list_item1;
                                    final TextView listItem1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.list_item1);
                                    if (listItem1 != null) {
                                        i = R.id.list_item2;
                                        final TextView listItem2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.list_item2);
                                        if (listItem2 != null) {
                                            i = R.id.list_item3;
                                            final TextView listItem3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.list_item3);
                                            if (listItem3 != null) {
                                                i = R.id.list_item4;
                                                final TextView listItem4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.list_item4);
                                                if (listItem4 != null) {
                                                    i = R.id.list_item5;
                                                    final TextView listItem5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.list_item5);
                                                    if (listItem5 != null) {
                                                        i = R.id.list_item6;
                                                        final TextView listItem6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.list_item6);
                                                        if (listItem6 != null) {
                                                            i = R.id.list_item7;
                                                            final TextView listItem7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.list_item7);
                                                            if (listItem7 != null) {
                                                                i = R.id.activity_delete_account_title_text;
                                                                final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.activity_delete_account_title_text);
                                                                if (titleText != null) {
                                                                    i = R.id.activity_delete_account_subtitle_text;
                                                                    final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.activity_delete_account_subtitle_text);
                                                                    if (subtitleText != null) {
                                                                        i = R.id.spacer_line;
                                                                        // The spacer is fetched as a plain View with no
                                                                        // cast, so any view class with this id passes the
                                                                        // check.
                                                                        final View spacerLine = ViewBindings.findChildViewById(rootView, R.id.spacer_line);
                                                                        if (spacerLine != null) {
                                                                            // Reached only when all seventeen child lookups
                                                                            // returned non-null. The same root object fills both
                                                                            // the root and the root2 parameters.
                                                                            return new ActivityDeleteAccountBinding(root, confirmButton, cancelButton, footerButtons, root, headerLayout, icon, text1, listTitleText, listItem1, listItem2, listItem3, listItem4, listItem5, listItem6, listItem7, titleText, subtitleText, spacerLine);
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
        // Reached only by falling out of the nested checks. getResourceName turns the id left in i
        // into a name of the form package:id/entry, and concat appends it to the fixed message
        // text.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
