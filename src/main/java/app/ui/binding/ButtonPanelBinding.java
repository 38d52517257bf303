/*
 * Wraps two different layouts in one binding type that holds a ConstraintLayout root and one
 * Button. The two-argument inflate builds the button panel and stops with a NullPointerException
 * naming the first missing child. The three-argument inflate builds the reload row and can attach
 * it to its parent. In both cases confirmButton and icon refer to the same Button.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.lanvavio.zenvovan.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonPanelBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final Button confirmButton;

    // The chat adapter (app.messages.MessageAdapter) names this button icon.
    public final Button icon;

    public ButtonPanelBinding(ConstraintLayout root, Button confirmButton) {
        this.root = root;
        this.confirmButton = confirmButton;
        // Both fields point at one Button, so a listener or text set through icon also shows on
        // confirmButton.
        this.icon = confirmButton;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ButtonPanelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.button_panel, parent, false);
        // Only fourth_button is kept. The checks run in this order, so when several views are
        // absent the message names fourth_button first.
        Button confirmButton = ViewBindings.findChildViewById(view, R.id.fourth_button);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fourth_button));
        }

        // option5, state, title_aa5 and urgency must exist but are not stored; these checks only
        // enforce the layout's shape.
        if (ViewBindings.findChildViewById(view, R.id.option5) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.option5));
        }

        if (ViewBindings.findChildViewById(view, R.id.state) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.state));
        }

        if (ViewBindings.findChildViewById(view, R.id.title_aa5) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.title_aa5));
        }

        if (ViewBindings.findChildViewById(view, R.id.urgency) == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.urgency));
        }

        return new ButtonPanelBinding((ConstraintLayout) view, confirmButton);
    }

    /** The chat's icon row (app.messages.MessageAdapter) inflates empty_layout_reload_over_three_no_network. */
    public static ButtonPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params from the
        // XML root. The view is then added by hand only on request, so parent must be non-null
        // when attachToParent is true.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.empty_layout_reload_over_three_no_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ButtonPanelBinding(root, (Button) root.findViewById(R.id.btn_reload_page_13a));
    }
}
