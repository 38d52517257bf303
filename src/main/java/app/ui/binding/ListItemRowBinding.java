package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of one inflated list row; all fields are non-null when built through inflate.
 */
public final class ListItemRowBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final TextView nameText, infoText, priceText, dateText;

    public final ImageView startIconImage, endIconImage;

    /**
     * The same object as rootLayout when built through inflate.
     */
    public final ConstraintLayout containerLayout;

    public final ImageView photoImage;

    public final TextView titleText, secondTitleText, thirdTitleText, subtitleText;

    public final CircleImageView avatarImage;

    public final TextView countText;

    public final ImageView badgeImage;

    public final TextView ratingText, statusText;

    public final View divider;

    public final TextView extraText;

    public ListItemRowBinding(ConstraintLayout rootLayout, TextView nameText, TextView infoText, TextView priceText,
            TextView dateText, ImageView startIconImage, ImageView endIconImage, ConstraintLayout containerLayout,
            ImageView photoImage, TextView titleText, TextView secondTitleText, TextView thirdTitleText,
            TextView subtitleText, CircleImageView avatarImage, TextView countText, ImageView badgeImage,
            TextView ratingText, TextView statusText, View divider, TextView extraText) {
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.infoText = infoText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.startIconImage = startIconImage;
        this.endIconImage = endIconImage;
        this.containerLayout = containerLayout;
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.secondTitleText = secondTitleText;
        this.thirdTitleText = thirdTitleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.countText = countText;
        this.badgeImage = badgeImage;
        this.ratingText = ratingText;
        this.statusText = statusText;
        this.divider = divider;
        this.extraText = extraText;
    }

    /**
     * Inflates without attaching to parent; the caller adds getRoot() itself.
     */
    public static ListItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(2131427504, parent, false);
        int id;
        // id is written before each lookup so the error after the block names the first missing
        // view.
        missingId: {
            // These first ids are checked for presence only and are not kept in any field; their
            // absence still fails inflate.
            id = 2131230777;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131230778;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131230779;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131230780;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131230901;
            TextView nameText = ViewBindings.findChildViewById(v, id);
            if (nameText == null) {
                break missingId;
            }
            id = 2131231546;
            TextView infoText = ViewBindings.findChildViewById(v, id);
            if (infoText == null) {
                break missingId;
            }
            id = 2131231631;
            TextView priceText = ViewBindings.findChildViewById(v, id);
            if (priceText == null) {
                break missingId;
            }
            id = 2131231708;
            TextView dateText = ViewBindings.findChildViewById(v, id);
            if (dateText == null) {
                break missingId;
            }
            id = 2131231732;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = 2131231786;
            ImageView startIconImage = ViewBindings.findChildViewById(v, id);
            if (startIconImage == null) {
                break missingId;
            }
            id = 2131231787;
            ImageView endIconImage = ViewBindings.findChildViewById(v, id);
            if (endIconImage == null) {
                break missingId;
            }
            // Unchecked cast: the layout's root must be a ConstraintLayout or this throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) v;
            id = 2131232015;
            ImageView photoImage = ViewBindings.findChildViewById(v, id);
            if (photoImage == null) {
                break missingId;
            }
            id = 2131232117;
            TextView titleText = ViewBindings.findChildViewById(v, id);
            if (titleText == null) {
                break missingId;
            }
            id = 2131232118;
            TextView secondTitleText = ViewBindings.findChildViewById(v, id);
            if (secondTitleText == null) {
                break missingId;
            }
            id = 2131232119;
            TextView thirdTitleText = ViewBindings.findChildViewById(v, id);
            if (thirdTitleText == null) {
                break missingId;
            }
            id = 2131232263;
            TextView subtitleText = ViewBindings.findChildViewById(v, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = 2131232467;
            CircleImageView avatarImage = ViewBindings.findChildViewById(v, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = 2131232742;
            TextView countText = ViewBindings.findChildViewById(v, id);
            if (countText == null) {
                break missingId;
            }
            id = 2131232860;
            ImageView badgeImage = ViewBindings.findChildViewById(v, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = 2131232879;
            TextView ratingText = ViewBindings.findChildViewById(v, id);
            if (ratingText == null) {
                break missingId;
            }
            id = 2131233444;
            TextView statusText = ViewBindings.findChildViewById(v, id);
            if (statusText == null) {
                break missingId;
            }
            id = 2131233462;
            View divider = ViewBindings.findChildViewById(v, id);
            if (divider == null) {
                break missingId;
            }
            id = 2131233540;
            TextView extraText = ViewBindings.findChildViewById(v, id);
            if (extraText == null) {
                break missingId;
            }
            // rootLayout is passed both as the root and as containerLayout.
            return new ListItemRowBinding(rootLayout, nameText, infoText, priceText, dateText, startIconImage,
                    endIconImage, rootLayout, photoImage, titleText, secondTitleText, thirdTitleText, subtitleText,
                    avatarImage, countText, badgeImage, ratingText, statusText, divider, extraText);
        }
        // Reached only when a lookup returned null; id then holds the missing view's id.
        String str = v.getResources().getResourceName(id);
        // Fails at inflate time so no field of a built binding is ever null.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
