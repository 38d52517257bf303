/*
 * Binds an icon-and-label layout from a view that already exists. bind looks up the ImageView and
 * the TextView under the root, casts the root to ConstraintLayout, and throws a
 * NullPointerException naming the first missing ID. The root layout is stored twice, as rootLayout
 * and containerLayout, so both fields refer to the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class IconLabelBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final ConstraintLayout containerLayout;

    public final TextView labelText;

    /**
     * Parameter order differs from field order: icon, label, root, container. Callers must match
     * this order, because both layouts share one type and a swap would compile.
     */
    public IconLabelBinding(ImageView iconImage, TextView labelText, ConstraintLayout rootLayout,
            ConstraintLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }

    public static IconLabelBinding bind(View v) {
        int id;
        missingId: {
            id = R.id.icon_image_41d;
            ImageView iconImage = ViewBindings.findChildViewById(v, id);
            if (iconImage == null) {
                break missingId;
            }
            // The cast comes after the icon lookup, so a root of another type fails with
            // ClassCastException only once the icon has been found.
            ConstraintLayout rootLayout = (ConstraintLayout) v;
            id = R.id.label_text_6da;
            TextView labelText = ViewBindings.findChildViewById(v, id);
            if (labelText == null) {
                break missingId;
            }
            return new IconLabelBinding(iconImage, labelText, rootLayout, rootLayout);
        }
        String str = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
