/*
 * Binds the detail card layout. inflate creates the view tree detached from any parent, looks up
 * each required child in a fixed order, and throws a NullPointerException naming the first one it
 * cannot find. On success it hands the root, the body layout, a headline, a separator and five
 * texts to the constructor, which only stores them. Nothing here attaches the card, so the caller
 * adds getRoot() to its container.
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

public final class DetailCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * A nested ConstraintLayout distinct from root; inflate finds it by id among root's
     * descendants.
     */
    public final ConstraintLayout bodyLayout;

    public final View separatorView;

    public final TextView headlineText;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    /**
     * The parameter order differs from the field order: headlineText comes before separatorView
     * here, and inflate passes them in this order.
     */
    public DetailCardBinding(
            ConstraintLayout root,
            ConstraintLayout bodyLayout,
            TextView headlineText,
            View separatorView,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fourthText,
            TextView fifthText
    ) {
        this.root = root;
        this.bodyLayout = bodyLayout;
        this.separatorView = separatorView;
        this.headlineText = headlineText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static DetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false, so parent only supplies layout params and may be null; adding
        // the view is left to the caller.
        View view = inflater.inflate(R.layout.detail_card, parent, false);
        ConstraintLayout bodyLayout = ViewBindings.findChildViewById(view, R.id.body_layout_1cd);
        if (bodyLayout == null) {
            // The message appends the full resource name, in the form package:id/name, so a
            // missing body layout is reported by its qualified id.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.body_layout_1cd));
        }

        TextView headlineText = ViewBindings.findChildViewById(view, R.id.headline_text);
        if (headlineText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.headline_text));
        }

        View separatorView = ViewBindings.findChildViewById(view, R.id.separator_view_933);
        if (separatorView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.separator_view_933));
        }

        // view_934 must be present, but no field keeps it.
        if (ViewBindings.findChildViewById(view, R.id.view_934) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.view_934));
        }

        TextView firstText = ViewBindings.findChildViewById(view, R.id.first_text_935);
        if (firstText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.first_text_935));
        }

        TextView secondText = ViewBindings.findChildViewById(view, R.id.second_text_936);
        if (secondText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.second_text_936));
        }

        TextView thirdText = ViewBindings.findChildViewById(view, R.id.third_text_937);
        if (thirdText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.third_text_937));
        }

        TextView fourthText = ViewBindings.findChildViewById(view, R.id.fourth_text_938);
        if (fourthText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fourth_text_938));
        }

        TextView fifthText = ViewBindings.findChildViewById(view, R.id.fifth_text_939);
        if (fifthText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fifth_text_939));
        }

        // The cast assumes the layout's root element is a ConstraintLayout; any other root type
        // throws ClassCastException here, after every child check has passed.
        return new DetailCardBinding((ConstraintLayout) view, bodyLayout, headlineText, separatorView, firstText, secondText, thirdText, fourthText, fifthText);
    }
}
