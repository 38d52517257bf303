package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a detail card with a headline, a separator and five text lines.
 */
public final class DetailCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout bodyLayout;

    public final View separatorView;

    public final TextView headlineText;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    /**
     * The headline comes before the separator in the arguments, while the fields list the
     * separator first.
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

    /**
     * Inflates without attaching to parent. Nine IDs are checked and one is only verified, so each
     * must stay in the layout.
     */
    public static DetailCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131427543, parent, false);
        ConstraintLayout bodyLayout = ViewBindings.findChildViewById(view, 2131231181);
        if (bodyLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131231181));
        }

        TextView headlineText = ViewBindings.findChildViewById(view, 2131233074);
        if (headlineText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233074));
        }

        View separatorView = ViewBindings.findChildViewById(view, 2131233075);
        if (separatorView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233075));
        }

        // Required but not stored, so removing it from the layout makes inflation throw.
        if (ViewBindings.findChildViewById(view, 2131233076) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233076));
        }

        TextView firstText = ViewBindings.findChildViewById(view, 2131233077);
        if (firstText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233077));
        }

        TextView secondText = ViewBindings.findChildViewById(view, 2131233078);
        if (secondText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233078));
        }

        TextView thirdText = ViewBindings.findChildViewById(view, 2131233079);
        if (thirdText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233079));
        }

        TextView fourthText = ViewBindings.findChildViewById(view, 2131233080);
        if (fourthText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233080));
        }

        TextView fifthText = ViewBindings.findChildViewById(view, 2131233081);
        if (fifthText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233081));
        }

        // The root cast fails if the layout's top element is not a ConstraintLayout.
        return new DetailCardBinding((ConstraintLayout) view, bodyLayout, headlineText, separatorView, firstText, secondText, thirdText, fourthText, fifthText);
    }
}
