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

import androidx.viewpager.widget.ViewPager;

import com.lanvavio.zenvovan.utils.customDialog.adapter.DateTimeViewPagerAdapter;
import com.lanvavio.zenvovan.widget.customToast.CustomToast;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Date and time picker in two tabs; confirm accepts only a moment later than now, then passes the
 * choice to the listener.
 */
public class DateTimeDialog extends PublicDialog implements View.OnClickListener {
    /**
     * Static handle to the last dialog built by createAndShow; each call overwrites it and it is
     * cleared when that dialog stops.
     */
    public static DateTimeDialog current;
    // 設置監聽事件(確認後 回傳日期及時間)
    public final OnDateTimeSelectedListener listener;
    public View datePage, timePage;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Button confirmButton, cancelButton;
    public ArrayList pageViews;
    public String selectedDate, selectedTime;
    public Calendar calendar = Calendar.getInstance();
    /**
     * month is 1-based here, unlike Calendar and DatePicker, which use 0-based months.
     */
    public int year = 0, month = 0, day = 0, hour = 0,minute = 0;
    public Long minDate,maxDate; // 最小與最大時間

    public boolean hasPresetValue = false;
    public DateTimeDialog(Context context, OnDateTimeSelectedListener listener) {
        super(context);

        year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so January becomes 1.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        this.context = context;
        this.listener = listener;
    }

    /**
     * activityDate must look like "2024/5/7 9:30"; any parse failure leaves all fields at 0 and
     * hasPresetValue false.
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

    public static DateTimeDialog createAndShow(Context context, OnDateTimeSelectedListener listener, String activityDate) {
        current = new DateTimeDialog(context, listener,activityDate);
        current.setContentView(2131427409);
        current.setCancelable(true);

        // The initial selection uses unpadded parts, for example 2024-5-7 and 9:5; the "yyyy-MM-dd
        // HH:mm" parse on confirm still accepts these.
        current.selectedDate = current.year + "-" + current.month + "-" + current.day;
        current.selectedTime = current.hour + ":" + current.minute;

        Window window = current.getWindow();
        window.setBackgroundDrawableResource(2131034477);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setWindowAnimations(2131690219);
        lp.x = 0;
        lp.y = 0;
        current.onWindowAttributesChanged(lp);

        current.viewPager = current.findViewById(2131231580);
        current.tabLayout = current.findViewById(2131231579);
        current.confirmButton = current.findViewById(2131231578);
        current.cancelButton = current.findViewById(2131231577);

        // 取得將Layout轉換成View
        current.getLayoutInflater();
        LayoutInflater from = LayoutInflater.from(current.context);
        current.datePage = from.inflate(2131427527, null);
        current.timePage = from.inflate(2131427458, null);
        // 設置viewPager的內容
        current.pageViews = new ArrayList();
        current.pageViews.add(current.datePage);
        current.pageViews.add(current.timePage);
        // 設置ViewPager與TabLayout的Adapter
        current.viewPager.setAdapter(new DateTimeViewPagerAdapter(current.pageViews));
        current.viewPager.setCurrentItem(0); // 預設為DatePage
        LinearLayout linearLayout = (LinearLayout) current.tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(40);
        linearLayout.setDividerDrawable(current.getContext().getDrawable(2131165946));
        TabLayout.Tab dateTab = current.tabLayout.newTab();
        dateTab.setText(current.year + "/" + current.month + "/" + current.day);
        // Selects the tab only when it is the first one added.
        current.tabLayout.addTab(dateTab, current.tabLayout.getTabCount() == 0);
        // A zero minute shows as "9:00"; other single-digit minutes stay unpadded, for example
        // "9:5".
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
        DatePicker datePicker = current.datePage.findViewById(2131232451);
        // The lower limit is the current instant, so past days cannot be picked.
        current.minDate = current.calendar.getTime().getTime();

        // 設置最大時間
        current.calendar.add(Calendar.YEAR, 1);
        current.maxDate = current.calendar.getTime().getTime();

        datePicker.setMinDate(current.minDate);
        datePicker.setMaxDate(current.maxDate);
        current.calendar = Calendar.getInstance();
        //更改DataPicker中分割線顏色
        LinearLayout layout = (LinearLayout) ((LinearLayout) datePicker.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            NumberPicker numberPicker = (NumberPicker) layout.getChildAt(i);
            // Reflection on a private framework field; if the name is absent the loop finds
            // nothing and the divider keeps its default.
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
        datePicker.init(current.year, current.month - 1, current.day, new DateTimeDialog$1(current));

        try {
            CustomTimePicker timePicker = current.timePage.findViewById(2131232452);
            if (timePicker != null) {
                // setHour and setMinute exist only from API 23; on earlier versions the picker
                // keeps its own default time.
                if (Build.VERSION.SDK_INT >= 23) {
                    timePicker.setMinute(current.minute);
                    timePicker.setHour(current.hour);
                }
                // 設置24小時制
                timePicker.setIs24HourView(true);
                // 設置選擇後事件
                timePicker.setOnTimeChangedListener(new DateTimeDialog$2(current));
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        current.cancelButton.setOnClickListener(current);
        current.confirmButton.setOnClickListener(current);
        // 添加監聽事件
        current.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(current.tabLayout));
        current.tabLayout.addOnTabSelectedListener(new DateTimeDialog$3(current));

        try {
            // show() can throw, for example if the window's activity is already gone; the dialog
            // is still returned.
            current.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return current;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case 2131231578:
                try {
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date date = simpleDateFormat.parse(selectedDate + " " + selectedTime);
                    Date now = Calendar.getInstance().getTime();
                    // Strictly later than now; equal or earlier shows a toast and keeps the dialog
                    // open.
                    if (date.getTime() > now.getTime()) {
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
            case 2131231577:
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
}
