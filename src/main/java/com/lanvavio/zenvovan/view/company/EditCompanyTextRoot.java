package com.lanvavio.zenvovan.view.company;

import app.bear.colors.BearColorsPreviewKt;

import h0.j;
import h0.o0_2;

import hb.p_2;

/**
 * Outermost wrapper that supplies the bear colors theme, then the tooltip layer.
 */
public final class EditCompanyTextRoot implements p_2 {
    public final EditCompanyTextActivity activity;
    public final o0_2 screenState;

    public EditCompanyTextRoot(EditCompanyTextActivity activity, o0_2 screenState) {
        this.activity = activity;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        j composer = (j) composerObject;

        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
            composer.g();
        } else {
            // The nesting order is colors first, then tooltip, then content, so the inner layers
            // can read the colors local.
            EditCompanyTextContent2 content =  new EditCompanyTextContent2(activity, screenState);

            BearColorsPreviewKt.showBearColors(p0.d_2.c(-1227522505, content, composer), composer, 6);
        }
        return Sa.p_2.a;
    }
}
