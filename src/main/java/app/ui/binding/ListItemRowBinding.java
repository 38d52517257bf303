/*
 * Inflates R.layout.list_item_row and binds its root ConstraintLayout together with the text,
 * icon, photo, avatar, badge and divider children of a list row. inflate runs 23 ID lookups in a
 * fixed order and keeps references to 18 of them. The other five are only required to exist. The
 * first missing ID stops the walk with a NullPointerException that names it. The root fills both
 * rootLayout and containerLayout, and getRoot returns rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemRowBinding implements ViewBinding {

    /**
     * Root of the inflated row and the value of getRoot.
     */
    public final ConstraintLayout rootLayout;

    public final TextView nameText, infoText, priceText, dateText;

    public final ImageView startIconImage, endIconImage;

    /**
     * Not looked up by ID: inflate passes the root here, so this field is the same object as
     * rootLayout.
     */
    public final ConstraintLayout containerLayout;

    public final ImageView photoImage;

    public final TextView titleText, secondTitleText, thirdTitleText, subtitleText;

    /**
     * A CircleImageView from the de.hdodenhof library, so the avatar is drawn clipped to a circle.
     */
    public final CircleImageView avatarImage;

    public final TextView countText;

    public final ImageView badgeImage;

    public final TextView ratingText, statusText;

    /**
     * Typed as plain View, so the view under divider_ab6 can be of any type without a cast
     * failing.
     */
    public final View divider;

    public final TextView extraText;

    /**
     * Stores each argument as given with no null checks, so a binding built directly can hold
     * nulls that inflate would reject.
     */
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
     * attachToRoot is false, so parent only supplies layout parameters and the caller must add the
     * returned row itself.
     */
    public static ListItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.list_item_row, parent, false);
        int id;
        // Labeled block giving one exit: each failed lookup breaks to the shared throw with id
        // still naming the missing view.
        missingId: {
            // child_view1 through child_view4 must exist, but no reference to them is kept.
            id = R.id.child_view1;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.child_view2;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.child_view3;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.child_view4;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.name_text;
            // Assigning to a TextView inserts a cast, so a view of another type under name_text
            // throws ClassCastException instead of reaching the null check; the same applies to
            // every typed lookup below.
            TextView nameText = ViewBindings.findChildViewById(v, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.info_text;
            TextView infoText = ViewBindings.findChildViewById(v, id);
            if (infoText == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(v, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(v, id);
            if (dateText == null) {
                break missingId;
            }
            // horizontal_guideline_3f4 is checked for presence only.
            id = R.id.horizontal_guideline_3f4;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.start_icon_image;
            ImageView startIconImage = ViewBindings.findChildViewById(v, id);
            if (startIconImage == null) {
                break missingId;
            }
            id = R.id.end_icon_image;
            ImageView endIconImage = ViewBindings.findChildViewById(v, id);
            if (endIconImage == null) {
                break missingId;
            }
            // The root cast comes after the first eleven lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException only once those have passed.
            ConstraintLayout rootLayout = (ConstraintLayout) v;
            id = R.id.photo_image_50f;
            ImageView photoImage = ViewBindings.findChildViewById(v, id);
            if (photoImage == null) {
                break missingId;
            }
            // title_text_575, like name_text, price_text and subtitle_text, is also an ID that
            // ListItemCardBinding requires in its own layout.
            id = R.id.title_text_575;
            TextView titleText = ViewBindings.findChildViewById(v, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.second_title_text;
            TextView secondTitleText = ViewBindings.findChildViewById(v, id);
            if (secondTitleText == null) {
                break missingId;
            }
            id = R.id.third_title_text;
            TextView thirdTitleText = ViewBindings.findChildViewById(v, id);
            if (thirdTitleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(v, id);
            if (subtitleText == null) {
                break missingId;
            }
            // avatar_image_6d3 must be a CircleImageView, not merely an ImageView, or the
            // assignment's cast fails.
            id = R.id.avatar_image_6d3;
            CircleImageView avatarImage = ViewBindings.findChildViewById(v, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.count_text_7e6;
            TextView countText = ViewBindings.findChildViewById(v, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(v, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.rating_text;
            TextView ratingText = ViewBindings.findChildViewById(v, id);
            if (ratingText == null) {
                break missingId;
            }
            id = R.id.status_text_aa4;
            TextView statusText = ViewBindings.findChildViewById(v, id);
            if (statusText == null) {
                break missingId;
            }
            // This row looks up divider_ab6, a different ID from the divider_ab3 that
            // ListItemCardBinding uses.
            id = R.id.divider_ab6;
            View divider = ViewBindings.findChildViewById(v, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.extra_text;
            TextView extraText = ViewBindings.findChildViewById(v, id);
            if (extraText == null) {
                break missingId;
            }
            // rootLayout is passed first and again as the eighth argument, filling rootLayout and
            // containerLayout with the same view.
            return new ListItemRowBinding(rootLayout, nameText, infoText, priceText, dateText, startIconImage,
                    endIconImage, rootLayout, photoImage, titleText, secondTitleText, thirdTitleText, subtitleText,
                    avatarImage, countText, badgeImage, ratingText, statusText, divider, extraText);
        }
        // Example: if badge_image were absent, the walk would stop after count_text_7e6, and the
        // message would end with the full resource name of badge_image.
        String str = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
