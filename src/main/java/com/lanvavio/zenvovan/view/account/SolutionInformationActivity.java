/*
 * Screen that requests order info on creation and renders one of two layouts, depending on whether
 * the order data is VIP. Before the content is installed, onCreate calls q_2.a, setupWindow and
 * getOrderInfo on the view model. The content lambda reads the view model on each run and draws
 * either a header bar or the full order content. It then overlays a PanelSurface driven by the
 * loading flag and hands a cached ShowMessageSuspendAction to P_2.d together with the current API
 * message value.
 */
package com.lanvavio.zenvovan.view.account;

import A0.D0_2;
import A0.D0_2$a;
import A0.g0_2;

import Sa.n_2;

import U0.p1_2;

import account.OrderScreen;

import android.os.Bundle;

import androidx.compose.foundation.layout.g_2;

import c.q_2;

import app.bear.colors.BearColors;
import app.bear.colors.BearColorsPreviewKt;

import com.lanvavio.zenvovan.view.base.BaseActivity;
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel;

import dispatch.ActionThunk;

import h0.P_2;
import h0.j;

import hb.p_2;

import modifiers.ClickCallback;

import app.cynolio.PanelSurfaceKt;

public final class SolutionInformationActivity extends BaseActivity {
    public final n_2 viewModelLazy = Sa.f_2.b(new ActionThunk(2, this));

    /**
     * Each call reads the value held by viewModelLazy and casts it to MemberViewModel.
     */
    public final MemberViewModel getViewModel() {
        return (MemberViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        q_2.a(this);
        setupWindow(true);

        getViewModel().getOrderInfo();
        p_2 content = new p_2() {

            @Override
            public final Object invoke(Object composerObject, Object changedFlags) {
                j composer = (j) composerObject;
                // With changedFlags 6, 6 & 3 = 2, so if composer.D() is also true only
                // composer.g() runs and nothing below is drawn.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.g();
                } else {
                    SolutionInformationActivity activity = SolutionInformationActivity.this;
                    boolean is_vip = getViewModel().getOrderInfoData().is_vip();
                    D0_2$a shape = D0_2.a;

                    // Non-VIP orders get only the header bar on the g0_2.c background. VIP orders
                    // get orderContent on darkBlue5 from LocalBearColors. Both use the same shape
                    // and a ClickCallback.
                    if (!is_vip) {
                        composer.M(-1985390415);
                        androidx.compose.ui.d_2 modifier2 = androidx.compose.ui.c_2.a(androidx.compose.foundation.a_2.a(g_2.c, g0_2.c, shape), p1_2.a_5, new ClickCallback());
                        OrderScreen.headerBar(modifier2, composer, 0);
                        composer.A();
                    } else {
                        composer.M(-1985143624);
                        androidx.compose.ui.d_2 modifier = androidx.compose.ui.c_2.a(androidx.compose.foundation.a_2.a(g_2.c, ((BearColors) composer.d(BearColorsPreviewKt.LocalBearColors)).darkBlue5, shape),
                                p1_2.a_5, new ClickCallback());
                        OrderScreen.orderContent(modifier, activity.getViewModel(), composer, MemberViewModel.$stable << 3);
                        composer.A();
                    }

                    PanelSurfaceKt.PanelSurface(null, getViewModel().getShowLoadingOrNot(), 0L, composer, 0, 5);
                    Object value = activity.getViewModel().getApiMessageData().a.getValue();
                    composer.M(1182904132);
                    boolean changed = composer.o(activity);
                    Object rememberedValue = composer.j();

                    // A new ShowMessageSuspendAction is built and stored through B only when
                    // composer.o reports that the activity changed or the stored value equals
                    // j.a_2.a; otherwise the object from composer.j() is reused.
                    if (changed || rememberedValue == j.a_2.a) {
                        ShowMessageSuspendAction showMessageSuspendAction =  new ShowMessageSuspendAction(activity, null);
                        composer.B(showMessageSuspendAction);
                        rememberedValue = showMessageSuspendAction;
                    }

                    composer.A();
                    // The current apiMessageData value is passed alongside the action.
                    P_2.d(composer, (p_2) rememberedValue, value);
                }
                return Sa.p_2.a;
            }

        };

        d.f_2.a(this, new p0.c_2(-370472587, true, content));
    }
}
