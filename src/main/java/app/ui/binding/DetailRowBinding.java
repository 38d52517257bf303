/*
 * Binds the detail row layout. inflate creates the tree without attaching it and checks six
 * children in order, stopping with a NullPointerException at the first missing one. It keeps five
 * of them plus the root. The root also serves as contentLayout, so code that styles either field
 * touches the same ConstraintLayout.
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

public final class DetailRowBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * inflate sets this to the same object as root; it differs from root only when the constructor
     * is called directly.
     */
    public final ConstraintLayout contentLayout;

    public final View firstView;

    public final View secondView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView footerView;

    public DetailRowBinding(
            ConstraintLayout root,
            View firstView,
            View secondView,
            ConstraintLayout contentLayout,
            TextView titleView,
            TextView subtitleView,
            TextView footerView
    ) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static DetailRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.detail_row, parent, false);
        View firstView = ViewBindings.findChildViewById(view, R.id.first_view);
        if (firstView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.first_view));
        }

        View secondView = ViewBindings.findChildViewById(view, R.id.second_view);
        if (secondView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.second_view));
        }

        // view_183 is required but not kept.
        if (ViewBindings.findChildViewById(view, R.id.view_183) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.view_183));
        }

        // The root is cast once here and passed as both root and contentLayout in the constructor
        // call.
        ConstraintLayout layout = (ConstraintLayout) view;
        TextView titleView = ViewBindings.findChildViewById(view, R.id.title_view_a8c);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.title_view_a8c));
        }

        // subtitleView is bound to rec_note and footerView to type_text.
        TextView subtitleView = ViewBindings.findChildViewById(view, R.id.rec_note);
        if (subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rec_note));
        }

        TextView footerView = ViewBindings.findChildViewById(view, R.id.type_text);
        if (footerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.type_text));
        }

        // The argument order follows the constructor's signature: firstView and secondView come
        // before contentLayout.
        return new DetailRowBinding(layout, firstView, secondView, layout, titleView, subtitleView, footerView);
    }
}
