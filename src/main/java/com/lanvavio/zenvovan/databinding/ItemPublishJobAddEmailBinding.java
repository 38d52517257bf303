/*
 * Wraps an e-mail block that is already inflated. bind looks for the add button and then the
 * address container under the given view, and keeps them with the view itself as root. There is no
 * inflate, so whoever inflates the page passes the included view in. If either child is absent,
 * bind throws a NullPointerException naming the first missing id.
 */
package com.lanvavio.zenvovan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

/**
 * The e-mail block of the job contact page: the rows of addresses and the button that adds one.
 * Binds to the view included in the page, so the page owns inflation.
 */
public final class ItemPublishJobAddEmailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button addEmailButton;
    public final LinearLayout emailContainer;

    private ItemPublishJobAddEmailBinding(ConstraintLayout rootView, Button addEmailButton,
            LinearLayout emailContainer) {
        this.rootView = rootView;
        this.addEmailButton = addEmailButton;
        this.emailContainer = emailContainer;
    }

    public static ItemPublishJobAddEmailBinding bind(View view) {
        // id tracks the lookup in progress, so the error names the first absent view. With no
        // button the message names add_email_button, and the container is never looked for.
        int id = R.id.add_email_button;
        Button addEmailButton = ViewBindings.findChildViewById(view, id);
        if (addEmailButton != null) {
            id = R.id.email_container;
            LinearLayout emailContainer = ViewBindings.findChildViewById(view, id);
            if (emailContainer != null) {
                return new ItemPublishJobAddEmailBinding((ConstraintLayout) view, addEmailButton, emailContainer);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
