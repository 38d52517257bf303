/*
 * Inflates the custom_blue_toast layout, a LinearLayout root holding one required TextView.
 * inflate throws if that TextView is absent; otherwise it returns a binding with the root and the
 * text view.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class CustomBlueToastBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textView;

    /**
     * The second LinearLayout argument is the same root object and is not stored.
     */
    private CustomBlueToastBinding(LinearLayout rootView, LinearLayout layout, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * Inflates against parent without attaching to it. With a single required child, the
     * missing-view check needs no id-tracking variable.
     */
    public static CustomBlueToastBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.custom_blue_toast, parent, false);
        LinearLayout layout = (LinearLayout) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.custom_blue_toast_text_view);
        // Throws NullPointerException naming custom_blue_toast_text_view, rather than returning a
        // binding whose textView would be null.
        if (textView == null) {
            String resourceName = view.getResources().getResourceName(R.id.custom_blue_toast_text_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CustomBlueToastBinding(layout, layout, textView);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}
