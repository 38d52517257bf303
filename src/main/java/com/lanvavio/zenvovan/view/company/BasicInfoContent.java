/*
 * Composable body for BasicInfo. While the screen state reports loading, it shows only a
 * PanelSurface. Otherwise it shows CompanyBasicEditScreen on a white background, with the view
 * model, the current ScreenState and the edit callback. In both cases it then keeps a
 * ShowApiMessageAction across runs and hands it to P_2.d with the current API message value.
 */
package com.lanvavio.zenvovan.view.company;

import A0.D0_2;

import U0.p1_2;

import android.app.Activity;

import app.bear.colors.BearColors;
import app.bear.colors.BearColorsPreviewKt;

import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel;

import app.company.basic.CompanyBasicEditScreenKt;

import h0.P_2;
import h0.j;
import h0.o0_2;

import hb.p_2;

import modifiers.ClickCallback;

import screen.ScreenState;

import app.cynolio.PanelSurfaceKt;

    public final class BasicInfoContent implements p_2 {
        public final BasicInfo info;
        public final hb.a_2<Sa.p_2> callback;
        public final Activity activity;
        public final o0_2 screenState;

        public BasicInfoContent(BasicInfo info, hb.a_2 callback, Activity activity, o0_2 screenState) {
            this.info = info;
            this.callback = callback;
            this.activity = activity;
            this.screenState = screenState;
        }

        @Override
        public final Object invoke(Object composerObject, Object changedFlags) {
            j composer = (j) composerObject;

            if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                composer.g();
            } else {
                o0_2 mutableState = screenState;
                // When loading is true, a PanelSurface is drawn with true; when it is false, the
                // editor is drawn instead, never both.
                boolean loading = ((ScreenState) mutableState.getValue()).loading;
                BasicInfo basicInfo = info;
                if (loading) {
                    composer.M(-2030054068);
                    PanelSurfaceKt.PanelSurface(null, true, 0L, composer, 48, 5);
                    composer.A();
                } else {
                    composer.M(-2029971949);

                    androidx.compose.ui.d_2 modifier = androidx.compose.ui.c_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.g_2.c, ((BearColors) composer.d(BearColorsPreviewKt.LocalBearColors)).white, D0_2.a),
                            p1_2.a_5, new ClickCallback());

                    CompanyViewModel viewModel = basicInfo.getViewModel();
                    // The editor receives the full ScreenState, not just the loading flag.
                    ScreenState screenState1 = (ScreenState) mutableState.getValue();

                    CompanyBasicEditScreenKt.CompanyBasicEditScreen(modifier, viewModel, screenState1, callback, composer, CompanyViewModel.$stable << 3);
                    composer.A();
                }
                Object value = basicInfo.getViewModel().getApiMessageData().a.getValue();
                composer.M(1181460584);
                // The action is rebuilt when activity or basicInfo reports a change through
                // composer.o, or when the stored value equals j.a_2.a; otherwise the stored action
                // is reused.
                boolean changed = composer.o(activity) | composer.o(basicInfo);
                Activity obj4 = activity;
                Object rememberedValue = composer.j();

                if (changed || rememberedValue == j.a_2.a) {
                    // activity is passed through as it is, and ShowApiMessageAction checks it for
                    // null before showing anything.
                    ShowApiMessageAction showApiMessageAction =  new ShowApiMessageAction(obj4, basicInfo, null);
                    composer.B(showApiMessageAction);
                    rememberedValue = showApiMessageAction;
                }
                composer.A();
                P_2.d(composer, (p_2) rememberedValue, value);
            }
            return Sa.p_2.a;
        }
    }
