/*
 * Holds a search-bar layout in one of two shapes chosen by the constructor: an EditText, an
 * ImageView, a label, a divider and a hint (layoutType 0), or five TextViews (layoutType 1).
 * Fields typed View or TextView accept either shape, and getRoot returns the same root for both.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchBarBinding implements ViewBinding {

    /**
     * Set to 0 or 1 by whichever constructor ran; getRoot's result does not depend on it.
     */
    public final int layoutType;

    public final ConstraintLayout root;
    public final TextView hintText;
    public final TextView inputText;
    /**
     * Typed View because it holds an ImageView in one shape and a TextView in the other;
     * dividerView works the same way.
     */
    public final View iconView;
    public final TextView labelText;
    public final View dividerView;

    public SearchBarBinding(ConstraintLayout constraintLayout, EditText editText, ImageView imageView, TextView textView, View view, TextView textView2) {
        this.layoutType = 0;
        this.root = constraintLayout;
        this.inputText = editText;
        this.iconView = imageView;
        this.labelText = textView;
        this.dividerView = view;
        this.hintText = textView2;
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

    public SearchBarBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.layoutType = 1;
        this.root = constraintLayout;
        this.labelText = textView;
        this.hintText = textView2;
        this.inputText = textView3;
        this.iconView = textView4;
        this.dividerView = textView5;
    }

}
