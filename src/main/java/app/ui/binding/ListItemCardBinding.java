/*
 * Inflates R.layout.list_item_card and binds its CardView root together with the text, image,
 * avatar and layout children of a list card. inflate checks IDs in a fixed order, keeps references
 * to some of them, and only confirms that the others exist. It stops at the first missing ID with
 * a NullPointerException that names it. The root card fills both cardRoot and cardContainer, and
 * getRoot returns cardRoot. Nothing here sets text or images; callers do that through the public
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemCardBinding implements ViewBinding {

    /**
     * Root of the inflated layout and the value of getRoot; when inflate builds the binding it is
     * the same object as cardContainer.
     */
    public final CardView cardRoot;

    public final TextView nameText;

    /**
     * Four separate ConstraintLayout children found by ID, none of them the root.
     */
    public final ConstraintLayout headerLayout, bodyLayout, footerLayout, contentLayout;

    public final TextView priceText, dateText;

    public final ImageView iconImage;

    /**
     * inflate fills this field with the root card, so it is identical to cardRoot.
     */
    public final CardView cardContainer;

    public final ImageView photoImage;

    public final TextView titleText, subtitleText;

    /**
     * A CircleImageView from the de.hdodenhof library, so the avatar is drawn clipped to a circle.
     */
    public final CircleImageView avatarImage;

    public final TextView countText, ratingText, timeText, tagText, statusText;

    /**
     * Typed as plain View, so the view under divider_ab3 can be of any type without a cast
     * failing.
     */
    public final View divider;

    /**
     * Stores each argument as given with no null checks, so a binding built directly can hold
     * nulls that inflate would reject.
     */
    public ListItemCardBinding(CardView cardRoot, TextView nameText, ConstraintLayout headerLayout,
            ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout contentLayout,
            TextView priceText, TextView dateText, ImageView iconImage, CardView cardContainer,
            ImageView photoImage, TextView titleText, TextView subtitleText, CircleImageView avatarImage,
            TextView countText, TextView ratingText, TextView timeText, TextView tagText, TextView statusText,
            View divider) {
        this.cardRoot = cardRoot;
        this.nameText = nameText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.cardContainer = cardContainer;
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.countText = countText;
        this.ratingText = ratingText;
        this.timeText = timeText;
        this.tagText = tagText;
        this.statusText = statusText;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return cardRoot;
    }

    /**
     * Inflates without attaching to parent, so parent only supplies layout parameters and the
     * caller adds the card to the hierarchy.
     */
    public static ListItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.list_item_card, parent, false);
        int id;
        // Labeled block giving one exit for every failure: each failed lookup breaks to the shared
        // throw with id still set to the missing ID.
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
            // throws ClassCastException instead of reaching the null check.
            TextView nameText = ViewBindings.findChildViewById(v, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.header_layout_10e;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(v, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.body_layout;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(v, id);
            if (bodyLayout == null) {
                break missingId;
            }
            // view_192 is a presence check only, and so are the three guidelines, view_42c and
            // divider_42e below.
            id = R.id.view_192;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(v, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.content_layout_1d7;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(v, id);
            if (contentLayout == null) {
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
            id = R.id.guideline_3ed;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.guideline_3ee;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.horizontal_guideline_3f4;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.icon_image_422;
            ImageView iconImage = ViewBindings.findChildViewById(v, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.view_42c;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.divider_42e;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            // The root cast comes midway, so a root that is not a CardView throws
            // ClassCastException only after all the earlier lookups have passed.
            CardView cardContainer = (CardView) v;
            id = R.id.photo_image;
            ImageView photoImage = ViewBindings.findChildViewById(v, id);
            if (photoImage == null) {
                break missingId;
            }
            id = R.id.title_text_575;
            TextView titleText = ViewBindings.findChildViewById(v, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(v, id);
            if (subtitleText == null) {
                break missingId;
            }
            // avatar_image_6d3 must be a CircleImageView, not merely an ImageView, or the
            // assignment's cast throws ClassCastException.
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
            // view_81c and view_825 are presence checks only.
            id = R.id.view_81c;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.view_825;
            if (ViewBindings.findChildViewById(v, id) == null) {
                break missingId;
            }
            id = R.id.rating_text;
            TextView ratingText = ViewBindings.findChildViewById(v, id);
            if (ratingText == null) {
                break missingId;
            }
            id = R.id.time_text_87e;
            TextView timeText = ViewBindings.findChildViewById(v, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.tag_text_885;
            TextView tagText = ViewBindings.findChildViewById(v, id);
            if (tagText == null) {
                break missingId;
            }
            id = R.id.status_text_aa4;
            TextView statusText = ViewBindings.findChildViewById(v, id);
            if (statusText == null) {
                break missingId;
            }
            // divider_ab3 is the last ID; reaching the return means all 30 lookups succeeded.
            id = R.id.divider_ab3;
            View divider = ViewBindings.findChildViewById(v, id);
            if (divider == null) {
                break missingId;
            }
            // cardContainer is passed first and again as the tenth argument, filling cardRoot and
            // cardContainer with the same view.
            return new ListItemCardBinding(cardContainer, nameText, headerLayout, bodyLayout, footerLayout,
                    contentLayout, priceText, dateText, iconImage, cardContainer, photoImage, titleText,
                    subtitleText, avatarImage, countText, ratingText, timeText, tagText, statusText, divider);
        }
        // Example: if rating_text were absent, id would still equal R.id.rating_text here, and the
        // message would end with that ID's full resource name.
        String str = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
