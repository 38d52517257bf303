/*
 * Binds the views of the activity_company layout to one object. inflate builds the view tree from
 * that layout and looks up each required child by its R.id in a fixed order, through nested null
 * checks. Only when every lookup succeeds does it pass the results to the private constructor.
 * Nine of the children are included blocks, wrapped as ItemCompanyDataBinding through its bind
 * method; the rest are widgets, layouts, a ViewPager and a RecyclerView. The first lookup that
 * returns null ends the chain, and inflate throws instead of returning, so a caller gets either a
 * filled binding or an exception.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.lanvavio.zenvovan.R;

/**
 * Holds final public references that the constructor sets once. Callers read the fields directly
 * instead of calling findViewById again. Every view field of an instance returned by inflate
 * refers to a view that was found, because inflate does not reach the constructor while any lookup
 * is null.
 */
public final class ActivityCompanyBinding implements ViewBinding {
    /**
     * This is the same object as contentLayout. inflate passes the root view, cast to
     * LinearLayout, as both the root and contentLayout arguments, so either field reaches the top
     * of the inflated tree.
     */
    public final LinearLayout root;
    /**
     * Wraps the view found under R.id.company_data_view. That view's own children are reached
     * through this nested binding, not through fields of this class.
     */
    public final ItemCompanyDataBinding companyData;
    public final ConstraintLayout headerLayout;
    public final FlexboxLayout tagsLayout;
    public final TextView titleText;
    public final TextView detailText;
    public final FlexboxLayout chipLayout;
    /**
     * Filled from the view with id section_one. It is a ConstraintLayout, so a layout that
     * declares another class at that id fails with a ClassCastException in inflate.
     */
    public final ConstraintLayout sectionOne;
    /**
     * Bound to the view whose id is R.id.subtitle, not an id that matches the field name. Renaming
     * subtitle in the layout makes inflate throw for this lookup.
     */
    public final ConstraintLayout sectionTwo;
    public final LinearLayout infoLayout;
    /**
     * Cast to the androidx ViewPager in inflate. If the layout declares a different pager class at
     * photo_pager, the cast throws a ClassCastException rather than the missing-view exception.
     */
    public final ViewPager photoPager;
    public final TextView nameText;
    public final ConstraintLayout addressLayout;
    /**
     * A FlexboxLayout found under R.id.label_layout. inflate also requires a TextView with id
     * label_text_293 to exist before it goes on to phone_text.
     */
    public final FlexboxLayout labelLayout;
    public final TextView phoneText;
    public final TextView emailText;
    public final TextView websiteText;
    public final TextView countText;
    public final TextView industryText;
    /**
     * Filled from footer_layout_299, a ConstraintLayout. It is a different view from the
     * LinearLayout that inflate finds under footer_layout_5b2.
     */
    public final ConstraintLayout footerLayout;
    /**
     * entryOne through entryEight are eight separate included blocks, each bound on its own with
     * ItemCompanyDataBinding.bind. entryTwo is found under R.id.title, while the other seven use
     * ids of the form entry_*_view.
     */
    public final ItemCompanyDataBinding entryOne;
    public final ItemCompanyDataBinding entryTwo;
    public final ItemCompanyDataBinding entryThree;
    public final ItemCompanyDataBinding entryFour;
    public final ItemCompanyDataBinding entryFive;
    public final ItemCompanyDataBinding entrySix;
    public final ItemCompanyDataBinding entrySeven;
    public final ItemCompanyDataBinding entryEight;
    /**
     * Found under R.id.recycler_view_38d. inflate sets neither an adapter nor a layout manager on
     * it, so the list shows nothing from this class alone.
     */
    public final RecyclerView recyclerView;
    public final ImageView logoImage;
    public final ImageView coverImage;
    public final ImageView shareIcon;
    public final ImageView callIcon;
    public final ImageView mapIcon;
    /**
     * The NestedScrollView with id scroll_view_6a2. It is looked up like any other child, while
     * the LinearLayout root is taken directly from the inflated view.
     */
    public final NestedScrollView scrollView;
    public final LinearLayout contentLayout;
    /**
     * The four tag text views are found in the order one, two, three, four, and all four must
     * exist. The declaration order here differs from that lookup order, which has no effect on
     * binding.
     */
    public final TextView tagFourText;
    public final TextView tagOneText;
    public final TextView tagThreeText;
    public final TextView tagTwoText;

    /**
     * Implements ViewBinding. The returned view has no parent, because inflate passed a null
     * parent, so the caller attaches it, for example with setContentView.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Private, so instances come only from inflate, which has already null-checked every argument.
     * It performs no lookups and cannot fail. Its long run of same-typed parameters means the
     * argument order in inflate is the only thing linking each view to the right field.
     */
    private ActivityCompanyBinding(LinearLayout root, ItemCompanyDataBinding companyData, ConstraintLayout headerLayout, TextView headerText, FlexboxLayout tagsLayout, TextView titleText, TextView detailText, FlexboxLayout chipLayout, TextView chipText, ConstraintLayout sectionOne, ConstraintLayout sectionTwo, LinearLayout infoLayout, ViewPager photoPager, TextView pagerTitleText, TextView pagerCountText, TextView nameText, ConstraintLayout addressLayout, FlexboxLayout labelLayout, TextView labelText, TextView phoneText, TextView emailText, TextView websiteText, TextView countText, TextView industryText, ConstraintLayout footerLayout, ItemCompanyDataBinding entryOne, ItemCompanyDataBinding entryTwo, ItemCompanyDataBinding entryThree, ItemCompanyDataBinding entryFour, ItemCompanyDataBinding entryFive, ItemCompanyDataBinding entrySix, ItemCompanyDataBinding entrySeven, ItemCompanyDataBinding entryEight, RecyclerView recyclerView, TextView listTitleText, ImageView logoImage, ImageView coverImage, ImageView shareIcon, ImageView callIcon, ImageView mapIcon, LinearLayout bottomLayout, NestedScrollView scrollView, LinearLayout contentLayout, Toolbar toolbar, TextView toolbarTitleText, TextView tagOneText, TextView tagTwoText, TextView tagThreeText, TextView tagFourText, View divider) {
        super();
        // Receives the same LinearLayout that is also assigned to contentLayout below. The two
        // fields are aliases of one view.
        this.root = root;
        this.companyData = companyData;
        this.headerLayout = headerLayout;
        this.tagsLayout = tagsLayout;
        this.titleText = titleText;
        this.detailText = detailText;
        this.chipLayout = chipLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.infoLayout = infoLayout;
        this.photoPager = photoPager;
        this.nameText = nameText;
        this.addressLayout = addressLayout;
        this.labelLayout = labelLayout;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.websiteText = websiteText;
        this.countText = countText;
        this.industryText = industryText;
        this.footerLayout = footerLayout;
        // The eight entry bindings keep the order of their lookups in inflate. entryOne comes from
        // entry_one_view and entryTwo from the view with id title.
        this.entryOne = entryOne;
        this.entryTwo = entryTwo;
        this.entryThree = entryThree;
        this.entryFour = entryFour;
        this.entryFive = entryFive;
        this.entrySix = entrySix;
        this.entrySeven = entrySeven;
        this.entryEight = entryEight;
        this.recyclerView = recyclerView;
        this.logoImage = logoImage;
        this.coverImage = coverImage;
        this.shareIcon = shareIcon;
        this.callIcon = callIcon;
        this.mapIcon = mapIcon;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.tagOneText = tagOneText;
        this.tagTwoText = tagTwoText;
        this.tagThreeText = tagThreeText;
        this.tagFourText = tagFourText;
    }

    /**
     * Returns a binding whose view fields are all found, or throws; it never returns null. The
     * inflater's context supplies the theme and resources used to build the views. The method can
     * also throw ClassCastException when a view exists under the expected id but has another
     * class.
     */
    public static ActivityCompanyBinding inflate(LayoutInflater inflater) {
        // id first holds the layout resource. Before each lookup it is reassigned to that lookup's
        // view id, so when control falls out of the nested ifs it names the view that was not
        // found.
        int id = R.layout.activity_company;
        // Inflates with a null parent and attachToRoot false. No parent generates layout params
        // for the root element, so its layout attributes from the XML are not applied, and the
        // view is returned unattached.
        View rootView = inflater.inflate(id, null, false);
        id = R.id.company_data_view;
        // findChildViewById searches the descendants of rootView and returns null when no view has
        // the id. The null check below relies on that instead of catching an exception.
        View companyDataView = ViewBindings.findChildViewById(rootView, id);
        if (companyDataView != null) {
            // Wraps the found view as an included block. Any lookups inside that block happen in
            // ItemCompanyDataBinding.bind, not here.
            ItemCompanyDataBinding companyData = ItemCompanyDataBinding.bind(companyDataView);
            id = R.id.header_layout_282;
            // The cast is unchecked until run time. If header_layout_282 exists but is not a
            // ConstraintLayout, a ClassCastException escapes instead of the NullPointerException
            // at the end.
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = R.id.header_text_283;
                // The header text must be present for inflate to succeed, and it is handed to the
                // constructor with the other views.
                TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (headerText != null) {
                    id = R.id.tags_layout;
                    // Traced example: if the layout lacks tags_layout, id is set to
                    // R.id.tags_layout, the lookup returns null, and every deeper if is skipped.
                    // getResourceName(R.id.tags_layout) then yields a name of the form
                    // package:id/tags_layout for the exception message.
                    FlexboxLayout tagsLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
                    if (tagsLayout != null) {
                        id = R.id.title_text_285;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = R.id.detail_text;
                            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (detailText != null) {
                                id = R.id.chip_layout;
                                // A second FlexboxLayout, distinct from tagsLayout. The TextView
                                // with id chip_text must also exist before lookup continues to
                                // section_one.
                                FlexboxLayout chipLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
                                if (chipLayout != null) {
                                    id = R.id.chip_text;
                                    TextView chipText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (chipText != null) {
                                        id = R.id.section_one;
                                        ConstraintLayout sectionOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (sectionOne != null) {
                                            id = R.id.subtitle;
                                            // The id searched is R.id.subtitle even though the
                                            // result is kept as sectionTwo. Any layout used with
                                            // this binding needs a ConstraintLayout under that id.
                                            ConstraintLayout sectionTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (sectionTwo != null) {
                                                id = R.id.info_layout;
                                                LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (infoLayout != null) {
                                                    id = R.id.photo_pager;
                                                    // From this point on, lookups run only if the
                                                    // header, tag, chip and section views were all
                                                    // found. A missing view earlier in the chain hides
                                                    // whether later ids exist.
                                                    ViewPager photoPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                                                    if (photoPager != null) {
                                                        id = R.id.pager_title_text;
                                                        // Both pager label text views, pager_title_text and
                                                        // pager_count_text, must be found before the name
                                                        // text is looked up.
                                                        TextView pagerTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (pagerTitleText != null) {
                                                            id = R.id.pager_count_text;
                                                            TextView pagerCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (pagerCountText != null) {
                                                                id = R.id.name_text_290;
                                                                TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (nameText != null) {
                                                                    id = R.id.address_layout_291;
                                                                    // Found under address_layout_291 and cast to
                                                                    // ConstraintLayout. The same layout-class rule as
                                                                    // the other casts applies.
                                                                    ConstraintLayout addressLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (addressLayout != null) {
                                                                        id = R.id.label_layout;
                                                                        FlexboxLayout labelLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (labelLayout != null) {
                                                                            id = R.id.label_text_293;
                                                                            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (labelText != null) {
                                                                                id = R.id.phone_text;
                                                                                // The contact text views phone_text, email_text_295
                                                                                // and website_text are looked up in that order. If
                                                                                // more than one is missing, the exception names only
                                                                                // the first.
                                                                                TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (phoneText != null) {
                                                                                    id = R.id.email_text_295;
                                                                                    TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (emailText != null) {
                                                                                        id = R.id.website_text;
                                                                                        TextView websiteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (websiteText != null) {
                                                                                            id = R.id.count_text;
                                                                                            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (countText != null) {
                                                                                                id = R.id.industry_text;
                                                                                                TextView industryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (industryText != null) {
                                                                                                    id = R.id.footer_layout_299;
                                                                                                    // footer_layout_299 must be a ConstraintLayout here.
                                                                                                    // The later lookup of footer_layout_5b2 expects a
                                                                                                    // LinearLayout, so the two ids are not
                                                                                                    // interchangeable.
                                                                                                    ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (footerLayout != null) {
                                                                                                        id = R.id.entry_one_view;
                                                                                                        // Each entry view is fetched as a plain View with no
                                                                                                        // cast, so any view class satisfies the null check.
                                                                                                        // It is then handed to ItemCompanyDataBinding.bind.
                                                                                                        View entryOneView = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (entryOneView != null) {
                                                                                                            ItemCompanyDataBinding entryOne = ItemCompanyDataBinding.bind(entryOneView);
                                                                                                            id = R.id.title;
                                                                                                            // The second entry block is looked up under
                                                                                                            // R.id.title. A layout that gives this include an
                                                                                                            // entry_two_view id instead fails here.
                                                                                                            View entryTwoView = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (entryTwoView != null) {
                                                                                                                ItemCompanyDataBinding entryTwo = ItemCompanyDataBinding.bind(entryTwoView);
                                                                                                                id = R.id.entry_three_view;
                                                                                                                View entryThreeView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (entryThreeView != null) {
                                                                                                                    ItemCompanyDataBinding entryThree = ItemCompanyDataBinding.bind(entryThreeView);
                                                                                                                    id = R.id.entry_four_view;
                                                                                                                    View entryFourView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (entryFourView != null) {
                                                                                                                        ItemCompanyDataBinding entryFour = ItemCompanyDataBinding.bind(entryFourView);
                                                                                                                        id = R.id.entry_five_view;
                                                                                                                        View entryFiveView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (entryFiveView != null) {
                                                                                                                            ItemCompanyDataBinding entryFive = ItemCompanyDataBinding.bind(entryFiveView);
                                                                                                                            id = R.id.entry_six_view;
                                                                                                                            View entrySixView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (entrySixView != null) {
                                                                                                                                ItemCompanyDataBinding entrySix = ItemCompanyDataBinding.bind(entrySixView);
                                                                                                                                id = R.id.entry_seven_view;
                                                                                                                                View entrySevenView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (entrySevenView != null) {
                                                                                                                                    ItemCompanyDataBinding entrySeven = ItemCompanyDataBinding.bind(entrySevenView);
                                                                                                                                    id = R.id.entry_eight_view;
                                                                                                                                    View entryEightView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (entryEightView != null) {
                                                                                                                                        ItemCompanyDataBinding entryEight = ItemCompanyDataBinding.bind(entryEightView);
                                                                                                                                        id = R.id.recycler_view_38d;
                                                                                                                                        // Reached only after all eight entry blocks have
                                                                                                                                        // been found and bound.
                                                                                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (recyclerView != null) {
                                                                                                                                            id = R.id.list_title_text;
                                                                                                                                            // The list title text must exist for inflate to
                                                                                                                                            // finish.
                                                                                                                                            TextView listTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (listTitleText != null) {
                                                                                                                                                id = R.id.logo_image;
                                                                                                                                                // The logo, cover, share, call and map images are
                                                                                                                                                // looked up one after another, each cast to
                                                                                                                                                // ImageView.
                                                                                                                                                ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (logoImage != null) {
                                                                                                                                                    id = R.id.cover_image_55f;
                                                                                                                                                    ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (coverImage != null) {
                                                                                                                                                        id = R.id.share_icon_560;
                                                                                                                                                        ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (shareIcon != null) {
                                                                                                                                                            id = R.id.call_icon;
                                                                                                                                                            ImageView callIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (callIcon != null) {
                                                                                                                                                                id = R.id.map_icon;
                                                                                                                                                                ImageView mapIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (mapIcon != null) {
                                                                                                                                                                    id = R.id.footer_layout_5b2;
                                                                                                                                                                    // footer_layout_5b2 is cast to LinearLayout and
                                                                                                                                                                    // passed to the constructor as bottomLayout.
                                                                                                                                                                    LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (bottomLayout != null) {
                                                                                                                                                                        id = R.id.scroll_view_6a2;
                                                                                                                                                                        // The scroll view is the last child found before the
                                                                                                                                                                        // root itself is cast below.
                                                                                                                                                                        NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (scrollView != null) {
                                                                                                                                                                            // The root needs no lookup, since it is the inflated
                                                                                                                                                                            // view itself. The cast sits midway through the
                                                                                                                                                                            // chain, so a layout whose root is not a
                                                                                                                                                                            // LinearLayout throws ClassCastException only after
                                                                                                                                                                            // every earlier child was found.
                                                                                                                                                                            LinearLayout contentLayout = (LinearLayout) rootView;
                                                                                                                                                                            id = R.id.toolbar;
                                                                                                                                                                            // Cast to the androidx appcompat Toolbar, which is
                                                                                                                                                                            // not a subclass of android.widget.Toolbar. A layout
                                                                                                                                                                            // using the platform Toolbar at this id fails the
                                                                                                                                                                            // cast.
                                                                                                                                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (toolbar != null) {
                                                                                                                                                                                id = R.id.toolbar_title_text;
                                                                                                                                                                                // The toolbar's title TextView is found by its own
                                                                                                                                                                                // id, searched from rootView like every other
                                                                                                                                                                                // lookup, not from the toolbar.
                                                                                                                                                                                TextView toolbarTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (toolbarTitleText != null) {
                                                                                                                                                                                    id = R.id.tag_one_text;
                                                                                                                                                                                    // The four tag text views follow, in the order one
                                                                                                                                                                                    // to four.
                                                                                                                                                                                    TextView tagOneText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tagOneText != null) {
                                                                                                                                                                                        id = R.id.tag_two_text;
                                                                                                                                                                                        TextView tagTwoText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tagTwoText != null) {
                                                                                                                                                                                            id = R.id.tag_three_text;
                                                                                                                                                                                            TextView tagThreeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tagThreeText != null) {
                                                                                                                                                                                                id = R.id.tag_four_text;
                                                                                                                                                                                                TextView tagFourText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tagFourText != null) {
                                                                                                                                                                                                    id = R.id.divider_acc;
                                                                                                                                                                                                    // A plain View with no cast, so any view class at
                                                                                                                                                                                                    // divider_acc passes. Only its absence stops
                                                                                                                                                                                                    // inflate.
                                                                                                                                                                                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (divider != null) {
                                                                                                                                                                                                        // Arguments must line up with the constructor's
                                                                                                                                                                                                        // parameter order exactly. Many adjacent parameters
                                                                                                                                                                                                        // share the TextView or ConstraintLayout type, so
                                                                                                                                                                                                        // swapping two of them still compiles but binds the
                                                                                                                                                                                                        // wrong view to a field. contentLayout is passed
                                                                                                                                                                                                        // twice, once as the root and once as the content
                                                                                                                                                                                                        // layout.
                                                                                                                                                                                                        return new ActivityCompanyBinding(contentLayout, companyData, headerLayout, headerText, tagsLayout, titleText, detailText, chipLayout, chipText, sectionOne, sectionTwo, infoLayout, photoPager, pagerTitleText, pagerCountText, nameText, addressLayout, labelLayout, labelText, phoneText, emailText, websiteText, countText, industryText, footerLayout, entryOne, entryTwo, entryThree, entryFour, entryFive, entrySix, entrySeven, entryEight, recyclerView, listTitleText, logoImage, coverImage, shareIcon, callIcon, mapIcon, bottomLayout, scrollView, contentLayout, toolbar, toolbarTitleText, tagOneText, tagTwoText, tagThreeText, tagFourText, divider);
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

        // id holds the first required view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // A NullPointerException is unchecked, so no caller is forced to handle it. A layout
        // missing any required id fails at inflate time, before any field could be read.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
