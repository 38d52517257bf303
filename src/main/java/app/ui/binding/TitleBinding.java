/*
 * Inflates R.layout.title and keeps its two TextViews. inflate checks them in order and throws a
 * NullPointerException naming the first missing ID; otherwise it returns a binding whose getRoot
 * is the inflated ConstraintLayout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.R;

public final class TitleBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The first TextView goes to titleText and the second to subtitleText, so inflate's argument
     * order decides which ID ends up in which field.
     */
    public TitleBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.root = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static TitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot false leaves the view detached, and viewGroup only shapes its layout
        // params.
        View viewInflate = layoutInflater.inflate(R.layout.title, viewGroup, false);
        int i = R.id.item_messages_apply_card_left_footer_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.item_messages_apply_card_left_footer_text);
        if (textView != null) {
            i = R.id.text_view2_a02;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.text_view2_a02);
            if (textView2 != null) {
                return new TitleBinding((ConstraintLayout) viewInflate, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
