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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the left-hand apply card. inflate() requires 31 views in the layout, but only 27 of
 * them are kept as fields; the extra divider, header layout, spacer and guideline are checked but
 * not kept.
 */
public final class ItemMessagesApplyCardLeftBinding implements ViewBinding {
    @NonNull
    public final TextView actionText;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final View bottomDividerView;

    /**
     * Always the same object as rootLayout, because inflate() passes the root cast for both
     * parameters.
     */
    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final CircleImageView leftAvatarImage;

    @NonNull
    public final LinearLayout leftInfoLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View middleDividerView;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView senderNameText;

    @NonNull
    public final ImageView statusIconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View topDividerView;

    @NonNull
    public final CircleImageView rightAvatarImage;

    @NonNull
    public final LinearLayout rightInfoLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Many parameters share a type: 17 TextViews, 4 plain Views, 2 avatars and 2 info layouts.
     * Callers must keep this exact order, because a swap compiles and silently binds the wrong
     * view.
     */
    private ItemMessagesApplyCardLeftBinding(@NonNull ConstraintLayout rootLayout, @NonNull View topDividerView, @NonNull View middleDividerView, @NonNull View bottomDividerView, @NonNull View extraDividerView, @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout leftInfoLayout, @NonNull LinearLayout rightInfoLayout, @NonNull ConstraintLayout headerLayout, @NonNull CircleImageView leftAvatarImage, @NonNull CircleImageView rightAvatarImage, @NonNull TextView senderNameText, @NonNull ConstraintLayout actionLayout, @NonNull TextView timeText, @NonNull TextView dateText, @NonNull View spacerView, @NonNull Guideline guideline, @NonNull ImageView statusIconImage, @NonNull ImageView arrowImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView bodyText, @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView noteText, @NonNull TextView extraText, @NonNull TextView detailText, @NonNull TextView summaryText, @NonNull TextView actionText, @NonNull TextView footerText, @NonNull TextView hintText) {
        // Only 28 of the 32 parameters are stored. Adding a field means adding an assignment here,
        // or it stays null despite @NonNull.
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

    @NonNull
    public static ItemMessagesApplyCardLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the card is returned detached and the caller, usually an
        // adapter, attaches it. parent may be null.
        View root = inflater.inflate(2131427563, parent, false);
        // i always holds the id of the lookup in progress. When the nested chain exits early, the
        // message reports exactly that view.
        int i = 2131230778;
        // The lookups run in a fixed order and each depends on all earlier ones succeeding. With
        // two views missing, only the first in this order is reported.
        View topDividerView = ViewBindings.findChildViewById(root, 2131230778);
        if (topDividerView != null) {
            i = 2131230779;
            View middleDividerView = ViewBindings.findChildViewById(root, 2131230779);
            if (middleDividerView != null) {
                i = 2131230780;
                View bottomDividerView = ViewBindings.findChildViewById(root, 2131230780);
                if (bottomDividerView != null) {
                    i = 2131231081;
                    // Required for inflate() to succeed even though the binding keeps no field for
                    // it.
                    View extraDividerView = ViewBindings.findChildViewById(root, 2131231081);
                    if (extraDividerView != null) {
                        // A cast, not a lookup, so it cannot produce the missing-view error. A
                        // non-ConstraintLayout root fails here with ClassCastException.
                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                        i = 2131231268;
                        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231268);
                        if (contentLayout != null) {
                            i = 2131232173;
                            LinearLayout leftInfoLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131232173);
                            if (leftInfoLayout != null) {
                                i = 2131232191;
                                LinearLayout rightInfoLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131232191);
                                if (rightInfoLayout != null) {
                                    i = 2131232293;
                                    // Checked for presence only. The constructor receives it but
                                    // stores nothing.
                                    ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131232293);
                                    if (headerLayout != null) {
                                        i = 2131232294;
                                        // Left and right avatars are looked up separately and both
                                        // are required. A layout variant carrying only one of them
                                        // makes inflate() throw.
                                        CircleImageView leftAvatarImage = (CircleImageView) ViewBindings.findChildViewById(root, 2131232294);
                                        if (leftAvatarImage != null) {
                                            i = 2131232295;
                                            CircleImageView rightAvatarImage = (CircleImageView) ViewBindings.findChildViewById(root, 2131232295);
                                            if (rightAvatarImage != null) {
                                                i = 2131232296;
                                                TextView senderNameText = (TextView) ViewBindings.findChildViewById(root, 2131232296);
                                                if (senderNameText != null) {
                                                    i = 2131232297;
                                                    ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131232297);
                                                    if (actionLayout != null) {
                                                        i = 2131232298;
                                                        TextView timeText = (TextView) ViewBindings.findChildViewById(root, 2131232298);
                                                        if (timeText != null) {
                                                            i = 2131232299;
                                                            TextView dateText = (TextView) ViewBindings.findChildViewById(root, 2131232299);
                                                            if (dateText != null) {
                                                                i = 2131232300;
                                                                // Required for inflate() to succeed but not stored.
                                                                // Its only effect here is to make inflation fail
                                                                // when it is absent.
                                                                View spacerView = ViewBindings.findChildViewById(root, 2131232300);
                                                                if (spacerView != null) {
                                                                    i = 2131232560;
                                                                    // The Guideline must exist and must be a Guideline.
                                                                    // A view of another type at this id throws
                                                                    // ClassCastException before any message is built.
                                                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, 2131232560);
                                                                    if (guideline != null) {
                                                                        i = 2131232835;
                                                                        ImageView statusIconImage = (ImageView) ViewBindings.findChildViewById(root, 2131232835);
                                                                        if (statusIconImage != null) {
                                                                            i = 2131232837;
                                                                            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(root, 2131232837);
                                                                            if (arrowImage != null) {
                                                                                i = 2131232877;
                                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(root, 2131232877);
                                                                                if (titleText != null) {
                                                                                    i = 2131232879;
                                                                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, 2131232879);
                                                                                    if (subtitleText != null) {
                                                                                        i = 2131232880;
                                                                                        TextView bodyText = (TextView) ViewBindings.findChildViewById(root, 2131232880);
                                                                                        if (bodyText != null) {
                                                                                            i = 2131232881;
                                                                                            TextView labelText = (TextView) ViewBindings.findChildViewById(root, 2131232881);
                                                                                            if (labelText != null) {
                                                                                                i = 2131232923;
                                                                                                TextView valueText = (TextView) ViewBindings.findChildViewById(root, 2131232923);
                                                                                                if (valueText != null) {
                                                                                                    i = 2131233000;
                                                                                                    TextView noteText = (TextView) ViewBindings.findChildViewById(root, 2131233000);
                                                                                                    if (noteText != null) {
                                                                                                        i = 2131233001;
                                                                                                        TextView extraText = (TextView) ViewBindings.findChildViewById(root, 2131233001);
                                                                                                        if (extraText != null) {
                                                                                                            i = 2131233017;
                                                                                                            TextView detailText = (TextView) ViewBindings.findChildViewById(root, 2131233017);
                                                                                                            if (detailText != null) {
                                                                                                                i = 2131233123;
                                                                                                                TextView summaryText = (TextView) ViewBindings.findChildViewById(root, 2131233123);
                                                                                                                if (summaryText != null) {
                                                                                                                    i = 2131233165;
                                                                                                                    TextView actionText = (TextView) ViewBindings.findChildViewById(root, 2131233165);
                                                                                                                    if (actionText != null) {
                                                                                                                        i = 2131233281;
                                                                                                                        TextView footerText = (TextView) ViewBindings.findChildViewById(root, 2131233281);
                                                                                                                        if (footerText != null) {
                                                                                                                            i = 2131233370;
                                                                                                                            TextView hintText = (TextView) ViewBindings.findChildViewById(root, 2131233370);
                                                                                                                            if (hintText != null) {
                                                                                                                                // rootLayout is passed twice, once as the root and
                                                                                                                                // once as cardLayout. The argument list mirrors the
                                                                                                                                // constructor order exactly: 32 arguments, most of
                                                                                                                                // them TextView.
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
        // Reached only after some lookup returned null. The name comes from the resources of the
        // inflated root, so it matches the layout actually used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
