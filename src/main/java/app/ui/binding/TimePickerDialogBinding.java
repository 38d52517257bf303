/*
 * Holds either of two dialog layouts under one type, told apart by variant. bind wraps an existing
 * ConstraintLayout tree, checks four children and sets variant 1. inflate builds the
 * time-picker-only dialog through its generated binding and uses the LinearLayout constructor,
 * which sets variant 0. getRoot casts container back to the root type of that variant.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.databinding.DialogTimePickerOnlyBinding;

public final class TimePickerDialogBinding implements ViewBinding {
    /**
     * 0 when built by the LinearLayout constructor, 1 by the ConstraintLayout one; getRoot's cast
     * depends on it.
     */
    public final int variant;
    public final ViewGroup container;

    /**
     * Typed as View because variant 1 stores a ConstraintLayout and an ImageView here, while
     * variant 0 stores two Buttons.
     */
    public final View positiveButton;
    public final View negativeButton;
    public final TextView titleText;
    /**
     * A TimePicker only in variant 0; in variant 1 it holds a TextView, so check variant before
     * casting.
     */
    public final View timePicker;

    /**
     * The arguments run negative, title, picker, container, positive, unlike the field order; bind
     * passes them in this order.
     */
    public TimePickerDialogBinding(ImageView negativeButton, TextView titleText, TextView timePicker, ConstraintLayout container, ConstraintLayout positiveButton) {
        this.variant = 1;
        this.container = container;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.timePicker = timePicker;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                // Each constructor takes its own container type, so the cast here matches the
                // constructor that set variant.
                return (LinearLayout) container;
            default:
                return (ConstraintLayout) container;
        }
    }

    public static TimePickerDialogBinding bind(View root) {
        ConstraintLayout buttonPositive = ViewBindings.findChildViewById(root, R.id.button_positive);
        if (buttonPositive == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.button_positive)));
        }

        ImageView buttonNegative = ViewBindings.findChildViewById(root, R.id.button_negative);
        if (buttonNegative == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.button_negative)));
        }

        TextView textAction = ViewBindings.findChildViewById(root, R.id.text_action);
        if (textAction == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.text_action)));
        }

        // time_picker must be a TextView in this layout, since the lookup is assigned to a
        // TextView.
        TextView timePicker = ViewBindings.findChildViewById(root, R.id.time_picker);
        if (timePicker == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.time_picker)));
        }

        // root must be a ConstraintLayout; it becomes container, and getRoot returns it.
        return new TimePickerDialogBinding(buttonNegative, textAction, timePicker, (ConstraintLayout) root, buttonPositive);
    }

    /**
     * Variant 0 from dialog_time_picker_only, its views in the constructor's order: positiveButton
     * holds the layout's cancel button and negativeButton its done button, as the time picker's
     * listeners show (the one on negativeButton hands the time on).
     */
    public static TimePickerDialogBinding inflate(LayoutInflater inflater) {
        DialogTimePickerOnlyBinding views = DialogTimePickerOnlyBinding.inflate(inflater);
        return new TimePickerDialogBinding(views.rootView, views.btnCancel, views.btnDone, views.feedTimePicker, views.tvTitle);
    }

    public TimePickerDialogBinding(LinearLayout container, Button positiveButton, Button negativeButton, TimePicker timePicker, TextView titleText) {
        this.variant = 0;
        this.container = container;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.timePicker = timePicker;
        this.titleText = titleText;
    }
}
