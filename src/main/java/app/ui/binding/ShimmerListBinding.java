/*
 * Binds a list screen that combines a cover image, several ConstraintLayout sections, an
 * XRecyclerView list, a shimmer placeholder and three nested bindings. inflate creates
 * R.layout.shimmer_list without attaching it, then walks a long chain of lookups in a fixed order.
 * It checks top-level children first, then a card subtree whose children are resolved against that
 * subtree, then the remaining top-level children. Any missing ID ends the chain with a
 * NullPointerException naming it. The constructor stores every resolved view and then looks up
 * three more views by plain ID, outside that check.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.lanvavio.zenvovan.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class ShimmerListBinding implements ViewBinding {

    /**
     * The inflated view itself; getRoot returns it, and the adSide, adTitle and adClose lookups
     * start from it.
     */
    public final ConstraintLayout root;
    public final ImageView coverImage;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout bannerLayout;
    public final TextView headerTitleText;
    /**
     * Nested binding for the child at header_view_finder, built by ScrollBinding.bind during
     * inflate.
     */
    public final ScrollBinding headerBinding;
    /**
     * Built in inflate from views inside the card_view_finder subtree, with the subtree itself
     * passed for both layout parameters.
     */
    public final DispatchLicenseBinding cardBinding;
    public final TextView countText;
    /**
     * Typed as XRecyclerView, so the child at list_view must be that class or a subclass for the
     * cast in inflate to pass.
     */
    public final XRecyclerView listView;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Comes from SearchListBinding.bind applied to the child at empty_view_finder.
     */
    public final SearchListBinding emptyBinding;
    public final TextView descriptionText;
    public final TextView priceText;
    /** The text ad inside headerLayout (the ad's box): its side label, its title and its close icon. */
    public final TextView adSide;
    public final TextView adTitle;
    public final ImageView adClose;

    /**
     * Stores the views inflate has already validated and checks nothing itself, apart from the
     * three lookups at the end; a null root makes those lookups throw NullPointerException.
     */
    public ShimmerListBinding(ConstraintLayout root, ImageView coverImage, ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout bannerLayout, TextView headerTitleText, ScrollBinding headerBinding, DispatchLicenseBinding cardBinding, TextView countText, XRecyclerView listView, ShimmerFrameLayout shimmerLayout, SearchListBinding emptyBinding, TextView descriptionText, TextView priceText) {
        this.root = root;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.bannerLayout = bannerLayout;
        this.headerTitleText = headerTitleText;
        this.headerBinding = headerBinding;
        this.cardBinding = cardBinding;
        this.countText = countText;
        this.listView = listView;
        this.shimmerLayout = shimmerLayout;
        this.emptyBinding = emptyBinding;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        // Unlike the fields above, these use findViewById, which searches root and all its
        // descendants and returns null when the ID is absent; nothing here checks the result, so
        // callers must handle null.
        this.adSide = root.findViewById(R.id.ad_side);
        this.adTitle = root.findViewById(R.id.ad_title);
        this.adClose = root.findViewById(R.id.ad_close);
    }

    public static ShimmerListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent gives layout params only; attachToRoot false returns the root detached, for
        // the caller to add.
        View view = layoutInflater.inflate(R.layout.shimmer_list, viewGroup, false);
        // i always holds the ID being looked up, so whichever throw is reached can name the first
        // missing view.
        int i = R.id.cover_image_269;
        ImageView coverImage = (ImageView) ViewBindings.findChildViewById(view, R.id.cover_image_269);
        // The label lets the card section leave this if with break found, skipping the
        // card-specific throw and reaching the final one.
        found:
        if (coverImage != null) {
            i = R.id.content_layout_302;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout_302);
            if (contentLayout != null) {
                i = R.id.header_layout_309;
                ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.header_layout_309);
                if (headerLayout != null) {
                    i = R.id.body_layout_319;
                    ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.body_layout_319);
                    if (bodyLayout != null) {
                        i = R.id.footer_layout_31b;
                        ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.footer_layout_31b);
                        if (footerLayout != null) {
                            i = R.id.banner_layout;
                            ConstraintLayout bannerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.banner_layout);
                            if (bannerLayout != null) {
                                i = R.id.not_login_layout;
                                TextView headerTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.not_login_layout);
                                if (headerTitleText != null) {
                                    i = R.id.horizontal_guideline;
                                    // The two Guidelines, like text_view6 later, must exist but
                                    // are not stored in any field.
                                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.horizontal_guideline) != null) {
                                        i = R.id.view_3f9;
                                        if ((Guideline) ViewBindings.findChildViewById(view, R.id.view_3f9) != null) {
                                            i = R.id.header_view_finder;
                                            View headerViewFinder = ViewBindings.findChildViewById(view, R.id.header_view_finder);
                                            if (headerViewFinder != null) {
                                                // ScrollBinding.bind checks its own children and
                                                // throws its own exception if one is missing, in
                                                // which case no later ID here is checked.
                                                ScrollBinding headerBinding = ScrollBinding.bind(headerViewFinder);
                                                i = R.id.card_view_finder;
                                                View cardViewFinder = ViewBindings.findChildViewById(view, R.id.card_view_finder);
                                                if (cardViewFinder != null) {
                                                    // The cast comes before any card lookup, so the
                                                    // card_view_finder child must be a ConstraintLayout.
                                                    ConstraintLayout cardLayout = (ConstraintLayout) cardViewFinder;
                                                    i = R.id.lead_image;
                                                    // From here to the card binding, lookups search
                                                    // inside cardViewFinder instead of the outer root,
                                                    // so these IDs count only if they sit within the
                                                    // card subtree.
                                                    if ((ImageView) ViewBindings.findChildViewById(cardViewFinder, R.id.lead_image) != null) {
                                                        i = R.id.img_4f3;
                                                        ImageView cardImage = (ImageView) ViewBindings.findChildViewById(cardViewFinder, R.id.img_4f3);
                                                        if (cardImage != null) {
                                                            i = R.id.company_verify_hint_subtitle2;
                                                            TextView cardText1 = (TextView) ViewBindings.findChildViewById(cardViewFinder, R.id.company_verify_hint_subtitle2);
                                                            if (cardText1 != null) {
                                                                i = R.id.company_verify_hint_tip;
                                                                TextView cardText2 = (TextView) ViewBindings.findChildViewById(cardViewFinder, R.id.company_verify_hint_tip);
                                                                if (cardText2 != null) {
                                                                    DispatchLicenseBinding cardBinding = new DispatchLicenseBinding(cardImage, cardText1, cardText2, cardLayout, cardLayout);
                                                                    i = R.id.count_text_69e;
                                                                    // Back on the outer root: count_text_69e and every
                                                                    // later ID are searched from view again.
                                                                    TextView countText = (TextView) ViewBindings.findChildViewById(view, R.id.count_text_69e);
                                                                    if (countText != null) {
                                                                        i = R.id.list_view;
                                                                        XRecyclerView listView = (XRecyclerView) ViewBindings.findChildViewById(view, R.id.list_view);
                                                                        if (listView != null) {
                                                                            i = R.id.more_item8_view;
                                                                            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.more_item8_view);
                                                                            if (shimmerLayout != null) {
                                                                                i = R.id.empty_view_finder;
                                                                                View emptyViewFinder = ViewBindings.findChildViewById(view, R.id.empty_view_finder);
                                                                                if (emptyViewFinder != null) {
                                                                                    // If SearchListBinding.bind throws, that exception
                                                                                    // leaves inflate before description_text_822 is
                                                                                    // checked.
                                                                                    SearchListBinding emptyBinding = SearchListBinding.bind(emptyViewFinder);
                                                                                    i = R.id.description_text_822;
                                                                                    TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.description_text_822);
                                                                                    if (descriptionText != null) {
                                                                                        i = R.id.price_text_831;
                                                                                        TextView priceText = (TextView) ViewBindings.findChildViewById(view, R.id.price_text_831);
                                                                                        if (priceText != null) {
                                                                                            i = R.id.text_view6;
                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view6) != null) {
                                                                                                // The inflated view is cast to ConstraintLayout only
                                                                                                // here, so a root of another type fails with
                                                                                                // ClassCastException after every lookup has passed.
                                                                                                return new ShimmerListBinding((ConstraintLayout) view, coverImage, contentLayout, headerLayout, bodyLayout, footerLayout, bannerLayout, headerTitleText, headerBinding, cardBinding, countText, listView, shimmerLayout, emptyBinding, descriptionText, priceText);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached when all card children exist but a later
                                                                    // top-level lookup failed; for example, if list_view
                                                                    // is absent, i equals R.id.list_view, this jumps
                                                                    // past the throw below, and the final throw names
                                                                    // list_view.
                                                                    break found;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached only when one of the four card children is
                                                    // missing; the name comes from cardViewFinder's
                                                    // resources, with i holding, for example,
                                                    // R.id.img_4f3 if that image is absent.
                                                    throw new NullPointerException("Missing required view with ID: ".concat(cardViewFinder.getResources().getResourceName(i)));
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
        // Reached by any failure outside the card children, either by falling out of the nested
        // ifs or through break found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
