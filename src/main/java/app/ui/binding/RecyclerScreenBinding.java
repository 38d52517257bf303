/*
 * Builds the bindings for a screen with two RecyclerViews, an image, a title and a nested header
 * section. inflate creates R.layout.activity_search_industry with no parent, then checks eight IDs
 * in order, storing four views directly and passing the child at R.id.guideline to
 * ButtonPairBinding.bind for its own binding. The first missing ID stops the chain and a
 * NullPointerException names it; child_view1, view_707 and the Toolbar at tv_content must exist
 * but are not kept.
 */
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

import com.lanvavio.zenvovan.R;

public final class RecyclerScreenBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final RecyclerView listView;
    public final ImageView imageView;
    /**
     * A nested binding built from the child with ID guideline rather than a plain widget
     * reference.
     */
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

    public static RecyclerScreenBinding inflate(LayoutInflater layoutInflater) {
        View viewInflate = layoutInflater.inflate(R.layout.activity_search_industry, (ViewGroup) null, false);
        int i = R.id.first_rv;
        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.first_rv);
        if (listView != null) {
            i = R.id.child_view1;
            if (ViewBindings.findChildViewById(viewInflate, R.id.child_view1) != null) {
                i = R.id.image_view_126;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.image_view_126);
                if (imageView != null) {
                    i = R.id.guideline;
                    // The view with this ID is passed whole to ButtonPairBinding.bind; any
                    // exception thrown there propagates out of inflate before the remaining
                    // lookups run.
                    View headerViewFinder = ViewBindings.findChildViewById(viewInflate, R.id.guideline);
                    if (headerViewFinder != null) {
                        ButtonPairBinding headerBinding = ButtonPairBinding.bind(headerViewFinder);
                        // The root is cast after four lookups, so a root that is not a
                        // ConstraintLayout fails with ClassCastException even when the later
                        // children exist.
                        ConstraintLayout root = (ConstraintLayout) viewInflate;
                        i = R.id.view_707;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.view_707) != null) {
                            i = R.id.second_list_view;
                            RecyclerView secondListView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.second_list_view);
                            if (secondListView != null) {
                                i = R.id.tv_content;
                                if ((Toolbar) ViewBindings.findChildViewById(viewInflate, R.id.tv_content) != null) {
                                    i = R.id.title_text_aa0;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.title_text_aa0);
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
        // getResourceName returns the full package:type/entry form, so a missing title_text_aa0 is
        // reported with its package prefix and id type.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
