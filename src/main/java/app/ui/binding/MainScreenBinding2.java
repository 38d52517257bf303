/*
 * Groups the views of a main screen built elsewhere. The constructor receives forty references and
 * stores each unchanged in a public final field, and getRoot returns rootLayout. Nine of them are
 * nested PairTextBinding objects rather than views, so a section's views are reached through that
 * binding's own fields. Nothing here finds views or checks for null, so whoever constructs it
 * decides which references are valid.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;

public final class MainScreenBinding2 implements ViewBinding {

    /**
     * The screen's root; getRoot returns it, so attaching the binding attaches this layout.
     */
    public final LinearLayout rootLayout;

    /**
     * A nested binding rather than a View; its views are reached through its own fields.
     */
    public final PairTextBinding toolbarSection;

    public final ConstraintLayout headerLayout;

    /**
     * chipLayout, tagLayout and filterLayout are FlexboxLayouts, which wrap their children onto
     * new lines as space runs out.
     */
    public final FlexboxLayout chipLayout;

    public final TextView headerText;

    public final TextView labelOne;

    public final FlexboxLayout tagLayout;

    public final ConstraintLayout cardLayout;

    public final ConstraintLayout footerLayout;

    public final LinearLayout sectionLayout;

    /**
     * A ViewPager, so its pages come from an adapter set on it rather than from child views listed
     * here.
     */
    public final ViewPager pager;

    public final TextView valueOne;

    public final ConstraintLayout contentLayout;

    public final FlexboxLayout filterLayout;

    public final TextView labelTwo;

    public final TextView valueTwo;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView labelThree;

    public final ConstraintLayout bottomLayout;

    /**
     * itemOne to itemEight are eight nested bindings in a fixed numbered order. No array holds
     * them, so code that loops over them must list all eight fields itself.
     */
    public final PairTextBinding itemOne;

    public final PairTextBinding itemTwo;

    public final PairTextBinding itemThree;

    public final PairTextBinding itemFour;

    public final PairTextBinding itemFive;

    public final PairTextBinding itemSix;

    public final PairTextBinding itemSeven;

    public final PairTextBinding itemEight;

    /**
     * A RecyclerView shows rows only after a layout manager and an adapter are set on it.
     */
    public final RecyclerView listView;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final ImageView iconFive;

    /**
     * A NestedScrollView, which takes part in nested scrolling with children that support it.
     */
    public final NestedScrollView scrollView;

    public final LinearLayout bodyLayout;

    public final TextView valueThree;

    public final TextView labelFour;

    public final TextView valueFour;

    public final TextView footerText;

    /**
     * The forty arguments follow the field order. Since many share a type, swapping two TextView
     * or ConstraintLayout arguments still compiles and binds each to the other's field.
     */
    public MainScreenBinding2(
            LinearLayout rootLayout,
            PairTextBinding toolbarSection,
            ConstraintLayout headerLayout,
            FlexboxLayout chipLayout,
            TextView headerText,
            TextView labelOne,
            FlexboxLayout tagLayout,
            ConstraintLayout cardLayout,
            ConstraintLayout footerLayout,
            LinearLayout sectionLayout,
            ViewPager pager,
            TextView valueOne,
            ConstraintLayout contentLayout,
            FlexboxLayout filterLayout,
            TextView labelTwo,
            TextView valueTwo,
            TextView titleText,
            TextView subtitleText,
            TextView labelThree,
            ConstraintLayout bottomLayout,
            PairTextBinding itemOne,
            PairTextBinding itemTwo,
            PairTextBinding itemThree,
            PairTextBinding itemFour,
            PairTextBinding itemFive,
            PairTextBinding itemSix,
            PairTextBinding itemSeven,
            PairTextBinding itemEight,
            RecyclerView listView,
            ImageView iconOne,
            ImageView iconTwo,
            ImageView iconThree,
            ImageView iconFour,
            ImageView iconFive,
            NestedScrollView scrollView,
            LinearLayout bodyLayout,
            TextView valueThree,
            TextView labelFour,
            TextView valueFour,
            TextView footerText
    ) {
        this.rootLayout = rootLayout;
        this.toolbarSection = toolbarSection;
        this.headerLayout = headerLayout;
        this.chipLayout = chipLayout;
        this.headerText = headerText;
        this.labelOne = labelOne;
        this.tagLayout = tagLayout;
        this.cardLayout = cardLayout;
        this.footerLayout = footerLayout;
        this.sectionLayout = sectionLayout;
        this.pager = pager;
        this.valueOne = valueOne;
        this.contentLayout = contentLayout;
        this.filterLayout = filterLayout;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelThree = labelThree;
        this.bottomLayout = bottomLayout;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.itemSeven = itemSeven;
        this.itemEight = itemEight;
        this.listView = listView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.scrollView = scrollView;
        this.bodyLayout = bodyLayout;
        this.valueThree = valueThree;
        this.labelFour = labelFour;
        this.valueFour = valueFour;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
