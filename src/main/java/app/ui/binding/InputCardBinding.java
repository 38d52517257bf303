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

/**
 * Binding for an input card with an icon, a frame and an edit field with labels.
 */
public final class InputCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView iconImage;

    public final FrameLayout frameContainer;

    public final TextView titleText;

    public final ConstraintLayout actionLayout;

    public final TextView leftText;

    public final TextView rightText;

    public final TextView messageText;

    public final EditText inputField;

    public final View dividerView;

    public final TextView hintText;

    /**
     * Argument order is not field order: messageText and hintText come before inputField, and
     * leftText and rightText come last. Callers must follow this signature.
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

    /**
     * The root is inflated against parent without attaching. Children are checked in ID order and
     * the first one missing throws with its resource name.
     */
    public static InputCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131427542, parent, false);
        FrameLayout frameContainer = ViewBindings.findChildViewById(view, 2131231698);
        if (frameContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131231698));
        }

        ImageView iconImage = ViewBindings.findChildViewById(view, 2131232031);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131232031));
        }

        TextView titleText = ViewBindings.findChildViewById(view, 2131233073);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233073));
        }

        // This child must exist but is not stored, so keep it in the layout or remove the check
        // along with it.
        if (ViewBindings.findChildViewById(view, 2131233113) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233113));
        }

        ConstraintLayout actionLayout = ViewBindings.findChildViewById(view, 2131233114);
        if (actionLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233114));
        }

        TextView messageText = ViewBindings.findChildViewById(view, 2131233115);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233115));
        }

        TextView hintText = ViewBindings.findChildViewById(view, 2131233116);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233116));
        }

        EditText inputField = ViewBindings.findChildViewById(view, 2131233117);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233117));
        }

        View dividerView = ViewBindings.findChildViewById(view, 2131233118);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233118));
        }

        TextView leftText = ViewBindings.findChildViewById(view, 2131233119);
        if (leftText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233119));
        }

        TextView rightText = ViewBindings.findChildViewById(view, 2131233134);
        if (rightText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131233134));
        }

        // The root cast requires a ConstraintLayout at the top of the layout.
        return new InputCardBinding((ConstraintLayout) view, frameContainer, iconImage, titleText, actionLayout, messageText, hintText, inputField, dividerView, leftText, rightText);
    }
}
