/*
 * Forwards each edit of an age field to AdvanceMenu's view model, using the ordinal of mode to
 * choose the minimum or maximum age slot.
 */
package com.lanvavio.zenvovan.view.advanceMenu;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanvavio.zenvovan.utils.customView.MenuTypeStr;

import kotlin.NoWhenBranchMatchedException;

public final class AgeTextWatcher implements TextWatcher {

    public final AdvanceMenu.AgeBound mode;
    public final AdvanceMenu menu;

    public AgeTextWatcher(AdvanceMenu.AgeBound mode, AdvanceMenu menu) {
        this.mode = mode;
        this.menu = menu;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Ordinal 0 maps to AGE_MIN and ordinal 1 to AGE_MAX; any other ordinal throws
        // NoWhenBranchMatchedException.
        int index = mode.ordinal();
        AdvanceMenu menu = this.menu;

        switch (index) {
            case 0:
                // The same text is sent as both value and display text; a null editable becomes
                // "null" through String.valueOf.
                menu.getViewModel().setSelectValueAndText(MenuTypeStr.AGE_MIN, String.valueOf(editable), String.valueOf(editable));
                break;
            case 1:
                menu.getViewModel().setSelectValueAndText(MenuTypeStr.AGE_MAX, String.valueOf(editable), String.valueOf(editable));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
