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
 * Holds direct references to the views of the delete-account layout so callers skip repeated
 * lookups; only the two buttons, the icon and the root are kept as fields.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final ImageView icon;
    public final ConstraintLayout root;

    /**
     * Takes every view the layout must contain so that building the object proves they were all
     * found; only root, the two buttons and icon are stored, the rest are checked and then
     * dropped.
     */
    private ActivityDeleteAccountBinding(ConstraintLayout root, Button confirmButton, Button cancelButton, ConstraintLayout footerButtons, ConstraintLayout root2, ConstraintLayout headerLayout, ImageView icon, TextView text1, TextView listTitleText, TextView listItem1, TextView listItem2, TextView listItem3, TextView listItem4, TextView listItem5, TextView listItem6, TextView listItem7, TextView titleText, TextView subtitleText, View spacerLine) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.icon = icon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a
     * window or container itself.
     */
    public static ActivityDeleteAccountBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_delete_account, null, false);
        // Holds the ID being looked up at each step, so the exception at the end can name the
        // first view that was missing.
        int i = 2131231025;
        final Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, 2131231025);
        if (confirmButton != null) {
            i = 2131231026;
            final Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, 2131231026);
            if (cancelButton != null) {
                i = 2131231154;
                final ConstraintLayout footerButtons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231154);
                if (footerButtons != null) {
                    // The layout's top view is itself the root, so it is cast rather than searched
                    // for; a layout whose top view is not a ConstraintLayout fails here with
                    // ClassCastException.
                    final ConstraintLayout root = (ConstraintLayout) rootView;
                    i = 2131231156;
                    final ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131231156);
                    if (headerLayout != null) {
                        i = 2131232649;
                        final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, 2131232649);
                        if (icon != null) {
                            i = 2131232651;
                            final TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, 2131232651);
                            if (text1 != null) {
                                i = 2131232980;
                                final TextView listTitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131232980);
                                if (listTitleText != null) {
                                    i = 2131232981;
                                    final TextView listItem1 = (TextView) ViewBindings.findChildViewById(rootView, 2131232981);
                                    if (listItem1 != null) {
                                        i = 2131232982;
                                        final TextView listItem2 = (TextView) ViewBindings.findChildViewById(rootView, 2131232982);
                                        if (listItem2 != null) {
                                            i = 2131232983;
                                            final TextView listItem3 = (TextView) ViewBindings.findChildViewById(rootView, 2131232983);
                                            if (listItem3 != null) {
                                                i = 2131232984;
                                                final TextView listItem4 = (TextView) ViewBindings.findChildViewById(rootView, 2131232984);
                                                if (listItem4 != null) {
                                                    i = 2131232985;
                                                    final TextView listItem5 = (TextView) ViewBindings.findChildViewById(rootView, 2131232985);
                                                    if (listItem5 != null) {
                                                        i = 2131232986;
                                                        final TextView listItem6 = (TextView) ViewBindings.findChildViewById(rootView, 2131232986);
                                                        if (listItem6 != null) {
                                                            i = 2131232987;
                                                            final TextView listItem7 = (TextView) ViewBindings.findChildViewById(rootView, 2131232987);
                                                            if (listItem7 != null) {
                                                                i = 2131232988;
                                                                final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131232988);
                                                                if (titleText != null) {
                                                                    i = 2131232989;
                                                                    final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131232989);
                                                                    if (subtitleText != null) {
                                                                        i = 2131233472;
                                                                        final View spacerLine = ViewBindings.findChildViewById(rootView, 2131233472);
                                                                        if (spacerLine != null) {
                                                                            // The root is passed twice because the constructor
                                                                            // has separate root and root2 parameters for the
                                                                            // same top view.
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
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
