/*
 * Expands a bottom sheet when its dialog appears: onShow sets the held BottomSheetBehavior to
 * state 3, which is the library's STATE_EXPANDED constant.
 */
package app.messages.actions;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetExpandOnShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetExpandOnShowListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        this.behavior.setState(3);
    }
}
