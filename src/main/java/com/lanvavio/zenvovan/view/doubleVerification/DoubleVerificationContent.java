/*
 * Builds the two-step verification screen for DoubleVerificationActivity each time invoke is
 * called with a composer object and an integer flags value, unless the flags allow the whole body
 * to be skipped. On a full run it first hands three coroutine objects and a toast effect to P_2.d,
 * then draws PanelSurface and builds a background-and-insets modifier. Every callback passed to
 * DoubleVerificationScreen is kept in a composer slot between runs and rebuilt only when a check
 * on the objects it captures returns true or nothing usable was stored. The screen also gets the
 * current ResultHolder, the activity's account string, and the loading and error booleans read
 * from the holders given to the constructor.
 */
package com.lanvavio.zenvovan.view.doubleVerification;

import A0.D0_2;

import A6.ModelErrorHandler;

import C.x_2;

import E5.ActionDispatchLambda;

import G.N_2;
import G.s0_2;
import G.u0_2;
import G.z0_2;

import G4.ClickAction;

import M2.k_2;

import U0.Q1_2;
import U0.p1_2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.g_2;

import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel;

import h0.P_2;
import h0.j;
import h0.j$a_2$a;
import h0.o0_2;
import h0.v1_2;

import hb.l_2;
import hb.p_2;

import java.util.WeakHashMap;

import app.cynolio.PanelSurfaceKt;

import app.bear.colors.BearColorsPreviewKt;
import app.bear.colors.BearColors;

import app.verification.DoubleVerificationScreenKt;
import app.verification.OtpValueListener;

import j5.ResultHolder;

/**
 * Keeps the activity, context, insets object and three state holders captured from
 * DoubleVerificationActivity, so that every run of invoke reads their current values instead of
 * values fixed at creation.
 */
public final class DoubleVerificationContent implements p_2 {
    public final Activity $activity;
    public final o0_2 $errorState;
    public final Context $context;
    public final o0_2 $loadingState;
    public final o0_2 $uiState;
    public final Q1_2 $windowInsets;
    public final DoubleVerificationActivity this$0;

    /**
     * Stores its arguments unchanged and in order: callback becomes $windowInsets, and state,
     * state2 and state3 become the ui, loading and error holders. Because all three holders share
     * the type o0_2, swapping two of them at the call site still compiles but feeds the wrong flag
     * to the screen.
     */
    public DoubleVerificationContent(DoubleVerificationActivity doubleVerificationActivity, Context context, Activity activity, Q1_2 callback, o0_2 state, o0_2 state2, o0_2 state3) {
        this.this$0 = doubleVerificationActivity;
        this.$context = context;
        this.$activity = activity;
        this.$windowInsets = callback;
        this.$uiState = state;
        this.$loadingState = state2;
        this.$errorState = state3;
    }

    /**
     * Receives the composer as obj and the flags integer as obj2, and returns the unit constant
     * Sa.p_2.a on both paths.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        j composeCompositor = (j) obj;
        // Only the low two bits of the flags are tested. Flags of 2 or 6 give 2, so the body is
        // skipped when D() also returns true, and g() is then the only call made. Flags of 0 or 3
        // never skip, so everything below runs again.
        if ((((Number) obj2).intValue() & 3) == 2 && composeCompositor.D()) {
            composeCompositor.g();
        } else {
            Sa.p_2 unitValue = Sa.p_2.a;
            // Every slot below uses the same pattern. The stored value from j() is replaced, and
            // the new one passed to B(), only when the check returns true or the value is the
            // j.a_2.a marker. Each M call is then closed by A() before the next slot begins, so an
            // unchanged activity keeps the same instance across runs.
            composeCompositor.M(-178215435);
            DoubleVerificationActivity doubleVerificationActivity = this.this$0;
            boolean changed = composeCompositor.o(doubleVerificationActivity);
            Object rememberedValue = composeCompositor.j();
            j$a_2$a interfaceScope = j.a_2.a;
            if (changed || rememberedValue == interfaceScope) {
                rememberedValue = new LoginSuccessContinuation(doubleVerificationActivity, (Wa.d_2) null);
                composeCompositor.B(rememberedValue);
            }
            composeCompositor.A();
            // The three coroutine objects get the unit constant as their last argument, which is
            // the same on every run. The toast effect below gets the current message value in that
            // position instead.
            P_2.d(composeCompositor, (p_2) rememberedValue, unitValue);
            composeCompositor.M(-178185728);
            boolean changed2 = composeCompositor.o((Object) doubleVerificationActivity);
            Object rememberedValue2 = composeCompositor.j();
            if (changed2 || rememberedValue2 == interfaceScope) {
                rememberedValue2 = new NavigateToLoginContinuation(doubleVerificationActivity, (Wa.d_2) null);
                composeCompositor.B(rememberedValue2);
            }
            composeCompositor.A();
            P_2.d(composeCompositor, (p_2) rememberedValue2, unitValue);
            composeCompositor.M(-178178542);
            // This object captures the context as well as the activity, so both checks are
            // combined. The non-short-circuit | makes both o() calls run on every pass, even when
            // the first already returns true.
            boolean changed3 = composeCompositor.o((Object) doubleVerificationActivity) | composeCompositor.o((Object) this.$context);
            Object rememberedValue3 = composeCompositor.j();
            if (changed3 || rememberedValue3 == interfaceScope) {
                rememberedValue3 = new MobileStatusContinuation(doubleVerificationActivity, this.$context, (Wa.d_2) null);
                composeCompositor.B(rememberedValue3);
            }
            composeCompositor.A();
            P_2.d(composeCompositor, (p_2) rememberedValue3, unitValue);
            v1_2 state = this.$uiState;
            // Drawn before the screen. Its loading flag comes from the ResultHolder currently in
            // uiState, and its color is the maskColor from LocalBearColors.
            PanelSurfaceKt.PanelSurface(null, ((ResultHolder) state.getValue()).loading, ((BearColors) composeCompositor.d(BearColorsPreviewKt.LocalBearColors)).maskColor, composeCompositor, 0, 1);
            // The message comes from the view model behind the activity's viewModelLazy and
            // becomes the last argument for DoubleVerificationToastEffect. That effect shows the
            // message as a toast and then clears it through the same view model.
            Object value = ((DoubleVerificationViewModel) ((Sa.e_2) doubleVerificationActivity.viewModelLazy).getValue()).getApiMessageData().messageState.getValue();
            composeCompositor.M(-178135604);
            boolean changed4 = composeCompositor.o((Object) this.$activity) | composeCompositor.o((Object) doubleVerificationActivity);
            Object rememberedValue4 = composeCompositor.j();
            if (changed4 || rememberedValue4 == interfaceScope) {
                rememberedValue4 = new DoubleVerificationToastEffect(this.$activity, doubleVerificationActivity, (Wa.d_2) null);
                composeCompositor.B(rememberedValue4);
            }
            composeCompositor.A();
            P_2.d(composeCompositor, (p_2) rememberedValue4, value);
            // Starts from the background color in LocalBearColors, then uses
            // androidx.compose.ui.c_2.a to chain an object built from insetsHolder.k and z0_2.e |
            // 16. The result is passed as the screen's modifier.
            androidx.compose.ui.d_2 backgroundModifier = androidx.compose.foundation.a_2.a(g_2.c, ((BearColors) composeCompositor.d(BearColorsPreviewKt.LocalBearColors)).background, D0_2.a);
            WeakHashMap<View, s0_2> insetsByView = s0_2.v;
            s0_2 insetsHolder = s0_2.a_2.c(composeCompositor);
            androidx.compose.ui.d_2 modifier = androidx.compose.ui.c_2.a(backgroundModifier, p1_2.a_5, new u0_2(new N_2(insetsHolder.k, z0_2.e | 16)));
            // These are snapshots taken on this run, so a later change to the holders reaches the
            // screen only when invoke runs again.
            ResultHolder resultHolder = (ResultHolder) state.getValue();
            String account = doubleVerificationActivity.account;
            boolean loadingValue = ((Boolean) this.$loadingState.getValue()).booleanValue();
            boolean errorValue = ((Boolean) this.$errorState.getValue()).booleanValue();
            composeCompositor.M(-178109928);
            boolean changed5 = composeCompositor.o((Object) doubleVerificationActivity);
            Object rememberedValue5 = composeCompositor.j();
            if (changed5 || rememberedValue5 == interfaceScope) {
                rememberedValue5 = new M2.b_2(8, doubleVerificationActivity);
                composeCompositor.B(rememberedValue5);
            }
            hb.a_2 onBack = (hb.a_2) rememberedValue5;
            composeCompositor.A();
            composeCompositor.M(-178107874);
            boolean changed6 = composeCompositor.o((Object) doubleVerificationActivity);
            Object rememberedValue6 = composeCompositor.j();
            if (changed6 || rememberedValue6 == interfaceScope) {
                rememberedValue6 = new OtpValueListener(doubleVerificationActivity);
                composeCompositor.B(rememberedValue6);
            }
            p_2 onOtp = (p_2) rememberedValue6;
            composeCompositor.A();
            composeCompositor.M(-178102762);
            // The error handler captures only the insets object, not the activity, so only the L()
            // check on callback decides whether it is rebuilt.
            Q1_2 callback = this.$windowInsets;
            boolean changedInstance = composeCompositor.L(callback);
            Object rememberedValue7 = composeCompositor.j();
            if (changedInstance || rememberedValue7 == interfaceScope) {
                rememberedValue7 = new ModelErrorHandler(16, callback);
                composeCompositor.B(rememberedValue7);
            }
            l_2 onError = (l_2) rememberedValue7;
            composeCompositor.A();
            composeCompositor.M(-178099066);
            boolean changed7 = composeCompositor.o((Object) doubleVerificationActivity);
            Object rememberedValue8 = composeCompositor.j();
            if (changed7 || rememberedValue8 == interfaceScope) {
                rememberedValue8 = new ActionDispatchLambda(10, doubleVerificationActivity);
                composeCompositor.B(rememberedValue8);
            }
            hb.a_2 onResend = (hb.a_2) rememberedValue8;
            composeCompositor.A();
            composeCompositor.M(-178094636);
            // The verify action captures both the activity and the uiState holder, so a true
            // result from either check rebuilds it.
            boolean z = composeCompositor.L(this.$uiState) | composeCompositor.o((Object) doubleVerificationActivity);
            Object rememberedValue9 = composeCompositor.j();
            if (z || rememberedValue9 == interfaceScope) {
                rememberedValue9 = new ClickAction(3, doubleVerificationActivity, this.$uiState);
                composeCompositor.B(rememberedValue9);
            }
            hb.a_2 onVerify = (hb.a_2) rememberedValue9;
            composeCompositor.A();
            composeCompositor.M(-178083992);
            boolean changed8 = composeCompositor.o((Object) doubleVerificationActivity);
            Object rememberedValue10 = composeCompositor.j();
            if (changed8 || rememberedValue10 == interfaceScope) {
                rememberedValue10 = new k_2(5, doubleVerificationActivity);
                composeCompositor.B(rememberedValue10);
            }
            hb.a_2 onBack2 = (hb.a_2) rememberedValue10;
            composeCompositor.A();
            composeCompositor.M(-178080451);
            boolean changed9 = composeCompositor.o((Object) doubleVerificationActivity);
            Object rememberedValue11 = composeCompositor.j();
            if (changed9 || rememberedValue11 == interfaceScope) {
                rememberedValue11 = new x_2(4, doubleVerificationActivity);
                composeCompositor.B(rememberedValue11);
            }
            hb.a_2 onClose = (hb.a_2) rememberedValue11;
            composeCompositor.A();
            // The screen matches arguments only by position. The twelve values before the composer
            // run from modifier to onClose, so swapping two callbacks of the same type would
            // compile but wire up the wrong actions.
            DoubleVerificationScreenKt.DoubleVerificationScreen(modifier, resultHolder, account, loadingValue, errorValue, onBack, onOtp, onError, onResend, onVerify, onBack2, onClose, composeCompositor, 64);
        }
        return Sa.p_2.a;
    }
}
