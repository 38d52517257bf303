/*
 * Shows a Snackbar whose stock text is hidden and replaced by an inflated custom layout that
 * carries the message and an optional action button. show returns early on a null or empty
 * message. Otherwise it pads the layout, makes its background transparent, wires the button to the
 * caller's callback, and inserts the custom view at index 0.
 */
package com.lanvavio.zenvovan.utils;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanvavio.zenvovan.R;
import com.google.android.material.snackbar.Snackbar;

public class CustomSnackBar {
    public final void show(View view, Activity activity, String Msg, String actionText,
        Boolean isActionBtn, int marginBotton, ActionCallback callback) {
        if (Msg == null) {
            return;
        } else if (Msg.equals("")) {
            return;
        }
        Snackbar snackbar = Snackbar.f(view);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.c;
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();

        //SnackBar 調整邊距
        snackbarLayout.setPadding(Math.round(16 * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)),
            0, Math.round(16 * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)),
            marginBotton);

        //SnackBar背景透明
        snackbarLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));


        TextView tv = snackbarLayout.findViewById(R.id.snackbar_text);
        // INVISIBLE rather than GONE keeps the stock text view's layout space while the custom
        // view shows the message.
        tv.setVisibility(View.INVISIBLE);
        tv.setSingleLine(true);

        View snackView =
            LayoutInflater.from(activity).inflate(R.layout.item_custom_snackbar, null);
        TextView textViewTop = snackView.findViewById(R.id.tv_content);
        textViewTop.setText(Msg);
        textViewTop.setTextColor(Color.WHITE);
        Button button = snackView.findViewById(R.id.btnAction);
        // isActionBtn is unboxed here, so a null value throws. The hidden button still gets its
        // text and listener.
        if (!isActionBtn) {
            button.setVisibility(View.GONE);
        }
        button.setText(actionText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onActionClick();
                snackbar.b(3);
            }
        });
        snackbarLayout.addView(snackView, 0);
        snackbar.g();
    }
}
