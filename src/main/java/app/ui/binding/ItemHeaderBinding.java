/*
 * Inflates R.layout.item_header and binds its icon and two text views. inflate looks the children
 * up in a fixed order and throws a NullPointerException naming the first absent ID. Otherwise the
 * same inflated ConstraintLayout is passed as both root and contentLayout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.R;

public final class ItemHeaderBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * inflate sets this to the same object as root; the constructor itself allows a different
     * layout.
     */
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;

    public ItemHeaderBinding(ImageView imageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.iconView = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static ItemHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent supplies layout params only; with attachToRoot false the view is returned
        // unattached.
        View view = layoutInflater.inflate(R.layout.item_header, viewGroup, false);
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before a missing child is reported.
        ConstraintLayout root = (ConstraintLayout) view;
        // i tracks the ID under lookup; if et_area_content is the first missing child, i equals it
        // at the throw and the message carries its resource name.
        int i = R.id.icon_view_51a;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_view_51a);
        if (iconView != null) {
            i = R.id.item_job_area_address_text_view3;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.item_job_area_address_text_view3);
            if (titleText != null) {
                i = R.id.et_area_content;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.et_area_content);
                if (subtitleText != null) {
                    return new ItemHeaderBinding(iconView, titleText, subtitleText, root, root);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
