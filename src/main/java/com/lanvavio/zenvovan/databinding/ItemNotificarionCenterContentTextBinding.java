/*
 * Inflates the item_notificarion_center_content_text layout and binds its ConstraintLayout root
 * and one required text view into public fields. inflate builds the binding only when the text
 * child is found, and otherwise throws naming that id. getRoot returns the root for the
 * ViewBinding consumer.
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

public final class ItemNotificarionCenterContentTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView contentText;

    private ItemNotificarionCenterContentTextBinding(ConstraintLayout root,
                                                     TextView contentText) {
        this.root = root;
        this.contentText = contentText;
    }

    public static ItemNotificarionCenterContentTextBinding inflate(LayoutInflater inflater,
                                                                   ViewGroup parent) {
        // attachToRoot is false, so the parent only provides layout parameters and the caller adds
        // the returned root.
        View rootView = inflater.inflate(R.layout.item_notificarion_center_content_text, parent, false);
        TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_notificarion_center_content_text_content_text);
        if (contentText != null) {
            // The cast of rootView happens only after the lookup succeeds, so a wrong root type
            // fails here rather than earlier.
            return new ItemNotificarionCenterContentTextBinding((ConstraintLayout) rootView, contentText);
        }
        // Because only one child is required, the id in the message is fixed and needs no
        // missingId tracking.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(R.id.item_notificarion_center_content_text_content_text)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
