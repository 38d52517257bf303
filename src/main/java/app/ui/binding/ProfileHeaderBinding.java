/*
 * Binds a profile header to a root the caller has already inflated. bind runs eleven
 * required-child checks in a fixed order and throws a NullPointerException naming the first
 * missing id. It passes six of those children, plus the root, to the constructor, which only
 * stores them. The other five checked ids are not kept; they only enforce the layout's shape.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.R;

public final class ProfileHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ConstraintLayout headerLayout;
    public final ConstraintLayout infoLayout;
    public final ImageView avatarImage;

    public final ImageView bannerImage;
    public final TextView nameText;

    public final TextView detailText;

    /**
     * The parameter order differs from the field order: infoLayout comes after both images here.
     */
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
     * root must be a ConstraintLayout; that cast runs only after every child has been found.
     */
    public static ProfileHeaderBinding bind(View root) {
        // This is the first of five checks whose result is discarded; view_37d, image_view_4d7,
        // view_52f and label_912 are the others.
        if (ViewBindings.findChildViewById(root, R.id.item_job_menu_constraint_layout) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.item_job_menu_constraint_layout)));
        }

        ConstraintLayout headerLayout = ViewBindings.findChildViewById(root, R.id.header_layout_1f6);
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.header_layout_1f6)));
        }

        if (ViewBindings.findChildViewById(root, R.id.view_37d) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view_37d)));
        }

        // avatarImage is taken from label_41c, which must therefore be an ImageView, or the
        // assignment throws ClassCastException.
        ImageView avatarImage = ViewBindings.findChildViewById(root, R.id.label_41c);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.label_41c)));
        }

        if (ViewBindings.findChildViewById(root, R.id.image_view_4d7) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.image_view_4d7)));
        }

        // bannerImage comes from item_messages_status_change_tip_icon_view, which must also be an
        // ImageView.
        ImageView bannerImage = ViewBindings.findChildViewById(root, R.id.item_messages_status_change_tip_icon_view);
        if (bannerImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.item_messages_status_change_tip_icon_view)));
        }

        if (ViewBindings.findChildViewById(root, R.id.view_52f) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.view_52f)));
        }

        // infoLayout is a descendant with id main, not root itself, since the search covers only
        // root's children and their subtrees.
        ConstraintLayout infoLayout = ViewBindings.findChildViewById(root, R.id.main);
        if (infoLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.main)));
        }

        TextView nameText = ViewBindings.findChildViewById(root, R.id.title_85b);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.title_85b)));
        }

        if (ViewBindings.findChildViewById(root, R.id.label_912) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.label_912)));
        }

        // detailText is the last lookup, so its message can appear only when every other child
        // exists.
        TextView detailText = ViewBindings.findChildViewById(root, R.id.second_text_98f);
        if (detailText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.second_text_98f)));
        }

        return new ProfileHeaderBinding((ConstraintLayout) root, headerLayout, avatarImage, bannerImage, infoLayout, nameText, detailText);
    }
}
