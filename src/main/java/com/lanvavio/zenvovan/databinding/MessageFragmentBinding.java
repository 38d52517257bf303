/*
 * Inflates the message_fragment layout and gathers its child views into one holder whose fields
 * are final. The two-argument inflate does the work: it inflates without attaching, looks up each
 * required id in a fixed order, and hands two included sub-layouts to
 * ViewEmptyScrollPageWithBannerPublicBinding.bind and MessageSearchMenuBinding.bind. It then
 * passes every result to the private constructor, which keeps only some of them, under field names
 * that often differ from the layout ids. The three-argument inflate wraps this and may attach the
 * finished root to the parent. A missing view ends inflation with a NullPointerException naming
 * its id.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class MessageFragmentBinding implements ViewBinding {
    /**
     * The inflated layout root, cast to ConstraintLayout in inflate; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Button found under id button, the first lookup in inflate.
     */
    @NonNull
    public final Button btnMessageFilterTypeNotRead;

    /**
     * Button found under id cancel_button.
     */
    @NonNull
    public final Button buttonFilterApplied;

    /**
     * Button found under id close_button.
     */
    @NonNull
    public final Button buttonFilterClear;

    /**
     * Button found under id landing_fragment.
     */
    @NonNull
    public final Button buttonFilterConfirm;

    /**
     * Button found under id otherButton.
     */
    @NonNull
    public final Button buttonFilterInterviewed;

    /**
     * Button found under id production_list.
     */
    @NonNull
    public final Button buttonFilterRejected;

    /**
     * ConstraintLayout found under id frameInput.
     */
    @NonNull
    public final ConstraintLayout consLayoutSearchCondition;

    /**
     * ConstraintLayout found under id guestBanner.
     */
    @NonNull
    public final ConstraintLayout clMessagesAdBanner;

    /**
     * ConstraintLayout found under id layout_count.
     */
    @NonNull
    public final ConstraintLayout clMessageFilterTypeMain;

    /**
     * ConstraintLayout found under id home_back_press_layout.
     */
    @NonNull
    public final ConstraintLayout clVacancies;

    /**
     * ConstraintLayout found under id layoutMask.
     */
    @NonNull
    public final ConstraintLayout midaRenHintConstraintLayout;

    /**
     * EditText found under id search_input_3a3.
     */
    @NonNull
    public final EditText etHeaderSearchBar;

    @NonNull
    public final View btnSearchConfirm;

    /**
     * Binding built by passing the view found under id include_message_empty to
     * ViewEmptyScrollPageWithBannerPublicBinding.bind.
     */
    @NonNull
    public final ViewEmptyScrollPageWithBannerPublicBinding includeMessageEmptyPage;

    /**
     * ImageView found under id img_cancel.
     */
    @NonNull
    public final ImageView ivClearSearch;

    /**
     * ImageView found under id img_reload.
     */
    @NonNull
    public final ImageView ivEditChat;

    @NonNull
    public final ImageView ivMessagesAdBannerCancel;

    @NonNull
    public final View goToReplyInterviewClickView;

    /**
     * Binding built from the view under id includeMessageSearchMenu; MessageSearchMenuBinding.bind
     * has already checked that view's own children before this field is set.
     */
    @NonNull
    public final MessageSearchMenuBinding includeMessageMenu;

    @NonNull
    public final ConstraintLayout searchPanelLayout;

    /**
     * ImageView found under id ivMessageListConnectionIssueWhiteBackground.
     */
    @NonNull
    public final ImageView midaRenHintCancelImageView;

    @NonNull
    public final ConstraintLayout clMessageFilter;

    /**
     * TextView found under id tvMessageListConnectionIssueWhite.
     */
    @NonNull
    public final TextView midaRenHintTextView;

    /**
     * XRecyclerView found under id msg_rv.
     */
    @NonNull
    public final XRecyclerView rvMessageGroups;

    /**
     * RecyclerView found under id search_result_recycler_view.
     */
    @NonNull
    public final RecyclerView rvSearchHistory;

    /**
     * ShimmerFrameLayout found under id shimmer.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * TextView found under id tv_msg_not_posed.
     */
    @NonNull
    public final TextView textMessageFilter;

    /**
     * TextView found under id tv_settings_not_notification.
     */
    @NonNull
    public final TextView textVacancies;

    /**
     * TextView found under id txt_description_home_back_press.
     */
    @NonNull
    public final TextView tvClearHistory;

    /**
     * TextView found under id txt_description_setting_notification.
     */
    @NonNull
    public final TextView tvFilterNotReadTag;

    /**
     * TextView found under id txt_msgGiant.
     */
    @NonNull
    public final TextView tvFilterStatusTag;

    /**
     * TextView found under id txt_search_result.
     */
    @NonNull
    public final TextView tvMessagesAdBannerAction;

    /**
     * TextView found under id txt_shield_ad.
     */
    @NonNull
    public final TextView tvMessagesAdBannerTitle;

    /**
     * TextView found under id txt_shield_encrypt.
     */
    @NonNull
    public final TextView tvNotHistoryHint;

    /**
     * TextView found under id txt_shield_rule.
     */
    @NonNull
    public final TextView tenthText;

    @NonNull
    public final View messageFilterCancelView;

    /**
     * Arguments arrive in the order inflate looks the views up, and parameter names follow that
     * lookup rather than the field they fill. Every parameter is checked non-null in inflate,
     * including the guidelines, toolbar, scroll view and text views that get no field here, so the
     * layout must still contain all of them for inflation to succeed.
     */
    private MessageFragmentBinding(@NonNull ConstraintLayout root, @NonNull Button firstButton,
            @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull Button fourthButton,
            @NonNull Guideline guideline, @NonNull Button fifthButton, @NonNull Button sixthButton,
            @NonNull TextView title, @NonNull ConstraintLayout settingsNotNotification,
            @NonNull ConstraintLayout privacySettingNotification, @NonNull ConstraintLayout activityNotification,
            @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout searchResultNotification,
            @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout missingLocationNotification,
            @NonNull ConstraintLayout thirdLayout,
            @NonNull ConstraintLayout fourthLayout, @NonNull ConstraintLayout fifthLayout,
            @NonNull EditText searchInput, @NonNull View divider, @NonNull TextView filterTextView,
            @NonNull Guideline magnifyGuideLine, @NonNull Guideline guideline2,
            @NonNull ViewEmptyScrollPageWithBannerPublicBinding emptyPage, @NonNull ImageView imgCancel,
            @NonNull ImageView imgReload, @NonNull ImageView imgSend, @NonNull ImageView imgSpeechInput,
            @NonNull View imgViewSearch, @NonNull MessageSearchMenuBinding includeMessageSearchMenu,
            @NonNull ConstraintLayout messageListConnectionIssueWhiteLayoutBackground,
            @NonNull ImageView ivMessageListConnectionIssueWhiteBackground,
            @NonNull ConstraintLayout loginLayout, @NonNull TextView messageListConnectionIssueWhiteText,
            @NonNull XRecyclerView msgRv, @NonNull RecyclerView searchResultRecyclerView,
            @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull ScrollView sv,
            @NonNull TextView tvMsgNotPosed, @NonNull TextView tvSettingsNotNotification,
            @NonNull Toolbar tvTitleContact, @NonNull TextView txtDescriptionHomeBackPress,
            @NonNull TextView txtDescriptionSettingNotification, @NonNull TextView txtMsgGiant,
            @NonNull TextView txtMsgTips, @NonNull TextView txtPrivacySettingNotification,
            @NonNull TextView txtSearchResult, @NonNull TextView txtShieldAd,
            @NonNull TextView txtShieldEncrypt, @NonNull TextView txtShieldRule,
            @NonNull TextView txtShowTipsNumber, @NonNull TextView txtShowTipsNumberInBackground,
            @NonNull View viewHeader, @NonNull View viewIvBackD) {
        this.root = root;
        this.btnMessageFilterTypeNotRead = firstButton;
        this.buttonFilterApplied = secondButton;
        this.buttonFilterClear = thirdButton;
        this.buttonFilterConfirm = fourthButton;
        // fifthButton comes from otherButton, which is looked up after the middleScreenGuidLine
        // guideline; that guideline gets no field.
        this.buttonFilterInterviewed = fifthButton;
        this.buttonFilterRejected = sixthButton;
        // firstLayout is found under frameInput, after settings_not_notification,
        // privacy_setting_notification and activityNotification, none of which gets a field.
        this.consLayoutSearchCondition = firstLayout;
        this.clMessagesAdBanner = secondLayout;
        this.clMessageFilterTypeMain = thirdLayout;
        this.clVacancies = fourthLayout;
        this.midaRenHintConstraintLayout = fifthLayout;
        this.etHeaderSearchBar = searchInput;
        // Field names differ from the layout ids. btnSearchConfirm is the view with id divider, and
        // goToReplyInterviewClickView is the View found under img_view_search.
        this.btnSearchConfirm = divider;
        this.includeMessageEmptyPage = emptyPage;
        // imgSend is looked up and required but not stored; ivMessagesAdBannerCancel holds img_speech_input.
        this.ivClearSearch = imgCancel;
        this.ivEditChat = imgReload;
        this.ivMessagesAdBannerCancel = imgSpeechInput;
        this.goToReplyInterviewClickView = imgViewSearch;
        this.includeMessageMenu = includeMessageSearchMenu;
        // searchPanelLayout is the same object as root, since inflate passes the cast root view for this
        // parameter.
        this.searchPanelLayout = messageListConnectionIssueWhiteLayoutBackground;
        this.midaRenHintCancelImageView = ivMessageListConnectionIssueWhiteBackground;
        // clMessageFilter holds the view found under layout_back, not a view with a login id.
        this.clMessageFilter = loginLayout;
        this.midaRenHintTextView = messageListConnectionIssueWhiteText;
        this.rvMessageGroups = msgRv;
        this.rvSearchHistory = searchResultRecyclerView;
        this.shimmerLayout = shimmerFrameLayout;
        this.textMessageFilter = tvMsgNotPosed;
        this.textVacancies = tvSettingsNotNotification;
        this.tvClearHistory = txtDescriptionHomeBackPress;
        this.tvFilterNotReadTag = txtDescriptionSettingNotification;
        this.tvFilterStatusTag = txtMsgGiant;
        this.tvMessagesAdBannerAction = txtSearchResult;
        this.tvMessagesAdBannerTitle = txtShieldAd;
        this.tvNotHistoryHint = txtShieldEncrypt;
        this.tenthText = txtShieldRule;
        // messageFilterCancelView holds view_header; viewIvBackD is required but not kept.
        this.messageFilterCancelView = viewHeader;
    }

    /**
     * Satisfies ViewBinding by returning the root field set in the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates through the two-argument overload, then optionally attaches the result.
     */
    @NonNull
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        MessageFragmentBinding binding = inflate(inflater, parent);
        // Attaching happens only after binding succeeds, so a missing view throws before parent is
        // changed. With attachToParent true, parent must not be null, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    /**
     * Performs the inflation and all lookups; the result is never attached to parent here.
     */
    @NonNull
    public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing parent with attachToRoot false lets the inflater create the root's LayoutParams
        // from parent without adding the root to it; with a null parent no such params are
        // created.
        View root = inflater.inflate(R.layout.message_fragment, parent, false);
        // Holds the id of the latest lookup, so after a failure it names the view that was not
        // found.
        int id;
        // Each successful lookup opens the next nested if. A null result skips the rest, so
        // control falls to the end of this labeled block and on to the throw below. For example,
        // if close_button is absent, id equals R.id.close_button when the block ends, and the
        // exception names that id.
        missingId: {
            id = R.id.button;
            Button firstButton = ViewBindings.findChildViewById(root, id);
            if (firstButton != null) {
            id = R.id.cancel_button;
            Button secondButton = ViewBindings.findChildViewById(root, id);
            if (secondButton != null) {
            id = R.id.close_button;
            Button thirdButton = ViewBindings.findChildViewById(root, id);
            if (thirdButton != null) {
            id = R.id.landing_fragment;
            Button fourthButton = ViewBindings.findChildViewById(root, id);
            if (fourthButton != null) {
            id = R.id.middleScreenGuidLine;
            Guideline guideline = ViewBindings.findChildViewById(root, id);
            if (guideline != null) {
            id = R.id.otherButton;
            Button fifthButton = ViewBindings.findChildViewById(root, id);
            if (fifthButton != null) {
            id = R.id.production_list;
            Button sixthButton = ViewBindings.findChildViewById(root, id);
            if (sixthButton != null) {
            id = R.id.right_edge;
            TextView title = ViewBindings.findChildViewById(root, id);
            if (title != null) {
            id = R.id.settings_not_notification;
            ConstraintLayout settingsNotNotification = ViewBindings.findChildViewById(root, id);
            if (settingsNotNotification != null) {
            id = R.id.privacy_setting_notification;
            ConstraintLayout privacySettingNotification = ViewBindings.findChildViewById(root, id);
            if (privacySettingNotification != null) {
            id = R.id.activityNotification;
            ConstraintLayout activityNotification = ViewBindings.findChildViewById(root, id);
            if (activityNotification != null) {
            id = R.id.frameInput;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(root, id);
            if (firstLayout != null) {
            id = R.id.search_result_notification;
            ConstraintLayout searchResultNotification = ViewBindings.findChildViewById(root, id);
            if (searchResultNotification != null) {
            id = R.id.guestBanner;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(root, id);
            if (secondLayout != null) {
            id = R.id.missing_location_i;
            ConstraintLayout missingLocationNotification = ViewBindings.findChildViewById(root, id);
            if (missingLocationNotification != null) {
            id = R.id.layout_count;
            ConstraintLayout thirdLayout = ViewBindings.findChildViewById(root, id);
            if (thirdLayout != null) {
            id = R.id.home_back_press_layout;
            ConstraintLayout fourthLayout = ViewBindings.findChildViewById(root, id);
            if (fourthLayout != null) {
            id = R.id.layoutMask;
            ConstraintLayout fifthLayout = ViewBindings.findChildViewById(root, id);
            if (fifthLayout != null) {
            id = R.id.search_input_3a3;
            EditText searchInput = ViewBindings.findChildViewById(root, id);
            if (searchInput != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(root, id);
            if (divider != null) {
            id = R.id.filter_TextView;
            TextView filterTextView = ViewBindings.findChildViewById(root, id);
            if (filterTextView != null) {
            id = R.id.magnifyGuidLine;
            Guideline magnifyGuideLine = ViewBindings.findChildViewById(root, id);
            if (magnifyGuideLine != null) {
            id = R.id.guideline2_3f6;
            Guideline guideline2 = ViewBindings.findChildViewById(root, id);
            if (guideline2 != null) {
            id = R.id.include_message_empty;
            View include_message_empty = ViewBindings.findChildViewById(root, id);
            if (include_message_empty != null) {
                // The included view is bound by its own binding class; an exception thrown there
                // leaves this method directly, without the message built below.
                ViewEmptyScrollPageWithBannerPublicBinding emptyPage = ViewEmptyScrollPageWithBannerPublicBinding.bind(include_message_empty);
                id = R.id.img_cancel;
                ImageView imgCancel = ViewBindings.findChildViewById(root, id);
                if (imgCancel != null) {
                id = R.id.img_reload;
                ImageView imgReload = ViewBindings.findChildViewById(root, id);
                if (imgReload != null) {
                id = R.id.img_send;
                ImageView imgSend = ViewBindings.findChildViewById(root, id);
                if (imgSend != null) {
                id = R.id.img_speech_input;
                ImageView imgSpeechInput = ViewBindings.findChildViewById(root, id);
                if (imgSpeechInput != null) {
                id = R.id.img_view_search;
                View imgViewSearch = ViewBindings.findChildViewById(root, id);
                if (imgViewSearch != null) {
                id = R.id.includeMessageSearchMenu;
                View includeMessageSearchMenu = ViewBindings.findChildViewById(root, id);
                if (includeMessageSearchMenu != null) {
                    // MessageSearchMenuBinding.bind runs its own lookups and throws its own
                    // NullPointerException naming an id inside the menu, which escapes here
                    // unchanged.
                    MessageSearchMenuBinding includeMessageSearchMenuBinding = MessageSearchMenuBinding.bind(includeMessageSearchMenu);
                    // This layout is the root view itself.
                    ConstraintLayout messageListConnectionIssueWhiteLayoutBackground = (ConstraintLayout) root;
                    // The cast just above throws ClassCastException if the layout root is not a
                    // ConstraintLayout, before any of the lookups that follow.
                    id = R.id.ivMessageListConnectionIssueWhiteBackground;
                    ImageView ivMessageListConnectionIssueWhiteBackground = ViewBindings.findChildViewById(root, id);
                    if (ivMessageListConnectionIssueWhiteBackground != null) {
                    id = R.id.layout_back;
                    ConstraintLayout loginLayout = ViewBindings.findChildViewById(root, id);
                    if (loginLayout != null) {
                    id = R.id.tvMessageListConnectionIssueWhite;
                    TextView messageListConnectionIssueWhiteText = ViewBindings.findChildViewById(root, id);
                    if (messageListConnectionIssueWhiteText != null) {
                    id = R.id.msg_rv;
                    XRecyclerView msgRv = ViewBindings.findChildViewById(root, id);
                    if (msgRv != null) {
                    id = R.id.search_result_recycler_view;
                    RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(root, id);
                    if (searchResultRecyclerView != null) {
                    id = R.id.shimmer;
                    ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(root, id);
                    if (shimmerFrameLayout != null) {
                    id = R.id.sv;
                    ScrollView sv = ViewBindings.findChildViewById(root, id);
                    if (sv != null) {
                    id = R.id.tv_msg_not_posed;
                    TextView tvMsgNotPosed = ViewBindings.findChildViewById(root, id);
                    if (tvMsgNotPosed != null) {
                    id = R.id.tv_settings_not_notification;
                    TextView tvSettingsNotNotification = ViewBindings.findChildViewById(root, id);
                    if (tvSettingsNotNotification != null) {
                    id = R.id.tv_title_contact;
                    Toolbar tvTitleContact = ViewBindings.findChildViewById(root, id);
                    if (tvTitleContact != null) {
                    id = R.id.txt_description_home_back_press;
                    TextView txtDescriptionHomeBackPress = ViewBindings.findChildViewById(root, id);
                    if (txtDescriptionHomeBackPress != null) {
                    id = R.id.txt_description_setting_notification;
                    TextView txtDescriptionSettingNotification = ViewBindings.findChildViewById(root, id);
                    if (txtDescriptionSettingNotification != null) {
                    id = R.id.txt_msgGiant;
                    TextView txtMsgGiant = ViewBindings.findChildViewById(root, id);
                    if (txtMsgGiant != null) {
                    id = R.id.txt_msg_tips;
                    TextView txtMsgTips = ViewBindings.findChildViewById(root, id);
                    if (txtMsgTips != null) {
                    id = R.id.txt_privacy_setting_notification;
                    TextView txtPrivacySettingNotification = ViewBindings.findChildViewById(root, id);
                    if (txtPrivacySettingNotification != null) {
                    id = R.id.txt_search_result;
                    TextView txtSearchResult = ViewBindings.findChildViewById(root, id);
                    if (txtSearchResult != null) {
                    id = R.id.txt_shield_ad;
                    TextView txtShieldAd = ViewBindings.findChildViewById(root, id);
                    if (txtShieldAd != null) {
                    id = R.id.txt_shield_encrypt;
                    TextView txtShieldEncrypt = ViewBindings.findChildViewById(root, id);
                    if (txtShieldEncrypt != null) {
                    id = R.id.txt_shield_rule;
                    TextView txtShieldRule = ViewBindings.findChildViewById(root, id);
                    if (txtShieldRule != null) {
                    id = R.id.txt_show_tips_number;
                    TextView txtShowTipsNumber = ViewBindings.findChildViewById(root, id);
                    if (txtShowTipsNumber != null) {
                    id = R.id.txt_show_tips_number_in_background;
                    TextView txtShowTipsNumberInBackground = ViewBindings.findChildViewById(root, id);
                    if (txtShowTipsNumberInBackground != null) {
                    id = R.id.view_header;
                    View viewHeader = ViewBindings.findChildViewById(root, id);
                    if (viewHeader != null) {
                    id = R.id.view_iv_back_d;
                    View viewIvBackD = ViewBindings.findChildViewById(root, id);
                    if (viewIvBackD != null) {
                        // Only reached when every lookup above returned non-null. root is cast
                        // again for the root field, so root and searchPanelLayout are the same view.
                        return new MessageFragmentBinding((ConstraintLayout) root, firstButton, secondButton, thirdButton, fourthButton, guideline, fifthButton, sixthButton, title, settingsNotNotification, privacySettingNotification, activityNotification, firstLayout, searchResultNotification, secondLayout, missingLocationNotification, thirdLayout, fourthLayout, fifthLayout, searchInput, divider, filterTextView, magnifyGuideLine, guideline2, emptyPage, imgCancel, imgReload, imgSend, imgSpeechInput, imgViewSearch, includeMessageSearchMenuBinding, messageListConnectionIssueWhiteLayoutBackground, ivMessageListConnectionIssueWhiteBackground, loginLayout, messageListConnectionIssueWhiteText, msgRv, searchResultRecyclerView, shimmerFrameLayout, sv, tvMsgNotPosed, tvSettingsNotNotification, tvTitleContact, txtDescriptionHomeBackPress, txtDescriptionSettingNotification, txtMsgGiant, txtMsgTips, txtPrivacySettingNotification, txtSearchResult, txtShieldAd, txtShieldEncrypt, txtShieldRule, txtShowTipsNumber, txtShowTipsNumberInBackground, viewHeader, viewIvBackD);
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
        // getResourceName throws Resources.NotFoundException if id is not a defined resource.
        String missingId = root.getResources().getResourceName(id);
        // Reached only when a lookup fails. getResourceName gives the full package:type/entry
        // form, so a missing close_button yields a message ending in
        // com.lanvavio.zenvovan:id/close_button.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
