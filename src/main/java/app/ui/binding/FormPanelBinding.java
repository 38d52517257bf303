package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds an existing form panel; only the root is kept, the child views are merely required to
 * exist.
 */
public final class FormPanelBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public FormPanelBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /**
     * Every listed id must be present under v or this throws naming the first absent one; none of
     * the found views is kept.
     */
    public static FormPanelBinding bind(View v) {
        int id;
        missingId: {
            // id is set before each check so the thrown message names the view that was not found.
            id = 2131230931;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131230932;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131230937;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131230938;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131230939;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131230940;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131230941;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131230994;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131230995;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131231074;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            // Unchecked cast partway through the checks: a missing earlier child reports a
            // missing-view error, while a wrong root type reached here throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) v;
            id = 2131231310;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131231661;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131232002;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131232099;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131232242;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131232254;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131232256;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131232257;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131232258;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131232259;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131232630;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131232632;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131232633;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131232635;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131232912;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131233391;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131233392;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131233524;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            return new FormPanelBinding(rootLayout);
        }
        // Reached only through a break, with id holding the absent view's id.
        String str = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
