/*
 * Shows a bottom dialog whose two pager pages, each tied to a tab, pick a date and a time.
 * createAndShow builds it, seeds it from a preset string or the current moment, wires the pickers,
 * tabs and buttons, and shows it. The picker listeners keep the tab labels, selectedDate and
 * selectedTime in step. Confirm parses those strings, accepts only a future moment, passes it to
 * the listener and dismisses.
 */
package com.lanvavio.zenvovan.utils.customDialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.viewpager.widget.ViewPager;

import com.lanvavio.zenvovan.R;
import com.lanvavio.zenvovan.utils.customDialog.adapter.DateTimeViewPagerAdapter;
import com.lanvavio.zenvovan.widget.customToast.CustomToast;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateTimeDialog extends PublicDialog implements View.OnClickListener {
    /**
     * Static handle to the last dialog built by createAndShow; each call overwrites it and it is
     * cleared when that dialog stops.
     */
    public static DateTimeDialog current;
    // 設置監聽事件(確認後 回傳日期及時間)
    public final OnDateTimeSelectedListener listener;
    /**
     * Inflated in createAndShow and added to pageViews in this order, so date is pager index 0 and
     * time is index 1.
     */
    public View datePage, timePage;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Button confirmButton, cancelButton;
    public ArrayList pageViews;
    /**
     * Joined and parsed with the pattern yyyy-MM-dd HH:mm on confirm. createAndShow seeds them
     * unpadded from the fields, e.g. hour 9 and minute 5 give 9:5, and the picker listeners
     * overwrite them.
     */
    public String selectedDate, selectedTime;
    public Calendar calendar = Calendar.getInstance();
    /**
     * month is 1-based and goes back to 0-based when passed to DatePicker.init, and hour uses the
     * 24-hour clock. Fields the second constructor fails to parse stay 0.
     */
    public int year = 0, month = 0, day = 0, hour = 0,minute = 0;
    /**
     * Epoch milliseconds: minDate is the moment createAndShow runs and maxDate is one year later,
     * together bounding the date picker.
     */
    public Long minDate,maxDate; // 最小與最大時間

    public boolean hasPresetValue = false;
    public DateTimeDialog(Context context, OnDateTimeSelectedListener listener) {
        super(context);

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Expects year/month/day, a space, then hour:minute, e.g. a time part 14:30 gives hour 14 and
     * minute 30. Parsing stops at the first failure and prints it. A null string or one without a
     * space leaves every field 0, and hasPresetValue stays false.
     */
    public DateTimeDialog(Context context, OnDateTimeSelectedListener listener, String activityDate) {
        super(context);
        try {
            String[] activityDateTime = activityDate.split(" ");
            String[] activityYearMonthDay = activityDateTime[0].split("/");
            String[] activityHourminute = activityDateTime[1].split(":");
            year = Integer.parseInt(activityYearMonthDay[0]);
            month = Integer.parseInt(activityYearMonthDay[1]);
            day = Integer.parseInt(activityYearMonthDay[2]);

            hour = Integer.parseInt(activityHourminute[0]);
            minute = Integer.parseInt(activityHourminute[1]);
            hasPresetValue = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        this.context = context;
        this.listener = listener;
    }

    /**
     * Stores the new dialog in current before anything else. setContentView must come before the
     * findViewById calls, which look up views in that layout.
     */
    public static DateTimeDialog createAndShow(Context context, OnDateTimeSelectedListener listener, String activityDate) {
        current = new DateTimeDialog(context, listener,activityDate);
        current.setContentView(R.layout.dialog_date_time);
        current.setCancelable(true);

        current.selectedDate = current.year + "-" + current.month + "-" + current.day;
        current.selectedTime = current.hour + ":" + current.minute;

        Window window = current.getWindow();
        // Sets a transparent background, the BottomDialog window animation, and zero x and y
        // offsets.
        window.setBackgroundDrawableResource(R.color.colorTransparent2);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setWindowAnimations(R.style.BottomDialog);
        lp.x = 0;
        lp.y = 0;
        current.onWindowAttributesChanged(lp);

        current.viewPager = current.findViewById(R.id.date_time_view_pager);
        current.tabLayout = current.findViewById(R.id.date_time_tab);
        current.confirmButton = current.findViewById(R.id.date_time_confirm);
        current.cancelButton = current.findViewById(R.id.date_time_cancel);

        // 取得將Layout轉換成View
        current.getLayoutInflater();
        LayoutInflater from = LayoutInflater.from(current.context);
        current.datePage = from.inflate(R.layout.date_picker_layout, null);
        current.timePage = from.inflate(R.layout.time_picker_layout, null);
        // 設置viewPager的內容
        current.pageViews = new ArrayList();
        current.pageViews.add(current.datePage);
        current.pageViews.add(current.timePage);
        // 設置ViewPager與TabLayout的Adapter
        current.viewPager.setAdapter(new DateTimeViewPagerAdapter(current.pageViews));
        current.viewPager.setCurrentItem(0); // 預設為DatePage
        // Casts the TabLayout's first child to LinearLayout to draw the divider drawable between
        // tabs, inset 40 pixels; any other child type makes the cast throw.
        LinearLayout linearLayout = (LinearLayout) current.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(40);
        linearLayout.setDividerDrawable(current.getContext().getDrawable(R.drawable.divider));
        TabLayout.Tab dateTab = current.tabLayout.newTab();
        dateTab.setText(current.year + "/" + current.month + "/" + current.day);
        // addTab selects a tab only when none exist yet, so the date tab at position 0 starts
        // selected.
        current.tabLayout.addTab(dateTab, current.tabLayout.getTabCount() == 0);
        // Minute 0 shows as hour:00, while other minutes show unpadded, e.g. 9 and 5 give 9:5,
        // until TimeChangedListener rewrites the label padded.
        if (current.minute == 0) {
            TabLayout.Tab timeTab = current.tabLayout.newTab();
            timeTab.setText(current.hour + ":00");
            current.tabLayout.addTab(timeTab, current.tabLayout.getTabCount() == 0);
        } else {
            TabLayout.Tab timeTab = current.tabLayout.newTab();
            timeTab.setText(current.hour + ":" + current.minute);
            current.tabLayout.addTab(timeTab, current.tabLayout.getTabCount() == 0);
        }
        // 設置最小時間
        DatePicker datePicker = current.datePage.findViewById(R.id.date_picker);
        current.minDate = current.calendar.getTime().getTime();

        // 設置最大時間
        current.calendar.add(Calendar.YEAR, 1);
        current.maxDate = current.calendar.getTime().getTime();

        datePicker.setMinDate(current.minDate);
        datePicker.setMaxDate(current.maxDate);
        // A fresh instance undoes the one-year advance made for maxDate.
        current.calendar = Calendar.getInstance();
        //更改DataPicker中分割線顏色
        LinearLayout layout = (LinearLayout) ((LinearLayout) datePicker.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            NumberPicker numberPicker = (NumberPicker) layout.getChildAt(i);
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        pf.set(numberPicker, new ColorDrawable(Color.parseColor("#ff0000")));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
        //設置日期改變監聽事件
        datePicker.init(current.year, current.month - 1, current.day, new DateChangedListener(current));

        // setHour and setMinute exist only from API 23, so older devices keep the picker's own
        // starting time. A NullPointerException in this block is printed and skipped.
        try {
            CustomTimePicker timePicker = current.timePage.findViewById(R.id.hhmm_time_picker);
            if (timePicker != null) {
                if (Build.VERSION.SDK_INT >= 23) {
                    timePicker.setMinute(current.minute);
                    timePicker.setHour(current.hour);
                }
                // 設置24小時制
                timePicker.setIs24HourView(true);
                // 設置選擇後事件
                timePicker.setOnTimeChangedListener(new TimeChangedListener(current));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        current.cancelButton.setOnClickListener(current);
        current.confirmButton.setOnClickListener(current);
        // 添加監聽事件
        current.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(current.tabLayout));
        current.tabLayout.addOnTabSelectedListener(new TabSelectedListener(current));

        try {
            // An exception from show is printed, and the built dialog is still returned.
            current.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return current;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.date_time_confirm:
                try {
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // E.g. a date ending -3-5 and time 09:05 are joined with a space. A parse
                    // failure lands in the catch below, which prints it and leaves the dialog
                    // open.
                    Date date = simpleDateFormat.parse(selectedDate + " " + selectedTime);
                    Date now = Calendar.getInstance().getTime();
                    // Only a moment strictly later than now passes. Otherwise a toast shows,
                    // casting context to Activity, and the return skips dismissing, so the dialog
                    // stays open.
                    if (date.getTime() > now.getTime()) {
                        // Both arguments get the same text: the moment reformatted zero-padded
                        // with slashes, e.g. month 3 day 5 at 9:05 gives a date ending /03/05
                        // 09:05.
                        if (listener != null)
                            listener.onDateTimeSelected(simpleDateFormat.format(date).replace("-","/"),simpleDateFormat.format(date).replace("-","/"));
                    } else {
                        new CustomToast().show((Activity) context, "不要選到過期的約定時間喔!");
                        return;
                    }
                    dismissSafely();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.date_time_cancel:
                // Dismisses this dialog, the one whose cancel button was pressed.
                dismissSafely();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (current == this) {
            current = null;
        }
    }

    /**
     * Writes each date change into tab 0's label as year/month/day and into selectedDate as
     * year-month-day, adding 1 to the 0-based month; e.g. monthOfYear 2 and dayOfMonth 5 give /3/5
     * and -3-5.
     */
    static final class DateChangedListener implements DatePicker.OnDateChangedListener {
        public final DateTimeDialog dialog;

        public DateChangedListener(DateTimeDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            TabLayout.Tab yearMonthDayTab = this.dialog.tabLayout.getTabAt(0);
            if (this.dialog.hasPresetValue) {
                yearMonthDayTab.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
            }else {
                yearMonthDayTab.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
            }

            if (this.dialog.hasPresetValue) {

                this.dialog.selectedDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }else {
                this.dialog.selectedDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            }
        }
    }

    /**
     * Pads hour and minute to two digits and writes the result to tab 1's label and to
     * selectedTime; e.g. hour 9 minute 5 gives 09:05, and hour 14 minute 0 gives 14:00.
     */
    static final class TimeChangedListener implements TimePicker.OnTimeChangedListener
    {
        public final DateTimeDialog dialog;

        public TimeChangedListener(final DateTimeDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onTimeChanged(final TimePicker timePicker, final int hourOfDay, final int minute) {
            String hourText;
            if (hourOfDay > 9) {
                hourText = String.valueOf(hourOfDay);
            }
            else {
                hourText = "0" + hourOfDay;
            }
            String minuteText;
            if (minute == 0) {
                minuteText = "00";
            }
            else if (minute < 10) {
                minuteText = "0" + minute;
            }
            else {
                minuteText = String.valueOf(minute);
            }
            final DateTimeDialog dialog = this.dialog;
            dialog.tabLayout.getTabAt(1).setText(hourText + ":" + minuteText);
            dialog.selectedTime = hourText + ":" + minuteText;
        }
    }

    /**
     * Moves the pager to the selected tab's position; unselect and reselect events do nothing.
     */
    static final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
        public final DateTimeDialog dialog;

        public TabSelectedListener(DateTimeDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onTabSelected(TabLayout.Tab tab) {
            // The tab position matches the pager index, with date at 0 and time at 1.
            this.dialog.viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public final void onTabUnselected(TabLayout.Tab tab) {
        }
        @Override
        public final void onTabReselected(TabLayout.Tab tab) {
        }
    }
}
