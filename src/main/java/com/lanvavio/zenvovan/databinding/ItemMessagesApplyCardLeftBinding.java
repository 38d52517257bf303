/*
 * Binds the item_messages_apply_card_left layout. inflate inflates it detached, then walks a chain
 * of thirty nested lookups by id, where each success leads to the next and the first null ends the
 * chain with a NullPointerException naming that id. When every lookup succeeds, a private
 * constructor receives thirty-two positional arguments and copies twenty-eight of them into public
 * final fields. The root appears twice among those arguments, as rootLayout and as cardLayout.
 * getRoot returns rootLayout; inflate never attaches it, so callers add it to a container
 * themselves.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessagesApplyCardLeftBinding implements ViewBinding {
    /**
     * Bound to id item_messages_apply_card_left_action_text. This is a TextView and is different
     * from actionLayout.
     */
    @NonNull
    public final TextView actionText;

    /**
     * A ConstraintLayout found by id item_messages_apply_card_left_action_layout.
     */
    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final TextView bodyText;

    /**
     * Bound to id child_view4.
     */
    @NonNull
    public final View bottomDividerView;

    /**
     * Same object as rootLayout, because inflate passes the cast root for both constructor
     * arguments.
     */
    @NonNull
    public final ConstraintLayout cardLayout;

    /**
     * Bound to id detail_layout. The lookup skips the root, so this is always a descendant and
     * never rootLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Bound to id item_messages_apply_card_left_date_text. It is looked up right after timeText,
     * and both come after actionLayout.
     */
    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView footerText;

    /**
     * Cast to CircleImageView, so the view with id left_avatar_image must be that class or the
     * cast throws ClassCastException.
     */
    @NonNull
    public final CircleImageView leftAvatarImage;

    /**
     * Cast to LinearLayout from id left_info_layout.
     */
    @NonNull
    public final LinearLayout leftInfoLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView labelText;

    /**
     * Bound to id child_view3.
     */
    @NonNull
    public final View middleDividerView;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ImageView arrowImage;

    /**
     * Bound to id sender_name_text, which, unlike most ids here, has no layout-name prefix.
     */
    @NonNull
    public final TextView senderNameText;

    @NonNull
    public final ImageView statusIconImage;

    /**
     * Bound to id rating_text, not to an id with subtitle in its name.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView timeText;

    /**
     * Bound to id child_view2. ItemMessageGroupsBinding uses the same id, but each lookup searches
     * only its own inflated tree, so the two never collide.
     */
    @NonNull
    public final View topDividerView;

    /**
     * Bound to id right_avatar_image and cast to CircleImageView in the same way as
     * leftAvatarImage.
     */
    @NonNull
    public final CircleImageView rightAvatarImage;

    /**
     * Bound to id linear_layout_second.
     */
    @NonNull
    public final LinearLayout rightInfoLayout;

    /**
     * The inflated root cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Arguments are positional and most are TextViews, so reordering either this list or the call
     * in inflate still compiles but binds the wrong views. extraDividerView, headerLayout,
     * spacerView and guideline are taken but not stored. Their lookups only require those views to
     * exist in the layout.
     */
    private ItemMessagesApplyCardLeftBinding(@NonNull ConstraintLayout rootLayout, @NonNull View topDividerView, @NonNull View middleDividerView, @NonNull View bottomDividerView, @NonNull View extraDividerView, @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout leftInfoLayout, @NonNull LinearLayout rightInfoLayout, @NonNull ConstraintLayout headerLayout, @NonNull CircleImageView leftAvatarImage, @NonNull CircleImageView rightAvatarImage, @NonNull TextView senderNameText, @NonNull ConstraintLayout actionLayout, @NonNull TextView timeText, @NonNull TextView dateText, @NonNull View spacerView, @NonNull Guideline guideline, @NonNull ImageView statusIconImage, @NonNull ImageView arrowImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView bodyText, @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView noteText, @NonNull TextView extraText, @NonNull TextView detailText, @NonNull TextView summaryText, @NonNull TextView actionText, @NonNull TextView footerText, @NonNull TextView hintText) {
        this.rootLayout = rootLayout;
        this.topDividerView = topDividerView;
        this.middleDividerView = middleDividerView;
        this.bottomDividerView = bottomDividerView;
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.leftInfoLayout = leftInfoLayout;
        this.rightInfoLayout = rightInfoLayout;
        this.leftAvatarImage = leftAvatarImage;
        this.rightAvatarImage = rightAvatarImage;
        this.senderNameText = senderNameText;
        this.actionLayout = actionLayout;
        this.timeText = timeText;
        this.dateText = dateText;
        this.statusIconImage = statusIconImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
        this.extraText = extraText;
        this.detailText = detailText;
        this.summaryText = summaryText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.hintText = hintText;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Builds the whole binding or throws. No partially filled binding is ever returned, because
     * the constructor runs only inside the innermost branch.
     */
    @NonNull
    public static ItemMessagesApplyCardLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the card is returned unattached. When parent is non-null, it
        // only supplies layout params for the root.
        View root = inflater.inflate(R.layout.item_messages_apply_card_left, parent, false);
        // i always holds the id currently being searched. Every branch assigns it before its
        // lookup, which is what keeps the failure message accurate.
        int i = R.id.child_view2;
        View topDividerView = ViewBindings.findChildViewById(root, R.id.child_view2);
        if (topDividerView != null) {
            i = R.id.child_view3;
            View middleDividerView = ViewBindings.findChildViewById(root, R.id.child_view3);
            if (middleDividerView != null) {
                i = R.id.child_view4;
                View bottomDividerView = ViewBindings.findChildViewById(root, R.id.child_view4);
                if (bottomDividerView != null) {
                    // extra_divider_view is required even though no field keeps it. If the layout
                    // loses it, inflate fails here with that id.
                    i = R.id.extra_divider_view;
                    View extraDividerView = ViewBindings.findChildViewById(root, R.id.extra_divider_view);
                    if (extraDividerView != null) {
                        // The root cast sits between lookups. A root of another type passes the
                        // four divider checks and then throws ClassCastException before
                        // detail_layout is sought.
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        i = R.id.detail_layout;
                        // Each typed cast assumes the layout declares the matching widget type for
                        // the id. A mismatch throws ClassCastException, not the missing-view
                        // exception.
                        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.detail_layout);
                        if (contentLayout != null) {
                            i = R.id.left_info_layout;
                            LinearLayout leftInfoLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.left_info_layout);
                            if (leftInfoLayout != null) {
                                i = R.id.linear_layout_second;
                                LinearLayout rightInfoLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.linear_layout_second);
                                if (rightInfoLayout != null) {
                                    i = R.id.item_messages_apply_card_left_header_layout;
                                    // headerLayout, and later spacerView and guideline, are
                                    // fetched only to be checked, yet their absence still aborts
                                    // inflation.
                                    ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.item_messages_apply_card_left_header_layout);
                                    if (headerLayout != null) {
                                        i = R.id.left_avatar_image;
                                        // Both avatar lookups cast to CircleImageView, so
                                        // replacing either with a plain ImageView in the layout
                                        // breaks inflate.
                                        CircleImageView leftAvatarImage = (CircleImageView) ViewBindings.findChildViewById(root, R.id.left_avatar_image);
                                        if (leftAvatarImage != null) {
                                            i = R.id.right_avatar_image;
                                            CircleImageView rightAvatarImage = (CircleImageView) ViewBindings.findChildViewById(root, R.id.right_avatar_image);
                                            if (rightAvatarImage != null) {
                                                i = R.id.sender_name_text;
                                                TextView senderNameText = (TextView) ViewBindings.findChildViewById(root, R.id.sender_name_text);
                                                if (senderNameText != null) {
                                                    i = R.id.item_messages_apply_card_left_action_layout;
                                                    ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.item_messages_apply_card_left_action_layout);
                                                    if (actionLayout != null) {
                                                        i = R.id.item_messages_apply_card_left_time_text;
                                                        TextView timeText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_apply_card_left_time_text);
                                                        if (timeText != null) {
                                                            i = R.id.item_messages_apply_card_left_date_text;
                                                            TextView dateText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_apply_card_left_date_text);
                                                            if (dateText != null) {
                                                                // spacer_view has no layout-name prefix, as with
                                                                // sender_name_text above.
                                                                i = R.id.spacer_view;
                                                                View spacerView = ViewBindings.findChildViewById(root, R.id.spacer_view);
                                                                if (spacerView != null) {
                                                                    i = R.id.message_guideline;
                                                                    // message_guideline is also looked up by
                                                                    // ItemMessagesInviteCardRightBinding. Each search is
                                                                    // confined to its own inflated tree.
                                                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, R.id.message_guideline);
                                                                    if (guideline != null) {
                                                                        i = R.id.item_messages_apply_card_left_status_icon_image;
                                                                        ImageView statusIconImage = (ImageView) ViewBindings.findChildViewById(root, R.id.item_messages_apply_card_left_status_icon_image);
                                                                        if (statusIconImage != null) {
                                                                            i = R.id.item_messages_apply_card_left_arrow_image;
                                                                            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(root, R.id.item_messages_apply_card_left_arrow_image);
                                                                            if (arrowImage != null) {
                                                                                i = R.id.item_messages_apply_card_left_title_text;
                                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_apply_card_left_title_text);
                                                                                if (titleText != null) {
                                                                                    i = R.id.rating_text;
                                                                                    // rating_text is stored in the subtitleText field.
                                                                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, R.id.rating_text);
                                                                                    if (subtitleText != null) {
                                                                                        i = R.id.body_text;
                                                                                        TextView bodyText = (TextView) ViewBindings.findChildViewById(root, R.id.body_text);
                                                                                        if (bodyText != null) {
                                                                                            i = R.id.item_messages_apply_card_left_label_text;
                                                                                            TextView labelText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_apply_card_left_label_text);
                                                                                            if (labelText != null) {
                                                                                                i = R.id.item_messages_apply_card_left_value_text;
                                                                                                TextView valueText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_apply_card_left_value_text);
                                                                                                if (valueText != null) {
                                                                                                    i = R.id.item_messages_apply_card_left_note_text;
                                                                                                    TextView noteText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_apply_card_left_note_text);
                                                                                                    if (noteText != null) {
                                                                                                        i = R.id.item_messages_apply_card_left_extra_text;
                                                                                                        TextView extraText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_apply_card_left_extra_text);
                                                                                                        if (extraText != null) {
                                                                                                            i = R.id.item_messages_apply_card_left_detail_text;
                                                                                                            TextView detailText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_apply_card_left_detail_text);
                                                                                                            if (detailText != null) {
                                                                                                                i = R.id.item_messages_apply_card_left_summary_text;
                                                                                                                TextView summaryText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_apply_card_left_summary_text);
                                                                                                                if (summaryText != null) {
                                                                                                                    i = R.id.item_messages_apply_card_left_action_text;
                                                                                                                    TextView actionText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_apply_card_left_action_text);
                                                                                                                    if (actionText != null) {
                                                                                                                        i = R.id.item_messages_apply_card_left_footer_text;
                                                                                                                        TextView footerText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_apply_card_left_footer_text);
                                                                                                                        if (footerText != null) {
                                                                                                                            i = R.id.item_messages_apply_card_left_hint_text;
                                                                                                                            TextView hintText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_apply_card_left_hint_text);
                                                                                                                            if (hintText != null) {
                                                                                                                                // rootLayout is passed as both the first and the
                                                                                                                                // sixth argument, which is why the rootLayout and
                                                                                                                                // cardLayout fields hold the same view.
                                                                                                                                return new ItemMessagesApplyCardLeftBinding(rootLayout, topDividerView, middleDividerView, bottomDividerView, extraDividerView, rootLayout, contentLayout, leftInfoLayout, rightInfoLayout, headerLayout, leftAvatarImage, rightAvatarImage, senderNameText, actionLayout, timeText, dateText, spacerView, guideline, statusIconImage, arrowImage, titleText, subtitleText, bodyText, labelText, valueText, noteText, extraText, detailText, summaryText, actionText, footerText, hintText);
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
                    }
                }
            }
        }
        // i holds the id of the first required view that was not found
        String missingId = root.getResources().getResourceName(i);
        // Example: if only hint_text is absent, all twenty-nine earlier lookups pass and i ends as
        // R.id.item_messages_apply_card_left_hint_text. The message then ends in a resource name
        // of the form package:id/item_messages_apply_card_left_hint_text. When several ids are
        // absent, only the earliest one in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
