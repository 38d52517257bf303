/*
 * Binds the input card layout, detached from any parent. inflate runs eleven required-child checks
 * in a fixed order and throws a NullPointerException naming the first absent id. It passes the ten
 * children it keeps, with the root, to a constructor that only stores them. Each lookup is
 * assigned to a typed local, so a view of a different class under one of these ids fails with
 * ClassCastException at that step.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.R;

public final class InputCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView iconImage;

    public final FrameLayout frameContainer;

    public final TextView titleText;

    /**
     * Bound from item_job_input_text_view5, which must be a ConstraintLayout for the assignment in
     * inflate to succeed.
     */
    public final ConstraintLayout actionLayout;

    public final TextView leftText;

    public final TextView rightText;

    public final TextView messageText;

    public final EditText inputField;

    public final View dividerView;

    public final TextView hintText;

    /**
     * The parameter order differs from the field order: frameContainer precedes iconImage, and
     * leftText and rightText come last. inflate follows this order.
     */
    public InputCardBinding(
            ConstraintLayout root,
            FrameLayout frameContainer,
            ImageView iconImage,
            TextView titleText,
            ConstraintLayout actionLayout,
            TextView messageText,
            TextView hintText,
            EditText inputField,
            View dividerView,
            TextView leftText,
            TextView rightText
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.actionLayout = actionLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        this.messageText = messageText;
        this.inputField = inputField;
        this.dividerView = dividerView;
        this.hintText = hintText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static InputCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent is used only for layout params and may be null; the caller adds the root to a
        // container itself.
        View view = inflater.inflate(R.layout.input_card, parent, false);
        FrameLayout frameContainer = ViewBindings.findChildViewById(view, R.id.frame_container);
        if (frameContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.frame_container));
        }

        ImageView iconImage = ViewBindings.findChildViewById(view, R.id.icon2);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.icon2));
        }

        TextView titleText = ViewBindings.findChildViewById(view, R.id.item_job_require_people_text_view7);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.item_job_require_people_text_view7));
        }

        // detail_text6 is required, but no field keeps it.
        if (ViewBindings.findChildViewById(view, R.id.detail_text6) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.detail_text6));
        }

        ConstraintLayout actionLayout = ViewBindings.findChildViewById(view, R.id.item_job_input_text_view5);
        if (actionLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.item_job_input_text_view5));
        }

        TextView messageText = ViewBindings.findChildViewById(view, R.id.message_text_95b);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.message_text_95b));
        }

        TextView hintText = ViewBindings.findChildViewById(view, R.id.hint_text_95c);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.hint_text_95c));
        }

        // inputField must be an EditText. dividerView below is a plain View, so any view type
        // passes that lookup.
        EditText inputField = ViewBindings.findChildViewById(view, R.id.item_job_gride_text_view2);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.item_job_gride_text_view2));
        }

        View dividerView = ViewBindings.findChildViewById(view, R.id.item_job_gride_text_view3);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.item_job_gride_text_view3));
        }

        TextView leftText = ViewBindings.findChildViewById(view, R.id.item_job_gride_text_view4);
        if (leftText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.item_job_gride_text_view4));
        }

        TextView rightText = ViewBindings.findChildViewById(view, R.id.right_text_96e);
        if (rightText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.right_text_96e));
        }

        // The root is cast to ConstraintLayout after every child check, so a missing child is
        // reported before a wrong root type.
        return new InputCardBinding((ConstraintLayout) view, frameContainer, iconImage, titleText, actionLayout, messageText, hintText, inputField, dividerView, leftText, rightText);
    }
}
