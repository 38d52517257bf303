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

/**
 * Binding for the right-hand invite card. inflate() requires 20 child views; eight of them are
 * checked but not stored, including the avatar, the time and date layouts, the line view, the
 * arrow and the guideline.
 */
public final class ItemMessagesInviteCardRightBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button acceptButton;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final Button declineButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView timeText;

    /**
     * There are 21 parameters, several of the same type (ConstraintLayout, TextView, ImageView,
     * View). Order must match inflate() exactly, since a swap still compiles.
     */
    private ItemMessagesInviteCardRightBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout headerLayout, @NonNull ImageView avatarImage, @NonNull TextView nameText, @NonNull Button acceptButton, @NonNull Button declineButton, @NonNull ConstraintLayout actionLayout, @NonNull ConstraintLayout timeLayout, @NonNull ConstraintLayout dateLayout, @NonNull ImageView statusIconImage, @NonNull TextView messageText, @NonNull ConstraintLayout contentLayout, @NonNull TextView timeText, @NonNull TextView dateText, @NonNull TextView statusText, @NonNull TextView countText, @NonNull TextView hintText, @NonNull View lineView, @NonNull View dividerView, @NonNull ImageView arrowImage, @NonNull Guideline calendarGuideline) {
        // Only 13 parameters become fields. Callers needing any of the others must have a field
        // and an assignment added here.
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
        // attachToRoot is false, leaving attachment to the caller. A null parent is allowed.
        View root = inflater.inflate(2131427565, parent, false);
        // i is set to each id before its lookup, so on failure it names the first absent view in
        // this order.
        int i = 2131232307;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131232307);
        if (headerLayout != null) {
            i = 2131232308;
            // Required for inflate() to succeed, but not exposed by this binding.
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(root, 2131232308);
            if (avatarImage != null) {
                i = 2131232309;
                TextView nameText = (TextView) ViewBindings.findChildViewById(root, 2131232309);
                if (nameText != null) {
                    i = 2131232310;
                    Button acceptButton = (Button) ViewBindings.findChildViewById(root, 2131232310);
                    if (acceptButton != null) {
                        i = 2131232311;
                        Button declineButton = (Button) ViewBindings.findChildViewById(root, 2131232311);
                        if (declineButton != null) {
                            i = 2131232312;
                            ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131232312);
                            if (actionLayout != null) {
                                i = 2131232313;
                                ConstraintLayout timeLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131232313);
                                if (timeLayout != null) {
                                    i = 2131232314;
                                    ConstraintLayout dateLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131232314);
                                    if (dateLayout != null) {
                                        i = 2131232315;
                                        ImageView statusIconImage = (ImageView) ViewBindings.findChildViewById(root, 2131232315);
                                        if (statusIconImage != null) {
                                            i = 2131232316;
                                            TextView messageText = (TextView) ViewBindings.findChildViewById(root, 2131232316);
                                            if (messageText != null) {
                                                i = 2131232317;
                                                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131232317);
                                                if (contentLayout != null) {
                                                    i = 2131232318;
                                                    TextView timeText = (TextView) ViewBindings.findChildViewById(root, 2131232318);
                                                    if (timeText != null) {
                                                        i = 2131232319;
                                                        TextView dateText = (TextView) ViewBindings.findChildViewById(root, 2131232319);
                                                        if (dateText != null) {
                                                            i = 2131232320;
                                                            TextView statusText = (TextView) ViewBindings.findChildViewById(root, 2131232320);
                                                            if (statusText != null) {
                                                                i = 2131232321;
                                                                TextView countText = (TextView) ViewBindings.findChildViewById(root, 2131232321);
                                                                if (countText != null) {
                                                                    i = 2131232322;
                                                                    TextView hintText = (TextView) ViewBindings.findChildViewById(root, 2131232322);
                                                                    if (hintText != null) {
                                                                        i = 2131232323;
                                                                        // lineView and dividerView are separate required
                                                                        // views; only dividerView is kept.
                                                                        View lineView = ViewBindings.findChildViewById(root, 2131232323);
                                                                        if (lineView != null) {
                                                                            i = 2131232324;
                                                                            View dividerView = ViewBindings.findChildViewById(root, 2131232324);
                                                                            if (dividerView != null) {
                                                                                i = 2131232325;
                                                                                ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(root, 2131232325);
                                                                                if (arrowImage != null) {
                                                                                    i = 2131232560;
                                                                                    // Must be a Guideline. A view of another type at
                                                                                    // this id throws ClassCastException instead of the
                                                                                    // missing-view message.
                                                                                    Guideline calendarGuideline = (Guideline) ViewBindings.findChildViewById(root, 2131232560);
                                                                                    if (calendarGuideline != null) {
                                                                                        // The root is cast only after every child is found.
                                                                                        // A root that is not a ConstraintLayout fails here
                                                                                        // with ClassCastException.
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
        // getResourceName turns the id held in i into the view's resource name for the message,
        // and throws if the id does not belong to these resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
