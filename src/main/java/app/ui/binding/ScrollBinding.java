package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Holds typed references to the views of a layout whose root is a NestedScrollView; built only
 * through bind, which fails fast if any required child is absent.
 */
public final class ScrollBinding implements ViewBinding {

    public final NestedScrollView scrollView;
    public final Button button;
    public final ImageView imageView;
    public final LinearLayoutCompat contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public ScrollBinding(NestedScrollView scrollView, Button button, ImageView imageView, LinearLayoutCompat contentLayout, TextView titleText, TextView subtitleText) {
        this.scrollView = scrollView;
        this.button = button;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Each lookup first stores its id in i, so the exception at the end names the exact view that
     * was missing, not just the first or last one checked.
     */
    public static ScrollBinding bind(View view) {
        int i = 2131231029;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131231029);
        if (button != null) {
            i = 2131231167;
            // This ConstraintLayout is looked up only to require its presence; it is not kept in
            // the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131231167) != null) {
                i = 2131232012;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131232012);
                if (imageView != null) {
                    i = 2131232198;
                    LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, 2131232198);
                    if (contentLayout != null) {
                        // The cast assumes the passed view is the NestedScrollView root itself;
                        // another root type throws ClassCastException here rather than the
                        // missing-view error.
                        NestedScrollView root = (NestedScrollView) view;
                        i = 2131233022;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131233022);
                        if (textView != null) {
                            i = 2131233023;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131233023);
                            if (textView2 != null) {
                                return new ScrollBinding(root, button, imageView, contentLayout, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds the id of that failed lookup.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    @Override
    public View getRoot() {
        return this.scrollView;
    }
}
