package com.lanvavio.zenvovan.view.company;

import h0.j;
import h0.o0_2;

import hb.p_2;

import tooltip.TooltipHost;

/**
 * Wraps the edit-text content in a tooltip host.
 */
public final class EditCompanyTextContent2 implements p_2 {
    public final EditCompanyTextActivity activity;
    public final o0_2 screenState;

    public EditCompanyTextContent2(EditCompanyTextActivity activity, o0_2 screenState) {
        this.activity = activity;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        j composer = (j) composerObject;

        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
            composer.g();
        } else {
            // A new content lambda is created on every non-skipped composition, and the key keeps
            // its group identity stable.
            EditCompanyTextContent content =  new EditCompanyTextContent(activity, screenState);

            TooltipHost.show(p0.d_2.c(-1744263166, content, composer), composer, 6);
        }
        return Sa.p_2.a;
    }
}
