/*
 * Binds the item_messages_invite_card_right layout. inflate inflates it detached and walks twenty
 * nested lookups by id, where each success guards the next. On the first null it throws a
 * NullPointerException built from the id held in i. Otherwise a private constructor receives the
 * root plus all twenty views and stores thirteen of them, including the accept and decline
 * buttons, in public final fields. getRoot returns the root ConstraintLayout; inflate never
 * attaches it, so callers add it to a container themselves.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class ItemMessagesInviteCardRightBinding implements ViewBinding {
    /**
     * The inflated root, cast to ConstraintLayout in the constructor call only after all lookups
     * succeed.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound to id accept_button, which has no layout-name prefix.
     */
    @NonNull
    public final Button acceptButton;

    /**
     * Bound to id item_messages_invite_card_right_action_layout.
     */
    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    /**
     * Bound to id item_messages_invite_card_right_divider_view. The separate line_view is checked
     * but not kept.
     */
    @NonNull
    public final View dividerView;

    /**
     * Bound to id item_messages_invite_card_right_content_layout. It is a descendant and therefore
     * a different view from rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView hintText;

    /**
     * Bound to id decline_button, which has no layout-name prefix.
     */
    @NonNull
    public final Button declineButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView nameText;

    /**
     * Bound to id item_messages_invite_card_right_status_text. This TextView is separate from the
     * status_icon_image lookup, which is not stored.
     */
    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    /**
     * Takes twenty-one positional arguments but keeps thirteen. headerLayout, avatarImage,
     * timeLayout, dateLayout, statusIconImage, lineView, arrowImage and calendarGuideline are
     * required by inflate yet cannot be reached through this binding. Because several types
     * repeat, the order here and the order in the call from inflate must stay aligned.
     */
    private ItemMessagesInviteCardRightBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout headerLayout, @NonNull ImageView avatarImage, @NonNull TextView nameText, @NonNull Button acceptButton, @NonNull Button declineButton, @NonNull ConstraintLayout actionLayout, @NonNull ConstraintLayout timeLayout, @NonNull ConstraintLayout dateLayout, @NonNull ImageView statusIconImage, @NonNull TextView messageText, @NonNull ConstraintLayout contentLayout, @NonNull TextView timeText, @NonNull TextView dateText, @NonNull TextView statusText, @NonNull TextView countText, @NonNull TextView hintText, @NonNull View lineView, @NonNull View dividerView, @NonNull ImageView arrowImage, @NonNull Guideline calendarGuideline) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.actionLayout = actionLayout;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
        this.timeText = timeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
        this.hintText = hintText;
        this.dividerView = dividerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMessagesInviteCardRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // parent only supplies layout params; the row is returned unattached.
        View root = inflater.inflate(R.layout.item_messages_invite_card_right, parent, false);
        // i tracks the id being sought. Each step writes it before searching, so the failure path
        // reports the right view.
        int i = R.id.item_messages_invite_card_right_header_layout;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.item_messages_invite_card_right_header_layout);
        if (headerLayout != null) {
            i = R.id.item_messages_invite_card_right_avatar_image;
            // avatarImage is cast to ImageView, so any ImageView subclass in the layout also
            // passes this step.
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(root, R.id.item_messages_invite_card_right_avatar_image);
            if (avatarImage != null) {
                i = R.id.item_messages_invite_card_right_name_text;
                TextView nameText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_invite_card_right_name_text);
                if (nameText != null) {
                    i = R.id.accept_button;
                    // The search covers only this inflated tree, so short ids such as
                    // accept_button do not collide with ids in other layouts.
                    Button acceptButton = (Button) ViewBindings.findChildViewById(root, R.id.accept_button);
                    if (acceptButton != null) {
                        i = R.id.decline_button;
                        Button declineButton = (Button) ViewBindings.findChildViewById(root, R.id.decline_button);
                        if (declineButton != null) {
                            i = R.id.item_messages_invite_card_right_action_layout;
                            ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.item_messages_invite_card_right_action_layout);
                            if (actionLayout != null) {
                                i = R.id.time_layout;
                                // timeLayout and dateLayout are container checks only; the time
                                // and date TextViews are looked up separately later in the chain.
                                ConstraintLayout timeLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.time_layout);
                                if (timeLayout != null) {
                                    i = R.id.date_layout;
                                    ConstraintLayout dateLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.date_layout);
                                    if (dateLayout != null) {
                                        i = R.id.status_icon_image;
                                        // status_icon_image has no layout-name prefix and is
                                        // required, though no field keeps it.
                                        ImageView statusIconImage = (ImageView) ViewBindings.findChildViewById(root, R.id.status_icon_image);
                                        if (statusIconImage != null) {
                                            i = R.id.item_messages_invite_card_right_message_text;
                                            TextView messageText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_invite_card_right_message_text);
                                            if (messageText != null) {
                                                i = R.id.item_messages_invite_card_right_content_layout;
                                                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.item_messages_invite_card_right_content_layout);
                                                if (contentLayout != null) {
                                                    i = R.id.item_messages_invite_card_right_time_text;
                                                    TextView timeText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_invite_card_right_time_text);
                                                    if (timeText != null) {
                                                        i = R.id.item_messages_invite_card_right_date_text;
                                                        TextView dateText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_invite_card_right_date_text);
                                                        if (dateText != null) {
                                                            i = R.id.item_messages_invite_card_right_status_text;
                                                            TextView statusText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_invite_card_right_status_text);
                                                            if (statusText != null) {
                                                                i = R.id.item_messages_invite_card_right_count_text;
                                                                TextView countText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_invite_card_right_count_text);
                                                                if (countText != null) {
                                                                    i = R.id.item_messages_invite_card_right_hint_text;
                                                                    TextView hintText = (TextView) ViewBindings.findChildViewById(root, R.id.item_messages_invite_card_right_hint_text);
                                                                    if (hintText != null) {
                                                                        i = R.id.line_view;
                                                                        // line_view, arrow_image and message_guideline are
                                                                        // required but not stored. Deleting any of them from
                                                                        // the layout makes every inflate of this row throw.
                                                                        View lineView = ViewBindings.findChildViewById(root, R.id.line_view);
                                                                        if (lineView != null) {
                                                                            i = R.id.item_messages_invite_card_right_divider_view;
                                                                            View dividerView = ViewBindings.findChildViewById(root, R.id.item_messages_invite_card_right_divider_view);
                                                                            if (dividerView != null) {
                                                                                i = R.id.arrow_image;
                                                                                ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(root, R.id.arrow_image);
                                                                                if (arrowImage != null) {
                                                                                    i = R.id.message_guideline;
                                                                                    // message_guideline arrives under the parameter name
                                                                                    // calendarGuideline. The apply-card binding looks up
                                                                                    // the same id, but each search stays within its own
                                                                                    // tree.
                                                                                    Guideline calendarGuideline = (Guideline) ViewBindings.findChildViewById(root, R.id.message_guideline);
                                                                                    if (calendarGuideline != null) {
                                                                                        // Unlike the apply-card binding, the root is passed
                                                                                        // only once here. Example: a layout whose root is a
                                                                                        // FrameLayout would pass all twenty lookups and then
                                                                                        // throw ClassCastException on this cast.
                                                                                        return new ItemMessagesInviteCardRightBinding((ConstraintLayout) root, headerLayout, avatarImage, nameText, acceptButton, declineButton, actionLayout, timeLayout, dateLayout, statusIconImage, messageText, contentLayout, timeText, dateText, statusText, countText, hintText, lineView, dividerView, arrowImage, calendarGuideline);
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
        // Example: with status_text and hint_text both absent, the chain stops at status_text, so
        // i is R.id.item_messages_invite_card_right_status_text and only that id appears in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
