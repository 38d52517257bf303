/*
 * Binds the footer layout: inflate creates it from R.layout.footer without attaching it, checks
 * six children in order and builds the Button-based form with layoutType 1. The first missing
 * child stops the chain, and a NullPointerException names its resource. The other constructor
 * fills the same fields from two ImageViews, a TextView and a plain View, and sets layoutType 0;
 * getRoot returns root either way.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lanvavio.zenvovan.R;

public final class FooterBinding implements ViewBinding {

    public final int layoutType;

    public final ConstraintLayout root;
    public final TextView titleText;
    /**
     * footerView, subtitleText and actionButton are typed View because the two constructors store
     * different widgets in them, e.g. actionButton is an ImageView in one form and a Button in the
     * other.
     */
    public final View footerView;
    public final View subtitleText;
    public final View actionButton;

    public FooterBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, View view) {
        this.layoutType = 0;
        this.root = constraintLayout;
        this.actionButton = imageView;
        this.subtitleText = imageView2;
        this.titleText = textView;
        this.footerView = view;
    }

    public FooterBinding(ConstraintLayout constraintLayout, Button button, TextView textView, TextView textView2, TextView textView3) {
        this.layoutType = 1;
        this.root = constraintLayout;
        this.actionButton = button;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerView = textView3;
    }

    public static FooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent only lets layout params be resolved; with attachToRoot false the root comes
        // back detached, and the caller must add it to a container.
        View view = layoutInflater.inflate(R.layout.footer, viewGroup, false);
        int i = R.id.first_button_114;
        Button actionButton = (Button) ViewBindings.findChildViewById(view, R.id.first_button_114);
        if (actionButton != null) {
            i = R.id.option5;
            // The Guideline and the summary_icon_image view are only checked for presence and are
            // not stored, yet either one missing still aborts inflate.
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.option5) != null) {
                i = R.id.summary_icon_image;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.summary_icon_image) != null) {
                    i = R.id.summary_label_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.summary_label_text);
                    if (titleText != null) {
                        i = R.id.secondary_summary_text;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.secondary_summary_text);
                        if (subtitleText != null) {
                            i = R.id.summary_value_text;
                            TextView footerView = (TextView) ViewBindings.findChildViewById(view, R.id.summary_value_text);
                            if (footerView != null) {
                                return new FooterBinding((ConstraintLayout) view, actionButton, titleText, subtitleText, footerView);
                            }
                        }
                    }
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
