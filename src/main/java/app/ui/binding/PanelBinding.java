/*
 * Wraps a panel layout in one of two shapes chosen by the constructor: a ConstraintLayout root
 * with a LinearLayout and a TextView (layoutType 0), or a LinearLayout root with two inner
 * LinearLayouts (layoutType 1). inflate builds only the second shape from R.layout.panel, after
 * confirming seven children exist in order and throwing a NullPointerException naming the first
 * missing one. getRoot returns whichever field holds the real root for each shape.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.R;

public final class PanelBinding implements ViewBinding {

    public final int layoutType;

    public final ViewGroup rootView;
    /**
     * Typed View because it holds a TextView in one shape and a LinearLayout in the other.
     */
    public final View rightPanel;
    public final LinearLayout leftPanel;

    public PanelBinding(ConstraintLayout viewGroup, LinearLayout linearLayout, TextView view) {
        this.layoutType = 0;
        this.rootView = viewGroup;
        this.leftPanel = linearLayout;
        this.rightPanel = view;
    }

    /**
     * In this shape leftPanel holds the root and rootView holds an inner LinearLayout, which is
     * why getRoot returns leftPanel for layoutType 1.
     */
    public PanelBinding(LinearLayout linearLayout, LinearLayout viewGroup, LinearLayout view) {
        this.layoutType = 1;
        this.leftPanel = linearLayout;
        this.rootView = viewGroup;
        this.rightPanel = view;
    }

    public static PanelBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's own layout_ attributes from XML are not applied; the
        // caller supplies params when it adds the view.
        View view = layoutInflater.inflate(R.layout.panel, (ViewGroup) null, false);
        int i = R.id.view_e2;
        if (ViewBindings.findChildViewById(view, R.id.view_e2) != null) {
            i = R.id.iv_child_photo_first;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_child_photo_first) != null) {
                i = R.id.view_551;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.view_551) != null) {
                    i = R.id.linear_layout2;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout2);
                    if (linearLayout2 != null) {
                        i = R.id.linear_layout3;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linear_layout3);
                        if (linearLayout3 != null) {
                            i = R.id.tv_cell3;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_cell3) != null) {
                                i = R.id.item_messages_talk_right_body_text;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.item_messages_talk_right_body_text) != null) {
                                    // The inflated root must be a LinearLayout here, or this cast
                                    // throws ClassCastException after every lookup has passed.
                                    return new PanelBinding((LinearLayout) view, linearLayout2, linearLayout3);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        switch (this.layoutType) {
            case 0:
                return (ConstraintLayout) this.rootView;
            default:
                return this.leftPanel;
        }
    }
}
