/*
 * Inflates a fragment layout from a numeric layout resource id and collects its child views into
 * one object whose fields are final. The static inflate method inflates the layout without
 * attaching it and, if asked, adds the root to the parent. It then looks up thirty-seven child ids
 * in a fixed nested order, and three of the views it finds are passed to other binding classes'
 * bind methods. Only when every lookup succeeds does it call the private constructor; the first
 * lookup that returns null ends the chain, and the exception names that id. getRoot returns the
 * inflated top-level view.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.widget.publishJobView.PublishJobView;

/**
 * Instances can only come from inflate, because the constructor is private. inflate hands the
 * constructor only views that have passed its null checks, so every public field is non-null once
 * an instance exists. The class holds references only and sets no text, listeners or state on any
 * view.
 */
public final class FragmentJobPage2Binding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, returned by getRoot. inflate casts it to
     * ConstraintLayout, so the layout's outermost element must be a ConstraintLayout or a
     * subclass, otherwise a ClassCastException is thrown.
     */
    public final ConstraintLayout root;

    /**
     * Filled from the Button found under id 2131231045. The lookup casts the found view, so that
     * element must be a Button or a subclass.
     */
    public final Button primaryButton;
    /**
     * Filled from id 2131231046, which is looked up right after primaryButton's id.
     */
    public final Button secondaryButton;
    /**
     * ImageView found under id 2131231096, which is checked after both buttons.
     */
    public final ImageView imageView;
    /**
     * One of the ConstraintLayouts inside root, looked up under id 2131231187. It is a descendant
     * of root, so it is a separate object from root.
     */
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    /**
     * The five PublishJobView fields come from five distinct ids. They are declared in the order
     * inflate looks them up, so a missing id earlier in that order stops the later ones from being
     * searched at all.
     */
    public final PublishJobView firstPublishJobView;
    /**
     * Binding object that ItemPublishJobAddEmailBinding.bind returns for the view under id
     * 2131231540. Children of that included view are reached through this object rather than
     * through fields of this class.
     */
    public final ItemPublishJobAddEmailBinding addEmailBinding;
    public final PublishJobView secondPublishJobView;
    /**
     * This field and the next hold two separate objects of the same binding type. Each is built
     * from its own view (ids 2131231798 and 2131231799), so each keeps references into its own
     * copy of the layout.
     */
    public final LayoutEditJobSelectorNoErrorBinding firstSelectorBinding;
    public final LayoutEditJobSelectorNoErrorBinding secondSelectorBinding;
    public final PublishJobView thirdPublishJobView;
    /**
     * Result of ItemPublishJobContactTelBinding.bind for the view under id 2131231950.
     */
    public final ItemPublishJobContactTelBinding contactTelBinding;
    public final ImageView secondImageView;
    public final PublishJobView fourthPublishJobView;
    public final PublishJobView fifthPublishJobView;
    /**
     * ConstraintLayout under id 2131232716. Its lookup follows the overlay layout's lookup and
     * precedes the close image's lookup.
     */
    public final ConstraintLayout thirdLayout;
    public final TextView summaryText;
    /**
     * Typed as the AndroidX NestedScrollView, not the platform ScrollView. The view under id
     * 2131232728 must be that class or a subclass for the cast in inflate to succeed.
     */
    public final NestedScrollView scrollView;
    public final TextView footerText;

    /**
     * Only assigns references and does no checking of its own. It relies on inflate having
     * rejected every null, so any other path in this class that builds an instance must run the
     * same lookups first.
     */
    private FragmentJobPage2Binding(ConstraintLayout root,
                                    ConstraintLayout headerLayout,
                                    TextView headerText,
                                    TextView labelText,
                                    Button primaryButton,
                                    Button secondaryButton,
                                    ImageView imageView,
                                    ConstraintLayout panelLayout,
                                    ConstraintLayout firstLayout,
                                    ConstraintLayout contentLayout,
                                    ConstraintLayout secondLayout,
                                    ConstraintLayout bottomLayout,
                                    TextView noteText,
                                    PublishJobView firstPublishJobView,
                                    ItemPublishJobAddEmailBinding addEmailBinding,
                                    PublishJobView secondPublishJobView,
                                    LayoutEditJobSelectorNoErrorBinding firstSelectorBinding,
                                    LayoutEditJobSelectorNoErrorBinding secondSelectorBinding,
                                    PublishJobView thirdPublishJobView,
                                    ItemPublishJobContactTelBinding contactTelBinding,
                                    ImageView bannerImage,
                                    ImageView secondImageView,
                                    PublishJobView fourthPublishJobView,
                                    PublishJobView fifthPublishJobView,
                                    ConstraintLayout overlayLayout,
                                    ConstraintLayout thirdLayout,
                                    ImageView closeImage,
                                    TextView summaryText,
                                    NestedScrollView scrollView,
                                    TextView footerText,
                                    TextView detailText1,
                                    TextView detailText2,
                                    TextView detailText3,
                                    TextView detailText4,
                                    TextView detailText5,
                                    TextView detailText6,
                                    View dividerView1,
                                    View dividerView2) {
        // Receives the object that inflate created, already cast to ConstraintLayout. getRoot
        // therefore returns exactly the view that was inflated and possibly added to the parent.
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstPublishJobView = firstPublishJobView;
        this.addEmailBinding = addEmailBinding;
        this.secondPublishJobView = secondPublishJobView;
        this.firstSelectorBinding = firstSelectorBinding;
        this.secondSelectorBinding = secondSelectorBinding;
        this.thirdPublishJobView = thirdPublishJobView;
        this.contactTelBinding = contactTelBinding;
        this.secondImageView = secondImageView;
        this.fourthPublishJobView = fourthPublishJobView;
        this.fifthPublishJobView = fifthPublishJobView;
        this.thirdLayout = thirdLayout;
        this.summaryText = summaryText;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }

    /**
     * Works in three stages: inflate, optional attach, then ordered lookups. parent may be null
     * only when attachToParent is false, since the attach step calls a method on it. Passing a
     * non-null parent to inflate even when not attaching lets the inflater build layout params for
     * the root that suit that parent.
     */
    public static FragmentJobPage2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than parent. With
        // true it would return parent, and both the lookups below and the final ConstraintLayout
        // cast would act on parent instead.
        View root = inflater.inflate(2131427481, parent, false);
        if (attachToParent) {
            // The root is added before any lookup runs. If a required view is then absent, the
            // root stays inside parent while the exception propagates.
            parent.addView(root);
        }
        // id of the view currently looked up, reported if it is missing
        int id = 2131230721;
        // Each lookup searches root's descendants for one id, and a null result skips every deeper
        // block. Example: if headerLayout is found but headerText is not, id still holds
        // 2131230906, control falls past all the closing braces, and the throw reports that id.
        ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131230721);
        if (headerLayout != null) {
            // id is always reassigned just before its lookup and never after. At the throw it
            // therefore names the last id tried, which is exactly the one whose lookup returned
            // null.
            id = 2131230906;
            TextView headerText = (TextView) ViewBindings.findChildViewById(root, 2131230906);
            if (headerText != null) {
                id = 2131230907;
                TextView labelText = (TextView) ViewBindings.findChildViewById(root, 2131230907);
                if (labelText != null) {
                    id = 2131231045;
                    // A view found under this id that is not a Button makes the cast throw
                    // ClassCastException here. That exception escapes immediately, without the
                    // missing-ID message.
                    Button primaryButton = (Button) ViewBindings.findChildViewById(root, 2131231045);
                    if (primaryButton != null) {
                        id = 2131231046;
                        Button secondaryButton = (Button) ViewBindings.findChildViewById(root, 2131231046);
                        if (secondaryButton != null) {
                            id = 2131231096;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, 2131231096);
                            if (imageView != null) {
                                id = 2131231186;
                                ConstraintLayout panelLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231186);
                                if (panelLayout != null) {
                                    id = 2131231187;
                                    ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231187);
                                    if (firstLayout != null) {
                                        id = 2131231210;
                                        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231210);
                                        if (contentLayout != null) {
                                            id = 2131231211;
                                            ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231211);
                                            if (secondLayout != null) {
                                                id = 2131231216;
                                                ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131231216);
                                                if (bottomLayout != null) {
                                                    id = 2131231355;
                                                    TextView noteText = (TextView) ViewBindings.findChildViewById(root, 2131231355);
                                                    if (noteText != null) {
                                                        id = 2131231539;
                                                        // The found view is cast to the custom
                                                        // PublishJobView class. The layout must declare that
                                                        // class, or a subclass of it, under this id.
                                                        PublishJobView firstPublishJobView = (PublishJobView) ViewBindings.findChildViewById(root, 2131231539);
                                                        if (firstPublishJobView != null) {
                                                            id = 2131231540;
                                                            // Looked up as a plain View, because it is handed to
                                                            // a bind method rather than cast. Any view class
                                                            // satisfies this null check.
                                                            View addEmailView = ViewBindings.findChildViewById(root, 2131231540);
                                                            if (addEmailView != null) {
                                                                // bind runs before the next lookup, and nothing here
                                                                // catches its exceptions. Anything it throws
                                                                // propagates unchanged instead of the missing-ID
                                                                // message, and id is not advanced until bind
                                                                // returns.
                                                                ItemPublishJobAddEmailBinding addEmailBinding = ItemPublishJobAddEmailBinding.bind(addEmailView);
                                                                id = 2131231542;
                                                                PublishJobView secondPublishJobView = (PublishJobView) ViewBindings.findChildViewById(root, 2131231542);
                                                                if (secondPublishJobView != null) {
                                                                    id = 2131231798;
                                                                    // First of two views of the same included type. Each
                                                                    // is bound separately, so the two bindings never
                                                                    // share child references.
                                                                    View selectorView1 = ViewBindings.findChildViewById(root, 2131231798);
                                                                    if (selectorView1 != null) {
                                                                        LayoutEditJobSelectorNoErrorBinding firstSelectorBinding = LayoutEditJobSelectorNoErrorBinding.bind(selectorView1);
                                                                        id = 2131231799;
                                                                        View selectorView2 = ViewBindings.findChildViewById(root, 2131231799);
                                                                        if (selectorView2 != null) {
                                                                            // The second selector is bound only after the first
                                                                            // bind has returned. A failure in either one stops
                                                                            // the chain before the third PublishJobView is
                                                                            // searched.
                                                                            LayoutEditJobSelectorNoErrorBinding secondSelectorBinding = LayoutEditJobSelectorNoErrorBinding.bind(selectorView2);
                                                                            id = 2131231825;
                                                                            PublishJobView thirdPublishJobView = (PublishJobView) ViewBindings.findChildViewById(root, 2131231825);
                                                                            if (thirdPublishJobView != null) {
                                                                                id = 2131231950;
                                                                                View contactTelView = ViewBindings.findChildViewById(root, 2131231950);
                                                                                if (contactTelView != null) {
                                                                                    // Third and last nested bind, applied to the view
                                                                                    // under id 2131231950 in the same way as the two
                                                                                    // before it.
                                                                                    ItemPublishJobContactTelBinding contactTelBinding = ItemPublishJobContactTelBinding.bind(contactTelView);
                                                                                    id = 2131232014;
                                                                                    ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(root, 2131232014);
                                                                                    if (bannerImage != null) {
                                                                                        id = 2131232027;
                                                                                        ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(root, 2131232027);
                                                                                        if (secondImageView != null) {
                                                                                            id = 2131232102;
                                                                                            PublishJobView fourthPublishJobView = (PublishJobView) ViewBindings.findChildViewById(root, 2131232102);
                                                                                            if (fourthPublishJobView != null) {
                                                                                                id = 2131232427;
                                                                                                PublishJobView fifthPublishJobView = (PublishJobView) ViewBindings.findChildViewById(root, 2131232427);
                                                                                                if (fifthPublishJobView != null) {
                                                                                                    id = 2131232619;
                                                                                                    // ConstraintLayout under id 2131232619. Its presence
                                                                                                    // is required for the chain to continue to the third
                                                                                                    // layout, the close image and the summary text.
                                                                                                    ConstraintLayout overlayLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131232619);
                                                                                                    if (overlayLayout != null) {
                                                                                                        id = 2131232716;
                                                                                                        ConstraintLayout thirdLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131232716);
                                                                                                        if (thirdLayout != null) {
                                                                                                            id = 2131232717;
                                                                                                            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(root, 2131232717);
                                                                                                            if (closeImage != null) {
                                                                                                                id = 2131232718;
                                                                                                                TextView summaryText = (TextView) ViewBindings.findChildViewById(root, 2131232718);
                                                                                                                if (summaryText != null) {
                                                                                                                    id = 2131232728;
                                                                                                                    // NestedScrollView is the AndroidX class. A platform
                                                                                                                    // ScrollView under this id would fail the cast.
                                                                                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, 2131232728);
                                                                                                                    if (scrollView != null) {
                                                                                                                        id = 2131233024;
                                                                                                                        TextView footerText = (TextView) ViewBindings.findChildViewById(root, 2131233024);
                                                                                                                        if (footerText != null) {
                                                                                                                            id = 2131233025;
                                                                                                                            // The six detail TextViews come from ids that are
                                                                                                                            // checked one after another. Example: if detailText4
                                                                                                                            // is absent, id holds 2131233111 at the throw, and
                                                                                                                            // the last two detail ids are never searched.
                                                                                                                            TextView detailText1 = (TextView) ViewBindings.findChildViewById(root, 2131233025);
                                                                                                                            if (detailText1 != null) {
                                                                                                                                id = 2131233026;
                                                                                                                                TextView detailText2 = (TextView) ViewBindings.findChildViewById(root, 2131233026);
                                                                                                                                if (detailText2 != null) {
                                                                                                                                    id = 2131233027;
                                                                                                                                    TextView detailText3 = (TextView) ViewBindings.findChildViewById(root, 2131233027);
                                                                                                                                    if (detailText3 != null) {
                                                                                                                                        id = 2131233111;
                                                                                                                                        TextView detailText4 = (TextView) ViewBindings.findChildViewById(root, 2131233111);
                                                                                                                                        if (detailText4 != null) {
                                                                                                                                            id = 2131233112;
                                                                                                                                            TextView detailText5 = (TextView) ViewBindings.findChildViewById(root, 2131233112);
                                                                                                                                            if (detailText5 != null) {
                                                                                                                                                id = 2131233113;
                                                                                                                                                TextView detailText6 = (TextView) ViewBindings.findChildViewById(root, 2131233113);
                                                                                                                                                if (detailText6 != null) {
                                                                                                                                                    id = 2131233467;
                                                                                                                                                    // Both divider views are kept as plain View, so any
                                                                                                                                                    // view class under these two ids passes.
                                                                                                                                                    View dividerView1 = ViewBindings.findChildViewById(root, 2131233467);
                                                                                                                                                    if (dividerView1 != null) {
                                                                                                                                                        id = 2131233473;
                                                                                                                                                        View dividerView2 = ViewBindings.findChildViewById(root, 2131233473);
                                                                                                                                                        if (dividerView2 != null) {
                                                                                                                                                            // Reached only when all thirty-seven lookups
                                                                                                                                                            // returned non-null. The root View is cast here
                                                                                                                                                            // rather than earlier, so a root of the wrong type
                                                                                                                                                            // surfaces only after every child check has passed.
                                                                                                                                                            return new FragmentJobPage2Binding((ConstraintLayout) root,
                                                                                                                                                                    headerLayout,
                                                                                                                                                                    headerText,
                                                                                                                                                                    labelText,
                                                                                                                                                                    primaryButton,
                                                                                                                                                                    secondaryButton,
                                                                                                                                                                    imageView,
                                                                                                                                                                    panelLayout,
                                                                                                                                                                    firstLayout,
                                                                                                                                                                    contentLayout,
                                                                                                                                                                    secondLayout,
                                                                                                                                                                    bottomLayout,
                                                                                                                                                                    noteText,
                                                                                                                                                                    firstPublishJobView,
                                                                                                                                                                    addEmailBinding,
                                                                                                                                                                    secondPublishJobView,
                                                                                                                                                                    firstSelectorBinding,
                                                                                                                                                                    secondSelectorBinding,
                                                                                                                                                                    thirdPublishJobView,
                                                                                                                                                                    contactTelBinding,
                                                                                                                                                                    bannerImage,
                                                                                                                                                                    secondImageView,
                                                                                                                                                                    fourthPublishJobView,
                                                                                                                                                                    fifthPublishJobView,
                                                                                                                                                                    overlayLayout,
                                                                                                                                                                    thirdLayout,
                                                                                                                                                                    closeImage,
                                                                                                                                                                    summaryText,
                                                                                                                                                                    scrollView,
                                                                                                                                                                    footerText,
                                                                                                                                                                    detailText1,
                                                                                                                                                                    detailText2,
                                                                                                                                                                    detailText3,
                                                                                                                                                                    detailText4,
                                                                                                                                                                    detailText5,
                                                                                                                                                                    detailText6,
                                                                                                                                                                    dividerView1,
                                                                                                                                                                    dividerView2);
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
        // Reached only by falling out of a failed null check, because the success path returns.
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, and it throws Resources.NotFoundException itself if the id is unknown to the
        // resources.
        String missingId = root.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers of inflate never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Implements ViewBinding.getRoot by returning the same ConstraintLayout stored at
     * construction, typed as View to match the interface.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
