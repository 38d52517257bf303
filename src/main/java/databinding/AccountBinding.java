/*
 * Holds typed references to the views of the account layout, so callers use fields instead of
 * repeated lookups. inflate inflates the layout without attaching it, adds it to the parent by
 * hand when asked, and hands the root to bind. bind looks up each required child by id in a fixed
 * order, wraps the eleven include roots in ProfileHeaderBinding, and builds the binding only when
 * every lookup succeeded. The first id that is not found stops the lookups and is reported by its
 * resource name in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ProfileHeaderBinding;

import com.lanvavio.zenvovan.widget.BannerView.CarouselView;

import com.lanvavio.zenvovan.R;

/**
 * Binding of the account tab (layout account): the member's avatar, name and company over the
 * verification header, ten menu rows (each a profile_header include), the banner carousel and the
 * settings and logout entries.
 */
public final class AccountBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the inflated root to FrameLayout,
     * so a layout whose root is another view type fails there with a ClassCastException.
     */
    private final FrameLayout rootView;
    /**
     * Every public field is set once by the constructor, and bind only calls it after each lookup
     * returned a view, so none of them is null.
     */
    public final NestedScrollView scrollView;
    public final ImageView userAvatar;
    public final ImageView badgeImage;
    public final TextView nameLabel;
    public final TextView companyLabel;
    public final View loadingView;
    public final View guideView;
    public final CarouselView carousel;
    public final View settingsView;
    public final Button logoutButton;
    /**
     * These are nested bindings rather than views: each wraps the root of one include, and its own
     * child views are reached through it.
     */
    public final ProfileHeaderBinding profileHeader;
    public final ProfileHeaderBinding menuRow1;
    public final ProfileHeaderBinding menuRow2;
    public final ProfileHeaderBinding menuRow3;
    public final ProfileHeaderBinding menuRow4;
    public final ProfileHeaderBinding menuRow5;
    public final ProfileHeaderBinding menuRow6;
    public final ProfileHeaderBinding menuRow7;
    public final ProfileHeaderBinding menuRow8;
    public final ProfileHeaderBinding menuRow9;
    public final ProfileHeaderBinding menuRow10;

    /**
     * Private, so the only way to get an instance is through bind, after all lookups have passed.
     */
    private AccountBinding(FrameLayout rootView, NestedScrollView scrollView, ImageView userAvatar, ImageView badgeImage, TextView nameLabel, TextView companyLabel, View loadingView, View guideView, CarouselView carousel, View settingsView, Button logoutButton, ProfileHeaderBinding profileHeader, ProfileHeaderBinding menuRow1, ProfileHeaderBinding menuRow2, ProfileHeaderBinding menuRow3, ProfileHeaderBinding menuRow4, ProfileHeaderBinding menuRow5, ProfileHeaderBinding menuRow6, ProfileHeaderBinding menuRow7, ProfileHeaderBinding menuRow8, ProfileHeaderBinding menuRow9, ProfileHeaderBinding menuRow10) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.userAvatar = userAvatar;
        this.badgeImage = badgeImage;
        this.nameLabel = nameLabel;
        this.companyLabel = companyLabel;
        this.loadingView = loadingView;
        this.guideView = guideView;
        this.carousel = carousel;
        this.settingsView = settingsView;
        this.logoutButton = logoutButton;
        this.profileHeader = profileHeader;
        this.menuRow1 = menuRow1;
        this.menuRow2 = menuRow2;
        this.menuRow3 = menuRow3;
        this.menuRow4 = menuRow4;
        this.menuRow5 = menuRow5;
        this.menuRow6 = menuRow6;
        this.menuRow7 = menuRow7;
        this.menuRow8 = menuRow8;
        this.menuRow9 = menuRow9;
        this.menuRow10 = menuRow10;
    }

    /**
     * The root to hand to a fragment's onCreateView or to setContentView.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater gets the parent but attach false, so the parent is used only to resolve the
     * root's layout params and the call returns the layout's own root rather than the parent.
     */
    public static AccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account, parent, false);
        // With attachToParent true the parent must not be null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountBinding bind(View rootView) {
        // Holds the id being looked up at each step, so after a break it still names the view that
        // was not found.
        int id;
        // A labelled block: every break missingId jumps past the return to the exception code
        // below, while finding all views returns from inside the block.
        missingId: {
            id = R.id.account_scroll_view;
            // findChildViewById searches the root's descendants; a null result means no view with
            // this id exists in the inflated tree.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) break missingId;

            id = R.id.account_user_avatar;
            ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) break missingId;

            id = R.id.account_badge_image;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) break missingId;

            id = R.id.account_name_label;
            TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) break missingId;

            id = R.id.account_company_label;
            TextView companyLabel = ViewBindings.findChildViewById(rootView, id);
            if (companyLabel == null) break missingId;

            id = R.id.account_loading_view;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) break missingId;

            id = R.id.account_guide_view;
            View guideView = ViewBindings.findChildViewById(rootView, id);
            if (guideView == null) break missingId;

            id = R.id.account_carousel;
            CarouselView carousel = ViewBindings.findChildViewById(rootView, id);
            if (carousel == null) break missingId;

            id = R.id.account_settings_view;
            View settingsView = ViewBindings.findChildViewById(rootView, id);
            if (settingsView == null) break missingId;

            id = R.id.account_logout_button;
            Button logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) break missingId;

            id = R.id.account_profile_header;
            View profileHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (profileHeaderView == null) break missingId;
            // The include's root view found by its id is handed to ProfileHeaderBinding.bind,
            // which resolves the row's own children from it.
            ProfileHeaderBinding profileHeader = ProfileHeaderBinding.bind(profileHeaderView);

            id = R.id.account_menu_row1;
            View menuRow1View = ViewBindings.findChildViewById(rootView, id);
            if (menuRow1View == null) break missingId;
            ProfileHeaderBinding menuRow1 = ProfileHeaderBinding.bind(menuRow1View);

            id = R.id.account_menu_row2;
            View menuRow2View = ViewBindings.findChildViewById(rootView, id);
            if (menuRow2View == null) break missingId;
            ProfileHeaderBinding menuRow2 = ProfileHeaderBinding.bind(menuRow2View);

            id = R.id.account_menu_row3;
            View menuRow3View = ViewBindings.findChildViewById(rootView, id);
            if (menuRow3View == null) break missingId;
            ProfileHeaderBinding menuRow3 = ProfileHeaderBinding.bind(menuRow3View);

            id = R.id.account_menu_row4;
            View menuRow4View = ViewBindings.findChildViewById(rootView, id);
            if (menuRow4View == null) break missingId;
            ProfileHeaderBinding menuRow4 = ProfileHeaderBinding.bind(menuRow4View);

            id = R.id.account_menu_row5;
            View menuRow5View = ViewBindings.findChildViewById(rootView, id);
            if (menuRow5View == null) break missingId;
            ProfileHeaderBinding menuRow5 = ProfileHeaderBinding.bind(menuRow5View);

            id = R.id.account_menu_row6;
            View menuRow6View = ViewBindings.findChildViewById(rootView, id);
            if (menuRow6View == null) break missingId;
            ProfileHeaderBinding menuRow6 = ProfileHeaderBinding.bind(menuRow6View);

            id = R.id.account_menu_row7;
            View menuRow7View = ViewBindings.findChildViewById(rootView, id);
            if (menuRow7View == null) break missingId;
            ProfileHeaderBinding menuRow7 = ProfileHeaderBinding.bind(menuRow7View);

            id = R.id.account_menu_row8;
            View menuRow8View = ViewBindings.findChildViewById(rootView, id);
            if (menuRow8View == null) break missingId;
            ProfileHeaderBinding menuRow8 = ProfileHeaderBinding.bind(menuRow8View);

            id = R.id.account_menu_row9;
            View menuRow9View = ViewBindings.findChildViewById(rootView, id);
            if (menuRow9View == null) break missingId;
            ProfileHeaderBinding menuRow9 = ProfileHeaderBinding.bind(menuRow9View);

            id = R.id.account_menu_row10;
            View menuRow10View = ViewBindings.findChildViewById(rootView, id);
            if (menuRow10View == null) break missingId;
            ProfileHeaderBinding menuRow10 = ProfileHeaderBinding.bind(menuRow10View);

            // The constructor's argument order must match its parameter order; views of the same
            // type, such as the eleven ProfileHeaderBinding rows, would be swapped silently if
            // mixed up.
            return new AccountBinding((FrameLayout) rootView, scrollView, userAvatar, badgeImage, nameLabel, companyLabel, loadingView, guideView, carousel, settingsView, logoutButton, profileHeader, menuRow1, menuRow2, menuRow3, menuRow4, menuRow5, menuRow6, menuRow7, menuRow8, menuRow9, menuRow10);
        }
        // getResourceName gives the name in the form package:type/entry. For example, if the
        // carousel is missing, the seven lookups before it succeed, the break leaves id as
        // R.id.account_carousel, and the message ends with ":id/account_carousel".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
