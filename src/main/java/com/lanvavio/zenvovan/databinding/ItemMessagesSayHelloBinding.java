package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the say-hello row; header and footer layouts are required to exist but are not
 * exposed.
 */
public final class ItemMessagesSayHelloBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView greetingText;
    public final TextView statusText;
    public final TextView messageText;
    public final TextView actionText;

    /**
     * rootLayout, headerLayout and footerLayout are accepted only to enforce their presence.
     */
    private ItemMessagesSayHelloBinding(ConstraintLayout root, ConstraintLayout rootLayout,
                                        ConstraintLayout headerLayout, TextView greetingText, TextView statusText,
                                        TextView messageText, ConstraintLayout footerLayout, TextView actionText) {
        this.root = root;
        this.greetingText = greetingText;
        this.statusText = statusText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    /**
     * Checks six children in a fixed order; the first absent one determines the reported id.
     */
    public static ItemMessagesSayHelloBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(2131427570, parent, false);
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // id of the first required child that could not be found
        int missingId = 2131232277;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131232277);
        if (headerLayout != null) {
            missingId = 2131232278;
            TextView greetingText = (TextView) ViewBindings.findChildViewById(rootView, 2131232278);
            if (greetingText != null) {
                missingId = 2131232279;
                TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, 2131232279);
                if (statusText != null) {
                    missingId = 2131232280;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, 2131232280);
                    if (messageText != null) {
                        missingId = 2131232281;
                        ConstraintLayout footerLayout =
                                (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131232281);
                        if (footerLayout != null) {
                            missingId = 2131232282;
                            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, 2131232282);
                            if (actionText != null) {
                                // Reached only when all six lookups succeed.
                                return new ItemMessagesSayHelloBinding(layout, layout, headerLayout, greetingText,
                                        statusText, messageText, footerLayout, actionText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
