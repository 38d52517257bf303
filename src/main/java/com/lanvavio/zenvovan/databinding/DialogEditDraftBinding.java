/*
 * Inflates the dialog_edit_draft layout, whose ConstraintLayout root hosts one required
 * ComposeView. inflate throws if the ComposeView is missing; otherwise it returns a binding
 * through which callers can set Compose content.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class DialogEditDraftBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A Compose host inside the XML layout; callers set its content after inflating.
     */
    public final ComposeView composeView;

    private DialogEditDraftBinding(ConstraintLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    /**
     * Inflated against parent but not attached, so the caller decides when the view enters the
     * hierarchy.
     */
    public static DialogEditDraftBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialog_edit_draft, parent, false);
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.dialog_edit_draft_compose_view);
        // With a single required child the id is used directly. A missing
        // dialog_edit_draft_compose_view throws NullPointerException naming it.
        if (composeView == null) {
            String resourceName = view.getResources().getResourceName(R.id.dialog_edit_draft_compose_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new DialogEditDraftBinding((ConstraintLayout) view, composeView);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}
