/*
 * Base dialog that keeps its context and routes cancel to dismissSafely. dismissSafely dismisses
 * only while the dialog is showing and prints any exception instead of throwing; both methods are
 * final.
 */
package com.lanvavio.zenvovan.utils.customDialog;

import android.app.Dialog;
import android.content.Context;

public class PublicDialog extends Dialog {
    public Context context;

    public PublicDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PublicDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public final void dismissSafely() {
        try {
            if (this.isShowing()) {
                this.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void cancel() {
        this.dismissSafely();
    }
}
