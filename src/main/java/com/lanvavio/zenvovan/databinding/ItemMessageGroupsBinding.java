/*
 * Binds the views of the item_message_groups layout. inflate builds the view tree detached from
 * any parent, then finds each required child by id in a fixed nested order and passes them to a
 * private constructor that copies them into public final fields. Before each lookup the id being
 * sought is written to a local, so when a lookup returns null the thrown NullPointerException
 * names the first missing id. The three-argument inflate adds the built root to a parent when
 * asked, and getRoot returns the row itself. rootView and itemApplyConsApplyMain end up holding
 * the same object.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageGroupsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound to the child with id rec and cast to CircleImageView, so that view in the layout must
     * be of that class or inflate throws ClassCastException.
     */
    @NonNull
    public final CircleImageView photoUser;

    /**
     * Bound to id favorite_count_text.
     */
    @NonNull
    public final TextView badgeText;

    /**
     * Same object as rootView, because inflate passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout itemApplyConsApplyMain;

    @NonNull
    public final TextView countText;

    /**
     * Bound to id item_message_groups_date_text.
     */
    @NonNull
    public final TextView tvLastTalkAt;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView iconImage;

    /**
     * Bound to id item_message_groups_name_text, not to name_text, which feeds tagText instead.
     */
    @NonNull
    public final TextView age;

    /**
     * Bound to id rec_status.
     */
    @NonNull
    public final TextView priceText;

    @NonNull
    public final CheckBox cbSelectItem;

    @NonNull
    public final TextView subtitleText;

    /**
     * Bound to id name_text through the constructor's titleText parameter.
     */
    @NonNull
    public final TextView tagText;

    /**
     * Parameters are positional and many share the TextView type, so swapping two arguments in the
     * call from inflate still compiles but binds the wrong views. barrier is accepted but kept in
     * no field.
     */
    private ItemMessageGroupsBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView, @NonNull TextView titleText, @NonNull Barrier barrier, @NonNull CheckBox selectCheckBox, @NonNull TextView badgeText, @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage, @NonNull CircleImageView avatarImage, @NonNull TextView nameText, @NonNull TextView subtitleText, @NonNull TextView dateText, @NonNull TextView countText, @NonNull TextView priceText, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.tagText = titleText;
        this.cbSelectItem = selectCheckBox;
        this.badgeText = badgeText;
        this.itemApplyConsApplyMain = contentLayout;
        this.iconImage = iconImage;
        this.photoUser = avatarImage;
        this.age = nameText;
        this.subtitleText = subtitleText;
        this.tvLastTalkAt = dateText;
        this.countText = countText;
        this.priceText = priceText;
        this.footerText = footerText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMessageGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is always inflated detached first and only added afterwards, so attaching is an
        // explicit step separate from inflation.
        ItemMessageGroupsBinding binding = inflate(inflater, parent);
        // parent is nullable in the signature, but when attachToParent is true it must be non-null
        // or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static ItemMessageGroupsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // With attachToRoot false, parent is used only to build the root's layout params and the
        // view is not added. A null parent is allowed, and then no parent-based layout params are
        // produced.
        View root = inflater.inflate(R.layout.item_message_groups, parent, false);
        // i is reassigned before every lookup, so on failure it names exactly the view that came
        // back null, and the chain stops at the first miss.
        int i = R.id.child_view2;
        // findChildViewById searches below the root, never the root itself, returns the first
        // match in child order, and returns null when no descendant has the id.
        View dividerView = ViewBindings.findChildViewById(root, R.id.child_view2);
        if (dividerView != null) {
            i = R.id.name_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.name_text);
            if (titleText != null) {
                i = R.id.item_message_groups_barrier;
                // The barrier is checked for presence only, yet removing it from the layout makes
                // every inflate throw with its id.
                Barrier barrier = (Barrier) ViewBindings.findChildViewById(root, R.id.item_message_groups_barrier);
                if (barrier != null) {
                    i = R.id.select_check_box;
                    CheckBox selectCheckBox = (CheckBox) ViewBindings.findChildViewById(root, R.id.select_check_box);
                    if (selectCheckBox != null) {
                        i = R.id.favorite_count_text;
                        TextView badgeText = (TextView) ViewBindings.findChildViewById(root, R.id.favorite_count_text);
                        if (badgeText != null) {
                            // The root is cast here, after five successful lookups, so a layout
                            // whose top element is not a ConstraintLayout throws
                            // ClassCastException at this point rather than the missing-view
                            // exception.
                            ConstraintLayout contentLayout = (ConstraintLayout) root;
                            i = R.id.item_message_groups_icon_image;
                            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, R.id.item_message_groups_icon_image);
                            if (iconImage != null) {
                                i = R.id.rec;
                                CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(root, R.id.rec);
                                if (avatarImage != null) {
                                    i = R.id.item_message_groups_name_text;
                                    TextView nameText = (TextView) ViewBindings.findChildViewById(root, R.id.item_message_groups_name_text);
                                    if (nameText != null) {
                                        i = R.id.item_message_groups_subtitle_text;
                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, R.id.item_message_groups_subtitle_text);
                                        if (subtitleText != null) {
                                            i = R.id.item_message_groups_date_text;
                                            TextView dateText = (TextView) ViewBindings.findChildViewById(root, R.id.item_message_groups_date_text);
                                            if (dateText != null) {
                                                i = R.id.item_message_groups_count_text;
                                                TextView countText = (TextView) ViewBindings.findChildViewById(root, R.id.item_message_groups_count_text);
                                                if (countText != null) {
                                                    i = R.id.rec_status;
                                                    TextView priceText = (TextView) ViewBindings.findChildViewById(root, R.id.rec_status);
                                                    if (priceText != null) {
                                                        i = R.id.item_message_groups_footer_text;
                                                        TextView footerText = (TextView) ViewBindings.findChildViewById(root, R.id.item_message_groups_footer_text);
                                                        if (footerText != null) {
                                                            // contentLayout is passed twice, as rootView and as
                                                            // the item layout argument.
                                                            return new ItemMessageGroupsBinding(contentLayout, dividerView, titleText, barrier, selectCheckBox, badgeText, contentLayout, iconImage, avatarImage, nameText, subtitleText, dateText, countText, priceText, footerText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first required view that was not found
        String missingId = root.getResources().getResourceName(i);
        // Example: if rec_status is absent but every earlier id is present, i is R.id.rec_status,
        // and the message ends with a resource name of the form package:id/rec_status.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
