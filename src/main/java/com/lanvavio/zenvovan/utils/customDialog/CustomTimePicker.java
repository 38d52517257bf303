/*
 * Customises the stock TimePicker right after construction by reaching its internal hour, minute
 * and AM/PM spinners through reflection on com.android.internal.R$id. A first pass sets the minute
 * spinner to 0–59 with two-digit labels and recolours the selection divider of all three spinners
 * with pink_accent_color. A second pass then reconfigures the same minute spinner to six
 * ten-minute steps. The passes run in that order, so the second pass's settings are the ones left
 * on the minute spinner. A reflection failure caught in the first pass is logged and does not stop
 * the second.
 */
package com.lanvavio.zenvovan.utils.customDialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.lanvavio.zenvovan.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CustomTimePicker extends TimePicker {

    public CustomTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Class<?> idClass = Class.forName("com.android.internal.R$id");

            Field hour = idClass.getField("hour");
            Field minute = idClass.getField("minute");
            Field amPm = idClass.getField("amPm");

            // The ID fields are static, so getInt is passed null instead of an instance.
            NumberPicker numberPickerHour = findViewById(hour.getInt(null));
            NumberPicker numberPickerAmPm = findViewById(amPm.getInt(null));
            NumberPicker numberPickerMinute = findViewById(minute.getInt(null));

            numberPickerMinute.setMinValue(0);
            numberPickerMinute.setMaxValue(59);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < 60; i++) {
                list.add(String.format("%02d", i));
            }
            // Labels are set after the 0–59 range so that the 60 strings cover the 60 values;
            // value 5, for example, shows as "05".
            numberPickerMinute.setDisplayedValues(list.toArray(new String[0]));

            // Recolor the selection divider of every spinner through the private field
            Field field = Class.forName("android.widget.NumberPicker").getDeclaredField("mSelectionDivider");
            // mSelectionDivider is private, so setAccessible(true) is needed before set; the one
            // ColorDrawable instance is shared by all three spinners.
            field.setAccessible(true);
            Drawable drawable = new ColorDrawable(getResources().getColor(R.color.pink_accent_color));
            field.set(numberPickerHour, drawable);
            field.set(numberPickerMinute, drawable);
            field.set(numberPickerAmPm, drawable);
        } catch (ClassNotFoundException e) {
            // Each caught failure is only logged through Timber, and the picker keeps whatever was
            // applied before the exception.
            Timber.tag("CustomTimePicker").e(e, "ClassNotFoundException in CustomTimePicker");
        } catch (NoSuchFieldException e) {
            Timber.tag("CustomTimePicker").e(e, "NoSuchFieldException in CustomTimePicker");
        } catch (IllegalAccessException e) {
            Timber.tag("CustomTimePicker").e(e, "IllegalAccessException in CustomTimePicker");
        } catch (IllegalArgumentException e) {
            Timber.tag("CustomTimePicker").e(e, "IllegalArgumentException in CustomTimePicker");
        }

        try {
            Class<?> idClass = Class.forName("com.android.internal.R$id");
            Field timePickerField = idClass.getField("timePicker");
            Field minuteField = idClass.getField("minute");
            int timePickerID = timePickerField.getInt(null);
            int timeID = minuteField.getInt(null);

            // Minutes in steps of ten
            TimePicker myTimePicker = (TimePicker) findViewById(timePickerID);
            // The minute spinner is looked up inside the picker found by the internal timePicker
            // ID, and the spinner the first pass configured is re-ranged here.
            NumberPicker mMinuteSpinner = myTimePicker.findViewById(timeID);
            mMinuteSpinner.setMinValue(0);
            // Range 0–5 gives six positions labelled 00, 10, …, 50, so position 3 shows "30"; the
            // label list has six entries to match.
            mMinuteSpinner.setMaxValue(5);
            List<String> displayedValues = new ArrayList<>();
            for (int i = 0; i < 60; i += 10) {
                displayedValues.add(String.format("%02d", i));
            }
            mMinuteSpinner.setDisplayedValues(displayedValues.toArray(new String[0]));

        } catch (Exception e) {
            // Any exception here is printed and swallowed, leaving the minute spinner as it was
            // when the failure happened.
            e.printStackTrace();
        }
    }
}
