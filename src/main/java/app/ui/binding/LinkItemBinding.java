/*
 * Holds the link row's root and its two child views exactly as passed in. Nothing is looked up or
 * checked here, and getRoot returns the ConstraintLayout type.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The link row (layout link_item), built by EditCompanyProfileAdapter. */
public final class LinkItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout linkInfo;
    public final TextView linkItem;

    public LinkItemBinding(ConstraintLayout rootView, ConstraintLayout linkInfo, TextView linkItem) {
        this.rootView = rootView;
        this.linkInfo = linkInfo;
        this.linkItem = linkItem;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
