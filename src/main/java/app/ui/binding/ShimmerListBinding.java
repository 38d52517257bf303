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

/**
 * Screen binding that also binds two included layouts (headerBinding, emptyBinding) and builds a
 * card binding inline from a third.
 */
public final class ShimmerListBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView coverImage;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout bannerLayout;
    public final TextView headerTitleText;
    public final ScrollBinding headerBinding;
    public final DispatchLicenseBinding cardBinding;
    public final TextView countText;
    public final XRecyclerView listView;
    public final ShimmerFrameLayout shimmerLayout;
    public final SearchListBinding emptyBinding;
    public final TextView descriptionText;
    public final TextView priceText;
    /** The text ad inside headerLayout (the ad's box): its side label, its title and its close icon. */
    public final TextView adSide;
    public final TextView adTitle;
    public final ImageView adClose;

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
        this.adSide = root.findViewById(R.id.ad_side);
        this.adTitle = root.findViewById(R.id.ad_title);
        this.adClose = root.findViewById(R.id.ad_close);
    }

    /**
     * Fails on the first missing required view, in the order checked below; i always holds the id
     * last looked up so the message names that view.
     */
    public static ShimmerListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131427490, viewGroup, false);
        int i = 2131231337;
        ImageView coverImage = (ImageView) ViewBindings.findChildViewById(view, 2131231337);
        found:
        if (coverImage != null) {
            i = 2131231490;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231490);
            if (contentLayout != null) {
                i = 2131231497;
                ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231497);
                if (headerLayout != null) {
                    i = 2131231513;
                    ConstraintLayout bodyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231513);
                    if (bodyLayout != null) {
                        i = 2131231515;
                        ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231515);
                        if (footerLayout != null) {
                            i = 2131231516;
                            ConstraintLayout bannerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131231516);
                            if (bannerLayout != null) {
                                i = 2131231552;
                                TextView headerTitleText = (TextView) ViewBindings.findChildViewById(view, 2131231552);
                                if (headerTitleText != null) {
                                    i = 2131231724;
                                    // The two Guidelines are checked only for presence and are not
                                    // stored.
                                    if ((Guideline) ViewBindings.findChildViewById(view, 2131231724) != null) {
                                        i = 2131231737;
                                        if ((Guideline) ViewBindings.findChildViewById(view, 2131231737) != null) {
                                            i = 2131231813;
                                            // The included header view is found by id in the root,
                                            // then bound by ScrollBinding.bind, which throws its
                                            // own error naming a view inside the include.
                                            View headerViewFinder = ViewBindings.findChildViewById(view, 2131231813);
                                            if (headerViewFinder != null) {
                                                ScrollBinding headerBinding = ScrollBinding.bind(headerViewFinder);
                                                i = 2131231822;
                                                // The card lookups below search inside
                                                // cardViewFinder, not the screen root, so their ids
                                                // belong to the included card layout.
                                                View cardViewFinder = ViewBindings.findChildViewById(view, 2131231822);
                                                if (cardViewFinder != null) {
                                                    ConstraintLayout cardLayout = (ConstraintLayout) cardViewFinder;
                                                    i = 2131231986;
                                                    // This card ImageView is required but not passed to
                                                    // the card binding.
                                                    if ((ImageView) ViewBindings.findChildViewById(cardViewFinder, 2131231986) != null) {
                                                        i = 2131231987;
                                                        ImageView cardImage = (ImageView) ViewBindings.findChildViewById(cardViewFinder, 2131231987);
                                                        if (cardImage != null) {
                                                            i = 2131232940;
                                                            TextView cardText1 = (TextView) ViewBindings.findChildViewById(cardViewFinder, 2131232940);
                                                            if (cardText1 != null) {
                                                                i = 2131232941;
                                                                TextView cardText2 = (TextView) ViewBindings.findChildViewById(cardViewFinder, 2131232941);
                                                                if (cardText2 != null) {
                                                                    // The card root is passed twice, once as each of the
                                                                    // last two arguments.
                                                                    DispatchLicenseBinding cardBinding = new DispatchLicenseBinding(cardImage, cardText1, cardText2, cardLayout, cardLayout);
                                                                    i = 2131232414;
                                                                    TextView countText = (TextView) ViewBindings.findChildViewById(view, 2131232414);
                                                                    if (countText != null) {
                                                                        i = 2131232522;
                                                                        XRecyclerView listView = (XRecyclerView) ViewBindings.findChildViewById(view, 2131232522);
                                                                        if (listView != null) {
                                                                            i = 2131232678;
                                                                            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, 2131232678);
                                                                            if (shimmerLayout != null) {
                                                                                i = 2131232779;
                                                                                View emptyViewFinder = ViewBindings.findChildViewById(view, 2131232779);
                                                                                if (emptyViewFinder != null) {
                                                                                    // SearchListBinding.bind may throw by itself when
                                                                                    // the included empty layout lacks a view.
                                                                                    SearchListBinding emptyBinding = SearchListBinding.bind(emptyViewFinder);
                                                                                    i = 2131232802;
                                                                                    TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, 2131232802);
                                                                                    if (descriptionText != null) {
                                                                                        i = 2131232817;
                                                                                        TextView priceText = (TextView) ViewBindings.findChildViewById(view, 2131232817);
                                                                                        if (priceText != null) {
                                                                                            i = 2131232820;
                                                                                            // The last TextView is required but not stored.
                                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131232820) != null) {
                                                                                                return new ShimmerListBinding((ConstraintLayout) view, coverImage, contentLayout, headerLayout, bodyLayout, footerLayout, bannerLayout, headerTitleText, headerBinding, cardBinding, countText, listView, shimmerLayout, emptyBinding, descriptionText, priceText);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // A missing screen-level view after the card was
                                                                    // bound leaves this labeled block, skipping the
                                                                    // card-specific throw so the error is raised by the
                                                                    // final throw using the screen root's resources.
                                                                    break found;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached only when a view inside the card include
                                                    // is missing; it resolves the name through the card
                                                    // view.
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
        // Covers every screen-level lookup that returned null, including those after the card
        // block via break found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
