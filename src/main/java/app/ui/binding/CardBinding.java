/*
 * Keeps direct references to a card's root and three child views so callers skip repeated lookups.
 * bind searches an existing view's children in a fixed order and throws a NullPointerException
 * naming the first one absent; otherwise it builds the form with an ImageView icon and layoutType
 * 1. The other constructor takes a LinearLayoutCompat in the icon slot and sets layoutType 0, and
 * getRoot returns root for both forms.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.R;

public final class CardBinding implements ViewBinding {

    public final int layoutType;

    public final ConstraintLayout root;
    public final TextView titleText;
    /**
     * Typed View because it holds an ImageView in one form and a LinearLayoutCompat in the other.
     */
    public final View iconView;
    public final TextView subtitleText;

    public CardBinding(ImageView imageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
        this.layoutType = 1;
        this.root = constraintLayout;
        this.titleText = textView;
        this.iconView = imageView;
        this.subtitleText = textView2;
    }

    public CardBinding(ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, TextView textView, TextView textView2) {
        this.layoutType = 0;
        this.root = constraintLayout;
        this.iconView = linearLayoutCompat;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static CardBinding bind(View view) {
        // i tracks the ID under lookup; if only status_text_aa4 is missing, i equals that ID when
        // the throw is reached.
        int i = R.id.text_view_343;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_343);
        if (textView != null) {
            i = R.id.image_view_41a;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_41a);
            if (imageView != null) {
                i = R.id.status_text_aa4;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.status_text_aa4);
                if (textView2 != null) {
                    return new CardBinding(imageView, textView, textView2, (ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        switch (this.layoutType) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
