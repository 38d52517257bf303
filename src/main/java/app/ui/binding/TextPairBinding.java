/*
 * Binds the text_pair layout: inflate requires two TextView children and builds the binding with
 * viewType 1, keeping the second TextView as divider. The public constructor accepts any viewType,
 * and getRoot returns root in every case.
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

public final class TextPairBinding implements ViewBinding {

    public final int viewType;

    public final ConstraintLayout root;
    /**
     * Typed View, so it can hold the TextView from inflate or any other view a caller passes.
     */
    public final View divider;

    public TextPairBinding(ConstraintLayout root, View divider, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.divider = divider;
    }

    public static TextPairBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Attached to no parent; viewGroup only provides layout params.
        View view = layoutInflater.inflate(R.layout.text_pair, viewGroup, false);
        // i holds the ID under lookup, so the exception names item_job_input_text_view2 when the
        // first TextView exists but that one does not.
        int i = R.id.item_job_input_constraint_layout;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.item_job_input_constraint_layout);
        if (textView != null) {
            i = R.id.item_job_input_text_view2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.item_job_input_text_view2);
            if (textView2 != null) {
                return new TextPairBinding((ConstraintLayout) view, textView2, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        switch (this.viewType) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
