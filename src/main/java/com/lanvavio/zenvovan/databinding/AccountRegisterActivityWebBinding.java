/*
 * Binds the web registration screen: inflate inflates its layout with no parent, finds the close
 * button, web view, title text and toolbar by R.id constants, and passes them to the private
 * constructor; a missing one makes it throw a NullPointerException naming that ID.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class AccountRegisterActivityWebBinding implements ViewBinding {
    public final ImageButton closeButton;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final WebView webView;

    private AccountRegisterActivityWebBinding(ConstraintLayout constraintLayout, ImageButton imageButton, ConstraintLayout constraintLayout2, WebView webView, TextView textView, Toolbar toolbar2) {
        this.rootLayout = constraintLayout;
        this.closeButton = imageButton;
        this.webView = webView;
        this.titleText = textView;
        this.toolbar = toolbar2;
    }

    public static AccountRegisterActivityWebBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's own layout_ attributes from XML are not applied, and
        // attachToRoot false leaves it detached.
        View rootView = inflater.inflate(R.layout.account_register_activity_web, null, false);
        int id;
        missingId: {
            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) break missingId;

            // The root is cast after the close button lookup, so a missing close button is
            // reported before a root that is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) break missingId;

            id = R.id.title_text_847;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;

            id = R.id.toolbar_853;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            return new AccountRegisterActivityWebBinding(rootLayout, closeButton, rootLayout, webView, titleText, toolbar);
        }
        // id still holds the last ID tried, so the message names the first missing view in lookup
        // order: close button, web view, title text, toolbar.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

}
