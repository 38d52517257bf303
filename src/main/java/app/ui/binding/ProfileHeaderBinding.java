package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a header with avatar, banner, name and detail views.
 */
public final class ProfileHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout infoLayout;
    public final ImageView avatarImage;

    public final ImageView bannerImage;
    public final TextView nameText;

    public final TextView detailText;

    public ProfileHeaderBinding(ConstraintLayout root, ConstraintLayout headerLayout, ImageView avatarImage, ImageView bannerImage, ConstraintLayout infoLayout, TextView nameText, TextView detailText) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Binds an existing view tree, so nothing is inflated and ownership stays with the caller. The
     * root must be a ConstraintLayout, which the final cast requires.
     */
    public static ProfileHeaderBinding bind(View root) {
        // Five of the checks, this one included, verify children that are never stored. They still
        // make the bind fail if those IDs disappear from the layout.
        if (ViewBindings.findChildViewById(root, 2131231180) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131231180)));
        }

        ConstraintLayout headerLayout = ViewBindings.findChildViewById(root, 2131231222);
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131231222)));
        }

        if (ViewBindings.findChildViewById(root, 2131231613) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131231613)));
        }

        ImageView avatarImage = ViewBindings.findChildViewById(root, 2131231772);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131231772)));
        }

        if (ViewBindings.findChildViewById(root, 2131231959) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131231959)));
        }

        ImageView bannerImage = ViewBindings.findChildViewById(root, 2131232046);
        if (bannerImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131232046)));
        }

        if (ViewBindings.findChildViewById(root, 2131232047) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131232047)));
        }

        // This ID is the same one EditPanelBinding uses for its contentLayout.
        ConstraintLayout infoLayout = ViewBindings.findChildViewById(root, 2131232275);
        if (infoLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131232275)));
        }

        TextView nameText = ViewBindings.findChildViewById(root, 2131232859);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131232859)));
        }

        if (ViewBindings.findChildViewById(root, 2131233042) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131233042)));
        }

        TextView detailText = ViewBindings.findChildViewById(root, 2131233167);
        if (detailText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131233167)));
        }

        // Argument order differs from field order. infoLayout comes after bannerImage.
        return new ProfileHeaderBinding((ConstraintLayout) root, headerLayout, avatarImage, bannerImage, infoLayout, nameText, detailText);
    }
}
