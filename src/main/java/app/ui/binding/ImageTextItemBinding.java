/*
 * Inflates R.layout.image_text_item without attaching it to parent and binds its root
 * ConstraintLayout, its icon ImageView and its title TextView. The lookups run icon first, then
 * title. The first ID not found is reported by resource name in a NullPointerException, so the
 * layout file and these IDs must stay in sync.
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

public final class ImageTextItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView iconImage;

    public final TextView titleText;

    public ImageTextItemBinding(ConstraintLayout rootLayout, ImageView iconImage, TextView titleText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public static ImageTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.image_text_item, parent, false);
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any ID is checked.
        ConstraintLayout rootLayout = (ConstraintLayout) v;
        int id;
        missingId: {
            id = R.id.icon_image_555;
            ImageView iconImage = ViewBindings.findChildViewById(v, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.title_text_a0c;
            TextView titleText = ViewBindings.findChildViewById(v, id);
            if (titleText == null) {
                break missingId;
            }
            return new ImageTextItemBinding(rootLayout, iconImage, titleText);
        }
        // id still holds the ID that failed; for example, a missing title reports title_text_a0c,
        // because the icon check already passed.
        String str = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
