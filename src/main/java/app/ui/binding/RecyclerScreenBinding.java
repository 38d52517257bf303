package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a screen with two RecyclerViews, a toolbar and an included header bound by
 * ButtonPairBinding.
 */
public final class RecyclerScreenBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final RecyclerView listView;
    public final ImageView imageView;
    public final ButtonPairBinding headerBinding;
    public final RecyclerView secondListView;
    public final TextView titleText;

    public RecyclerScreenBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, ImageView imageView, ButtonPairBinding buttonPairBinding, RecyclerView recyclerView2, TextView textView) {
        this.root = constraintLayout;
        this.listView = recyclerView;
        this.imageView = imageView;
        this.headerBinding = buttonPairBinding;
        this.secondListView = recyclerView2;
        this.titleText = textView;
    }

    /**
     * Inflated without a parent; the caller must attach getRoot itself.
     */
    public static RecyclerScreenBinding inflate(LayoutInflater layoutInflater) {
        View viewInflate = layoutInflater.inflate(2131427399, (ViewGroup) null, false);
        int i = 2131230763;
        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131230763);
        if (listView != null) {
            i = 2131230777;
            // This view and the inner ConstraintLayout and Toolbar below are only required to
            // exist; none is stored.
            if (ViewBindings.findChildViewById(viewInflate, 2131230777) != null) {
                i = 2131231014;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131231014);
                if (imageView != null) {
                    i = 2131231225;
                    View headerViewFinder = ViewBindings.findChildViewById(viewInflate, 2131231225);
                    if (headerViewFinder != null) {
                        // ButtonPairBinding.bind may throw for a missing view inside the include
                        // before the remaining lookups run.
                        ButtonPairBinding headerBinding = ButtonPairBinding.bind(headerViewFinder);
                        // The cast requires the inflated root to be a ConstraintLayout; any other
                        // root fails here with ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) viewInflate;
                        i = 2131232519;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131232519) != null) {
                            i = 2131232855;
                            RecyclerView secondListView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131232855);
                            if (secondListView != null) {
                                i = 2131232870;
                                if ((Toolbar) ViewBindings.findChildViewById(viewInflate, 2131232870) != null) {
                                    i = 2131233440;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(viewInflate, 2131233440);
                                    if (titleText != null) {
                                        return new RecyclerScreenBinding(root, listView, imageView, headerBinding, secondListView, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
