/*
 * Inflates bottom_sheet_content_sample and passes its six children to the binding through
 * findViewById. Nothing checks whether each was found, so a missing id reaches its field as null.
 * Field names differ from the ids: the close icon goes to imageView, the pager to
 * bottomSheetContextSampleViewpager, the arrows to ivBottomSheetContextSampleLeft and Right, and
 * the button to buttonBottomSheetContextSampleOk.
 */
package com.lanvavio.zenvovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.lanvavio.zenvovan.R;

/**
 * View binding for {@code bottom_sheet_content_sample.xml}: the job-content sample sheet (title, close icon, the
 * sample pager with its left and right arrows, and the use button).
 */
public final class BottomSheetContentSampleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final ImageView imageView;
    public final ImageView ivBottomSheetContextSampleLeft;
    public final ViewPager2 bottomSheetContextSampleViewpager;
    public final ImageView ivBottomSheetContextSampleRight;
    public final Button buttonBottomSheetContextSampleOk;

    /**
     * Views are taken by position, and three of them are ImageView, so swapping imageView, left or
     * right still compiles but wires the wrong icon.
     */
    private BottomSheetContentSampleBinding(LinearLayout rootView, TextView titleText, ImageView imageView,
            ImageView left, ViewPager2 pager, ImageView right, Button ok) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.ivBottomSheetContextSampleLeft = left;
        this.bottomSheetContextSampleViewpager = pager;
        this.ivBottomSheetContextSampleRight = right;
        this.buttonBottomSheetContextSampleOk = ok;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BottomSheetContentSampleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent so the root takes its layout params, but attached only by the
        // explicit addView. attachToParent true with a null parent throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.bottom_sheet_content_sample, parent, false);
        if (attachToParent) parent.addView(root);
        return new BottomSheetContentSampleBinding((LinearLayout) root,
                root.findViewById(R.id.sample_title_text), root.findViewById(R.id.sample_close_image),
                root.findViewById(R.id.sample_left_image), root.findViewById(R.id.sample_view_pager),
                root.findViewById(R.id.sample_right_image), root.findViewById(R.id.sample_ok_button));
    }
}
