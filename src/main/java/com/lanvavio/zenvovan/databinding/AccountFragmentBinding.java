/*
 * Binds the account screen layout to typed view references. inflate inflates the layout without
 * attaching it, then looks up each required child by ID in ascending ID order, wrapping the eleven
 * more-item views with LayoutAccountMoreItemBinding.bind, and passes them positionally to the
 * private constructor, which assigns the public final fields from its parameters. If any lookup
 * comes back null, control breaks out of the labelled block and a NullPointerException names that
 * ID; otherwise the instance exposes the root through getRoot.
 */
package com.lanvavio.zenvovan.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.widget.BannerView.CarouselView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from inflate, since the constructor is private; every field is final and set
 * once there.
 */
public final class AccountFragmentBinding implements ViewBinding {
    public final ImageView avatarImage;
    public final CarouselView bannerCarousel;
    /**
     * The cast root view from inflate; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    /**
     * Declared in string order, so moreItem10 and moreItem11 sit between moreItem1 and moreItem2;
     * the number itself follows the order in which inflate finds the views, which is ascending ID
     * order.
     */
    public final LayoutAccountMoreItemBinding moreItem1;
    public final LayoutAccountMoreItemBinding moreItem10;
    public final LayoutAccountMoreItemBinding moreItem11;
    public final LayoutAccountMoreItemBinding moreItem2;
    public final LayoutAccountMoreItemBinding moreItem3;
    public final LayoutAccountMoreItemBinding moreItem4;
    public final LayoutAccountMoreItemBinding moreItem5;
    public final LayoutAccountMoreItemBinding moreItem6;
    public final LayoutAccountMoreItemBinding moreItem7;
    public final LayoutAccountMoreItemBinding moreItem8;
    public final LayoutAccountMoreItemBinding moreItem9;
    public final CircleImageView myProfileImage;
    public final ConstraintLayout profileHeaderSection;
    public final NestedScrollView scrollView;
    /**
     * As with moreItem, textView10 is declared right after textView1; the numbers match lookup
     * order, from ID 2131232496 for textView1 up to 2131232868 for textView10.
     */
    public final TextView textView1;
    public final TextView textView10;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;

    /**
     * The body assigns by position, not by type, and many parameters share a type (eleven
     * LayoutAccountMoreItemBinding, ten TextView, five ConstraintLayout), so swapping two
     * arguments of one type at the call would bind the wrong view with no compile error.
     */
    private AccountFragmentBinding(ConstraintLayout constraintLayout, LayoutAccountMoreItemBinding layoutAccountMoreItemBinding, ImageView imageView, ConstraintLayout constraintLayout2, LayoutAccountMoreItemBinding layoutAccountMoreItemBinding2, CarouselView carouselView, ConstraintLayout constraintLayout3, LayoutAccountMoreItemBinding layoutAccountMoreItemBinding3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, LayoutAccountMoreItemBinding layoutAccountMoreItemBinding4, CoordinatorLayout coordinatorLayout, ImageView imageView2, LayoutAccountMoreItemBinding layoutAccountMoreItemBinding5, LayoutAccountMoreItemBinding layoutAccountMoreItemBinding6, NestedScrollView nestedScrollView, TextView textView, TextView textView2, LayoutAccountMoreItemBinding layoutAccountMoreItemBinding7, TextView textView3, TextView textView4, LayoutAccountMoreItemBinding layoutAccountMoreItemBinding8, LayoutAccountMoreItemBinding layoutAccountMoreItemBinding9, TextView textView5, TextView textView6, TextView textView7, TextView textView8, LayoutAccountMoreItemBinding layoutAccountMoreItemBinding10, TextView textView9, TextView textView10, LayoutAccountMoreItemBinding layoutAccountMoreItemBinding11, CircleImageView circleImageView, ImageView imageView3) {
        this.rootLayout = constraintLayout;
        this.moreItem1 = layoutAccountMoreItemBinding;
        this.moreItem2 = layoutAccountMoreItemBinding2;
        this.bannerCarousel = carouselView;
        // constraintLayout3, the seventh argument, becomes contentLayout; constraintLayout4, the
        // ninth, becomes profileHeaderSection.
        this.contentLayout = constraintLayout3;
        this.moreItem3 = layoutAccountMoreItemBinding3;
        this.profileHeaderSection = constraintLayout4;
        this.moreItem4 = layoutAccountMoreItemBinding4;
        // imageView2, the thirteenth argument, becomes iconImage; imageView3, the last, becomes
        // avatarImage.
        this.iconImage = imageView2;
        this.moreItem5 = layoutAccountMoreItemBinding5;
        this.moreItem6 = layoutAccountMoreItemBinding6;
        this.scrollView = nestedScrollView;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.moreItem7 = layoutAccountMoreItemBinding7;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.moreItem8 = layoutAccountMoreItemBinding8;
        this.moreItem9 = layoutAccountMoreItemBinding9;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.moreItem10 = layoutAccountMoreItemBinding10;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.moreItem11 = layoutAccountMoreItemBinding11;
        this.myProfileImage = circleImageView;
        this.avatarImage = imageView3;
    }

    /**
     * Inflates and binds in one step; any required child that is absent makes it throw instead of
     * returning a partial binding. parent may be null, as LayoutInflater allows.
     */
    public static AccountFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the view is not added to parent; parent only supplies layout
        // parameters for the root.
        View rootView = inflater.inflate(2131427356, parent, false);
        // Declared outside the labelled block so that, after a break, it still holds the ID whose
        // lookup just failed.
        int id;
        // Each lookup either continues or breaks to the throw below; reaching the return means
        // every child was found.
        missingId: {
            id = 2131230789;
            // findChildViewById returns null when no child has this ID, and the null check then
            // ends the whole bind.
            View moreItem1View = ViewBindings.findChildViewById(rootView, id);
            if (moreItem1View == null) break missingId;
            // Bound only after the null check, so bind never receives null here.
            LayoutAccountMoreItemBinding moreItem1 = LayoutAccountMoreItemBinding.bind(moreItem1View);

            id = 2131230838;
            // The generic result is assigned straight to ImageView, so a view of another class
            // under this ID throws ClassCastException rather than breaking to the throw.
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) break missingId;

            id = 2131230839;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) break missingId;

            id = 2131230842;
            View moreItem2View = ViewBindings.findChildViewById(rootView, id);
            if (moreItem2View == null) break missingId;
            LayoutAccountMoreItemBinding moreItem2 = LayoutAccountMoreItemBinding.bind(moreItem2View);

            id = 2131230913;
            // The lookup only needs the view under this ID to be a CarouselView; otherwise the
            // assignment fails its cast.
            CarouselView bannerCarousel = ViewBindings.findChildViewById(rootView, id);
            if (bannerCarousel == null) break missingId;

            id = 2131231110;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;

            id = 2131231360;
            View moreItem3View = ViewBindings.findChildViewById(rootView, id);
            if (moreItem3View == null) break missingId;
            LayoutAccountMoreItemBinding moreItem3 = LayoutAccountMoreItemBinding.bind(moreItem3View);

            id = 2131231507;
            ConstraintLayout profileHeaderSection = ViewBindings.findChildViewById(rootView, id);
            if (profileHeaderSection == null) break missingId;

            id = 2131231521;
            // loginLayout here and notLoginLayout below are both required, so the layout must
            // contain both at once; a missing one throws.
            ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) break missingId;

            id = 2131231524;
            View moreItem4View = ViewBindings.findChildViewById(rootView, id);
            if (moreItem4View == null) break missingId;
            LayoutAccountMoreItemBinding moreItem4 = LayoutAccountMoreItemBinding.bind(moreItem4View);

            id = 2131231552;
            CoordinatorLayout notLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (notLoginLayout == null) break missingId;

            id = 2131231952;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) break missingId;

            id = 2131232159;
            View moreItem5View = ViewBindings.findChildViewById(rootView, id);
            if (moreItem5View == null) break missingId;
            LayoutAccountMoreItemBinding moreItem5 = LayoutAccountMoreItemBinding.bind(moreItem5View);

            id = 2131232389;
            View moreItem6View = ViewBindings.findChildViewById(rootView, id);
            if (moreItem6View == null) break missingId;
            LayoutAccountMoreItemBinding moreItem6 = LayoutAccountMoreItemBinding.bind(moreItem6View);

            id = 2131232392;
            // Only the ID matters, not nesting: the view just has to be somewhere beneath the
            // root.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;

            id = 2131232496;
            // textView1 and textView2 use consecutive IDs, as do the pairs 3 and 4, 5 and 6, 7 and
            // 8, and 9 and 10.
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) break missingId;

            id = 2131232497;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) break missingId;

            id = 2131232498;
            View moreItem7View = ViewBindings.findChildViewById(rootView, id);
            if (moreItem7View == null) break missingId;
            LayoutAccountMoreItemBinding moreItem7 = LayoutAccountMoreItemBinding.bind(moreItem7View);

            id = 2131232520;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) break missingId;

            id = 2131232521;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) break missingId;

            id = 2131232678;
            View moreItem8View = ViewBindings.findChildViewById(rootView, id);
            if (moreItem8View == null) break missingId;
            LayoutAccountMoreItemBinding moreItem8 = LayoutAccountMoreItemBinding.bind(moreItem8View);

            id = 2131232733;
            View moreItem9View = ViewBindings.findChildViewById(rootView, id);
            if (moreItem9View == null) break missingId;
            LayoutAccountMoreItemBinding moreItem9 = LayoutAccountMoreItemBinding.bind(moreItem9View);

            id = 2131232819;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) break missingId;

            id = 2131232820;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) break missingId;

            id = 2131232849;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) break missingId;

            id = 2131232850;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) break missingId;

            id = 2131232854;
            View moreItem10View = ViewBindings.findChildViewById(rootView, id);
            if (moreItem10View == null) break missingId;
            LayoutAccountMoreItemBinding moreItem10 = LayoutAccountMoreItemBinding.bind(moreItem10View);

            id = 2131232867;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) break missingId;

            id = 2131232868;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) break missingId;

            id = 2131233427;
            View moreItem11View = ViewBindings.findChildViewById(rootView, id);
            if (moreItem11View == null) break missingId;
            LayoutAccountMoreItemBinding moreItem11 = LayoutAccountMoreItemBinding.bind(moreItem11View);

            id = 2131233449;
            // Typed as CircleImageView, so a plain ImageView under this ID fails the cast.
            CircleImageView myProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (myProfileImage == null) break missingId;

            id = 2131233450;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            // Last lookup and highest ID; a missing avatarImage is reported only if every earlier
            // lookup succeeded.
            if (avatarImage == null) break missingId;

            // The root is cast to ConstraintLayout only here, after all lookups, so a missing
            // child is reported before a wrong root class. Arguments follow the constructor's
            // parameter order, which interleaves the row bindings, text views and layouts.
            return new AccountFragmentBinding((ConstraintLayout) rootView, moreItem1, headerImage, headerLayout,
                    moreItem2, bannerCarousel, contentLayout, moreItem3, profileHeaderSection, loginLayout,
                    moreItem4, notLoginLayout, iconImage, moreItem5, moreItem6, scrollView, textView1, textView2,
                    moreItem7, textView3, textView4, moreItem8, moreItem9, textView5, textView6, textView7,
                    textView8, moreItem10, textView9, textView10, moreItem11, myProfileImage, avatarImage);
        }
        // getResourceName turns the failing ID into its full package:type/entry name for the
        // message.
        String missingIdName = rootView.getResources().getResourceName(id);
        // The message reads "Missing required view with ID: " followed by that name, for example
        // pkg:id/name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @Override
    public final View getRoot() {
        // Returns the root that inflate cast and stored, not a fresh lookup, so it is valid right
        // after construction.
        return this.rootLayout;
    }

}
