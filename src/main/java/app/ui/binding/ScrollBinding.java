/*
 * Binds a layout whose root is a NestedScrollView holding a button, an image, a LinearLayoutCompat
 * section and two text views. bind resolves six children of an existing view in order, throws a
 * NullPointerException naming the first missing ID, and getRoot returns the scroll view.
 * ShimmerListBinding calls bind on a child view it found, so a failure here surfaces from that
 * class's inflate.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lanvavio.zenvovan.R;

public final class ScrollBinding implements ViewBinding {

    public final NestedScrollView scrollView;
    public final Button button;
    public final ImageView imageView;
    public final LinearLayoutCompat contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public ScrollBinding(NestedScrollView scrollView, Button button, ImageView imageView, LinearLayoutCompat contentLayout, TextView titleText, TextView subtitleText) {
        this.scrollView = scrollView;
        this.button = button;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Takes an already inflated view rather than inflating one; that view must be a
     * NestedScrollView or the later cast throws.
     */
    public static ScrollBinding bind(View view) {
        // i holds the ID under lookup; for example, with name_135 and view_1bf present but
        // image_view_50c absent, the message names image_view_50c.
        int i = R.id.name_135;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.name_135);
        if (button != null) {
            i = R.id.view_1bf;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.view_1bf) != null) {
                i = R.id.image_view_50c;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_50c);
                if (imageView != null) {
                    i = R.id.resume_section_third;
                    LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.resume_section_third);
                    if (contentLayout != null) {
                        // The cast sits after four lookups, so a missing earlier child is reported
                        // before a wrong root type is detected.
                        NestedScrollView root = (NestedScrollView) view;
                        i = R.id.subtitle_8fe;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle_8fe);
                        if (textView != null) {
                            i = R.id.title_8ff;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title_8ff);
                            if (textView2 != null) {
                                return new ScrollBinding(root, button, imageView, contentLayout, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    @Override
    public View getRoot() {
        return this.scrollView;
    }
}
