/*
 * Holds one of two view sets under a single type, told apart by variant. inflate builds the form
 * row layout, checks five children and uses the first constructor, which sets variant 0. The
 * second constructor takes a different set of views, sets variant 1, and is used only by a caller
 * that already has those views. getRoot returns root for either variant.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.R;

public final class FormRowBinding implements ViewBinding {
    /**
     * 0 for the inflated form row, 1 for the seven-argument constructor; fixed at construction.
     */
    public final int variant;
    public final ConstraintLayout root;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final View labelView;
    /**
     * labelView and editText are typed as View because variant 0 stores a TextView and an EditText
     * here, while variant 1 stores a ConstraintLayout and an ImageView. Check variant before
     * casting them back.
     */
    public final View editText;

    public FormRowBinding(ConstraintLayout root, TextView titleView, TextView subtitleView, TextView valueView, TextView labelView, EditText editText) {
        this.variant = 0;
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.editText = editText;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return root;
            default:
                return this.root;
        }
    }

    public static FormRowBinding inflate(LayoutInflater inflater) {
        // With a null parent no layout params are generated for the root, so its layout_
        // attributes stay unapplied until a parent assigns new ones.
        View root = inflater.inflate(R.layout.form_row, null, false);
        TextView titleView = ViewBindings.findChildViewById(root, R.id.third_text);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.third_text)));
        }

        TextView subtitleView = ViewBindings.findChildViewById(root, R.id.fourth_text);
        if (subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.fourth_text)));
        }

        TextView valueView = ViewBindings.findChildViewById(root, R.id.value_view);
        if (valueView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.value_view)));
        }

        TextView labelView = ViewBindings.findChildViewById(root, R.id.label_view);
        if (labelView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.label_view)));
        }

        EditText editText = ViewBindings.findChildViewById(root, R.id.edit_text_3a6);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.edit_text_3a6)));
        }

        return new FormRowBinding((ConstraintLayout) root, titleView, subtitleView, valueView, labelView, editText);
    }

    public FormRowBinding(ConstraintLayout root, ConstraintLayout infoLayout, ImageView chevronView, ImageView weakView, TextView subtitleView, TextView titleView, TextView valueView) {
        this.variant = 1;
        this.root = root;
        this.labelView = infoLayout;
        this.editText = weakView;
        // The assignments cross over: titleView receives the subtitleView argument and
        // subtitleView the titleView argument, while labelView holds infoLayout and editText holds
        // weakView.
        this.titleView = subtitleView;
        this.subtitleView = titleView;
        this.valueView = valueView;
    }
}
