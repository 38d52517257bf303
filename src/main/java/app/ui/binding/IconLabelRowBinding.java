/*
 * Binds an icon-and-label row inflated from R.layout.icon_label_row. inflate creates the view
 * without attaching it, looks up the icon and the label, and throws a NullPointerException naming
 * the first missing ID. The root ConstraintLayout fills both rootLayout and contentLayout. Two
 * constructors take the same four views in different orders and record which one ran in variant,
 * which getRoot reads.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvavio.zenvovan.R;

public final class IconLabelRowBinding implements ViewBinding {

    // Tells which constructor built this binding.
    public final int variant;

    public final ConstraintLayout rootLayout;

    public final View iconView;

    public final ConstraintLayout contentLayout;

    public final TextView labelText;

    public IconLabelRowBinding(ImageView iconView, TextView labelText, ConstraintLayout rootLayout,
            ConstraintLayout contentLayout) {
        // 0 marks the constructor that takes the ImageView first, which is the one inflate uses.
        variant = 0;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    public static IconLabelRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the caller must add
        // the returned row itself.
        View v = inflater.inflate(R.layout.icon_label_row, parent, false);
        int id;
        missingId: {
            id = R.id.icon_view;
            // Assigning the lookup to an ImageView inserts a cast, so a view of another type under
            // icon_view throws ClassCastException instead of reaching the null check.
            ImageView iconView = ViewBindings.findChildViewById(v, id);
            if (iconView == null) {
                break missingId;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) v;
            id = R.id.label_text_861;
            TextView labelText = ViewBindings.findChildViewById(v, id);
            if (labelText == null) {
                break missingId;
            }
            return new IconLabelRowBinding(iconView, labelText, rootLayout, rootLayout);
        }
        String str = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public View getRoot() {
        // Both branches return rootLayout, so variant has no effect on the result.
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * Accepts any View as the icon, not only an ImageView, and sets variant to 1.
     */
    public IconLabelRowBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, TextView labelText,
            View iconView) {
        variant = 1;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
        this.iconView = iconView;
    }
}
