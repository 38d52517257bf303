/*
 * Builds a snackbar with a custom message and optional action button under the nearest suitable
 * parent of a given view, then queues it directly in SnackbarManager. show finds the parent,
 * inflates and styles the content, and adds a custom layout whose button reaches the caller's
 * ActionCallback through SnackbarActionListener. Last, under the manager's lock, it refreshes the
 * current snackbar, places this one in the next slot, or shows it at once.
 */
package app.ui;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.content.ContextCompat;
import app.compat.AccessibilityHelper;

import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;

public final class SnackbarHelper {

    public final void show(View viewById, Activity ctx, String message, String btnTxt, Boolean showAction, int bottomPadding, ActionCallback actionCallback) {
        // A null or empty message returns without building anything.
        if ((message != null) && !message.equals("")) {
            int[] contentStyleAttrs = Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS;

            // Walk up the hierarchy to find a parent the snackbar can attach to
            View parent = viewById;
            // A CoordinatorLayout or the content FrameLayout stops the walk at once. parentObj
            // stays null if neither a FrameLayout nor a CoordinatorLayout is met.
            ViewGroup parentObj = null;
            do {
                if (parent instanceof CoordinatorLayout) {
                    parentObj = (ViewGroup) parent;
                    break;
                }
                if (parent instanceof FrameLayout) {
                    if (parent.getId() == android.R.id.content) {
                        parentObj = (ViewGroup) parent;
                        break;
                    }
                    // Other FrameLayouts are kept as a fallback, each higher one replacing the
                    // last, so the topmost one reached is used when no stop case occurs.
                    parentObj = (ViewGroup) parent;
                }

                if (parent != null) {
                    ViewParent ancestor = parent.getParent();
                    if (ancestor instanceof View) {
                        parent = (View) ancestor;
                    } else {
                        parent = null;
                    }
                }
            } while (parent != null);

            // A hierarchy with neither kind of layout ends here with IllegalArgumentException.
            if (parentObj == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }

            LayoutInflater inflater = LayoutInflater.from(parentObj.getContext());
            TypedArray ta = parentObj.getContext().obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
            int buttonStyle = ta.getResourceId(0, -1);
            int textViewStyle = ta.getResourceId(1, -1);
            ta.recycle();

            // The first layout is chosen only when both styled attributes resolve to a resource;
            // -1 on either selects the second.
            SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(buttonStyle != -1 && textViewStyle != -1 ? 2131427680 : 2131427436, parentObj, false);
            Snackbar snackbar = new Snackbar(parentObj, content, content);

            // The stock message is blanked because the text comes from the custom view inserted
            // below.
            TextView tv = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView();
            tv.setText("");
            snackbar.duration = 4000;

            Snackbar.SnackbarLayout sLayout = (Snackbar.SnackbarLayout) snackbar.view;
            DisplayMetrics outMetrics = ctx.getResources().getDisplayMetrics();
            float paddingDp = 16;
            // Padding uses horizontal physical dpi, not density. At an xdpi of 320, 320 / 160 * 16
            // gives 32 pixels per side.
            int left = Math.round(outMetrics.xdpi / 160.0F * paddingDp);
            int right = Math.round(ctx.getResources().getDisplayMetrics().xdpi / 160.0F * paddingDp);

            sLayout.setPadding(left, 0, right, bottomPadding);
            sLayout.setBackgroundColor(ContextCompat.getColor(ctx, 2131034477));
            TextView defaultText = (TextView) sLayout.findViewById(2131232692);
            defaultText.setVisibility(4);
            defaultText.setSingleLine(true);
            View customView = LayoutInflater.from(ctx).inflate(2131427650, null);
            TextView messageText = (TextView) customView.findViewById(2131232165);
            messageText.setText(message);
            messageText.setTextColor(-1);
            Button customBtn = (Button) customView.findViewById(2131232163);
            // showAction is unboxed here, so a null Boolean throws NullPointerException. When it
            // is false the button is hidden but still gets its text and listener.
            if (!showAction) {
                customBtn.setVisibility(8);
            }

            customBtn.setText(btnTxt);
            customBtn.setOnClickListener(new SnackbarActionListener(actionCallback, snackbar));
            sLayout.addView(customView, 0);

            SnackbarManager manager = SnackbarManager.getInstance();
            int mduration = snackbar.duration;
            // A duration of -2 passes through untouched. Any other value goes through
            // AccessibilityHelper on API 29 and above, so the 4000 may change there.
            if (mduration == -2) {
                mduration = -2;
            } else if (Build.VERSION.SDK_INT >= 29) {
                mduration = AccessibilityHelper.getRecommendedTimeout(snackbar.accessibilityManager, mduration);
            }

            // Queue the snackbar with the manager
            BaseTransientBottomBar$c callback = snackbar.managerCallback;
            synchronized (manager.lock) {
                // If this snackbar is already current, only its timing is refreshed: its duration
                // is updated, pending handler messages for it are dropped, and a new timeout is
                // scheduled.
                if (manager.isCurrentSnackbarLocked(callback)) {
                    SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                    current.duration = mduration;
                    manager.handler.removeCallbacksAndMessages(current);
                    manager.scheduleTimeoutLocked(manager.currentSnackbar);
                    return;
                }

                SnackbarManager.SnackbarRecord next = manager.nextSnackbar;
                // The next slot holds one record. A matching callback only gets the new duration;
                // anything else is replaced by this snackbar.
                if (next != null && next.callback.get() == callback) {
                    manager.nextSnackbar.duration = mduration;
                } else {
                    manager.nextSnackbar = new SnackbarManager.SnackbarRecord(mduration, callback);
                }

                SnackbarManager.SnackbarRecord shown = manager.currentSnackbar;
                // When a current snackbar exists and cancelSnackbarLocked returns true, the call
                // stops here with the new record left in the next slot.
                if (shown != null && manager.cancelSnackbarLocked(shown, 4)) {
                    return;
                }

                manager.currentSnackbar = null;

                // Otherwise the next record is promoted to current and shown. If its callback
                // reference returns null, current is cleared instead.
                SnackbarManager.SnackbarRecord pending = manager.nextSnackbar;
                if (pending != null) {
                    manager.currentSnackbar = pending;
                    manager.nextSnackbar = null;
                    SnackbarManager.Callback nextCallback = pending.callback.get();
                    if (nextCallback != null) {
                        nextCallback.show();
                    } else {
                        manager.currentSnackbar = null;
                    }
                }
            }
        }
    }
}
