/*
 * Builds the edit-account-email screen for EditAccountEmailActivity each time invoke is called
 * with a composer object and an integer flags value, skipping everything when the flags allow it.
 * On a full run it hands two coroutine objects and a message effect to P_2.d, draws PanelSurface
 * and builds a background-and-insets modifier. It then keeps one callback per slot, each rebuilt
 * only when a check on the objects it captures returns true or the slot held the j.a_2.a marker.
 * Finally it passes the uiState value, the account, five booleans and these callbacks by position
 * to EditAccountEmailScreen.
 */
package com.lanvavio.zenvovan.view.editAccountEmail;

import A0.D0_2;

import B5.ViewActionHandler;

import C.x_2;
import C.y_2;

import E5.ActionDispatchLambda;

import G.N_2;
import G.s0_2;
import G.u0_2;
import G.z0_2;

import G4.ComposeHandler;

import U0.p1_2;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.g_2;

import h0.P_2;
import h0.j;
import h0.j$a_2$a;
import h0.o0_2;
import h0.v1_2;

import hb.l_2;
import hb.p_2;

import java.util.WeakHashMap;

import app.account.email.EditAccountEmailScreenKt;

import l5.EditAccountEmailUiState;

import app.cynolio.PanelSurfaceKt;

import app.bear.colors.BearColorsPreviewKt;
import app.bear.colors.BearColors;

/**
 * Keeps the activity, a context and six state holders. Invoke reads the uiState value and five
 * boolean holders on every full run, so the screen always gets their values at that moment.
 */
public final class EditAccountEmailContent implements p_2 {
    public final Context $context;
    public final o0_2 $dialogState;
    public final o0_2 $enabledState;
    public final o0_2 $errorState;
    public final o0_2 $progressState;
    public final o0_2 $visibleState;
    public final o0_2 $uiState;
    public final EditAccountEmailActivity this$0;

    /**
     * Assigns its arguments in fixed order: state goes to the ui holder, and state2 through state6
     * go to the dialog, progress, enabled, visible and error holders. All six share the type o0_2,
     * so a swapped argument still compiles but routes one flag into another screen parameter.
     */
    public EditAccountEmailContent(EditAccountEmailActivity editAccountEmailActivity, Context context, o0_2 state, o0_2 state2, o0_2 state3, o0_2 state4, o0_2 state5, o0_2 state6) {
        this.this$0 = editAccountEmailActivity;
        this.$context = context;
        this.$uiState = state;
        this.$dialogState = state2;
        this.$progressState = state3;
        this.$enabledState = state4;
        this.$visibleState = state5;
        this.$errorState = state6;
    }

    /**
     * Receives the composer as obj and the flags integer as obj2, and returns the unit constant on
     * both paths.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        j composeCompositor = (j) obj;
        // Flags whose low two bits equal 2, such as 2 or 6, allow a skip when D() also returns
        // true, and then only g() runs. Flags of 0 or 3 always rebuild everything.
        if ((((Number) obj2).intValue() & 3) == 2 && composeCompositor.D()) {
            composeCompositor.g();
        } else {
            Sa.p_2 unitValue = Sa.p_2.a;
            // Each slot reads the stored value with j(), replaces and stores it with B() only when
            // the check returns true or the value is the j.a_2.a marker, and closes with A()
            // before the next M call. An unchanged activity therefore keeps the same instances
            // across runs.
            composeCompositor.M(-796062558);
            EditAccountEmailActivity editAccountEmailActivity = this.this$0;
            boolean changed = composeCompositor.o(editAccountEmailActivity);
            Object rememberedValue = composeCompositor.j();
            j$a_2$a interfaceScope = j.a_2.a;
            if (changed || rememberedValue == interfaceScope) {
                rememberedValue = new EmailUpdateNavigationCoroutine(editAccountEmailActivity, (Wa.d_2) null);
                composeCompositor.B(rememberedValue);
            }
            composeCompositor.A();
            // Both navigation coroutine objects get the unit constant as their last argument, so
            // that argument is the same on every run.
            P_2.d(composeCompositor, (p_2) rememberedValue, unitValue);
            composeCompositor.M(-796040399);
            boolean changed2 = composeCompositor.o((Object) editAccountEmailActivity);
            Object rememberedValue2 = composeCompositor.j();
            if (changed2 || rememberedValue2 == interfaceScope) {
                rememberedValue2 = new LoginNavigationCoroutine(editAccountEmailActivity, (Wa.d_2) null);
                composeCompositor.B(rememberedValue2);
            }
            composeCompositor.A();
            P_2.d(composeCompositor, (p_2) rememberedValue2, unitValue);
            int stability = EditAccountEmailActivity.stable;
            // The message is read through getEmailViewModel and becomes the last argument for
            // EditEmailMessageEffect. That effect passes the message to showApiMessage and then
            // clears it.
            Object value = this.this$0.getEmailViewModel().getApiMessageData().messageState.getValue();
            composeCompositor.M(-796033369);
            boolean changed3 = composeCompositor.o((Object) this.this$0);
            Object rememberedValue3 = composeCompositor.j();
            if (changed3 || rememberedValue3 == interfaceScope) {
                rememberedValue3 = new EditEmailMessageEffect(this.this$0, (Wa.d_2) null);
                composeCompositor.B(rememberedValue3);
            }
            composeCompositor.A();
            P_2.d(composeCompositor, (p_2) rememberedValue3, value);
            v1_2 state = this.$uiState;
            // Drawn before the screen, using the loading flag of the current
            // EditAccountEmailUiState and the maskColor from LocalBearColors.
            PanelSurfaceKt.PanelSurface(null, ((EditAccountEmailUiState) state.getValue()).loading, ((BearColors) composeCompositor.d(BearColorsPreviewKt.LocalBearColors)).maskColor, composeCompositor, 0, 1);
            androidx.compose.ui.d_2 backgroundModifier = androidx.compose.foundation.a_2.a(g_2.c, ((BearColors) composeCompositor.d(BearColorsPreviewKt.LocalBearColors)).background, D0_2.a);
            WeakHashMap<View, s0_2> insetsByView = s0_2.v;
            s0_2 insetsHolder = s0_2.a_2.c(composeCompositor);
            // Built like the verification screen's modifier, except that the value combined with
            // insetsHolder.k comes from InsetsSideValue.of().
            androidx.compose.ui.d_2 modifier = androidx.compose.ui.c_2.a(backgroundModifier, p1_2.a_5, new u0_2(new N_2(insetsHolder.k, InsetsSideValue.of())));
            // These values are snapshots from this run, so later changes to the holders reach the
            // screen only when invoke runs again.
            EditAccountEmailUiState uiState = (EditAccountEmailUiState) state.getValue();
            String account = this.this$0.account;
            boolean dialogValue = ((Boolean) this.$dialogState.getValue()).booleanValue();
            boolean booleanValue = ((Boolean) this.$progressState.getValue()).booleanValue();
            composeCompositor.M(-796003705);
            boolean changed4 = composeCompositor.o((Object) this.this$0);
            Object rememberedValue4 = composeCompositor.j();
            if (changed4 || rememberedValue4 == interfaceScope) {
                rememberedValue4 = new M2.b_2(9, this.this$0);
                composeCompositor.B(rememberedValue4);
            }
            hb.a_2 onBack = (hb.a_2) rememberedValue4;
            composeCompositor.A();
            composeCompositor.M(-796001495);
            boolean changed5 = composeCompositor.o((Object) this.this$0);
            Object rememberedValue5 = composeCompositor.j();
            if (changed5 || rememberedValue5 == interfaceScope) {
                rememberedValue5 = new J4.b_2(6, this.this$0);
                composeCompositor.B(rememberedValue5);
            }
            hb.a_2 onBack2 = (hb.a_2) rememberedValue5;
            composeCompositor.A();
            composeCompositor.M(-795998976);
            boolean changed6 = composeCompositor.o((Object) this.this$0);
            Object rememberedValue6 = composeCompositor.j();
            if (changed6 || rememberedValue6 == interfaceScope) {
                rememberedValue6 = new ComposeHandler(2, this.this$0);
                composeCompositor.B(rememberedValue6);
            }
            p_2 onSend = (p_2) rememberedValue6;
            composeCompositor.A();
            composeCompositor.M(-795996021);
            boolean changed7 = composeCompositor.o((Object) this.this$0);
            Object rememberedValue7 = composeCompositor.j();
            if (changed7 || rememberedValue7 == interfaceScope) {
                rememberedValue7 = new x_2(5, this.this$0);
                composeCompositor.B(rememberedValue7);
            }
            hb.a_2 onChange = (hb.a_2) rememberedValue7;
            composeCompositor.A();
            composeCompositor.M(-795993720);
            boolean changed8 = composeCompositor.o((Object) this.this$0);
            Object rememberedValue8 = composeCompositor.j();
            if (changed8 || rememberedValue8 == interfaceScope) {
                rememberedValue8 = new y_2(9, this.this$0);
                composeCompositor.B(rememberedValue8);
            }
            hb.a_2 onDismiss = (hb.a_2) rememberedValue8;
            composeCompositor.A();
            composeCompositor.M(-795991177);
            // This callback captures only the context, so it is rebuilt when the context check
            // returns true, even if the activity is unchanged.
            boolean changed9 = composeCompositor.o((Object) this.$context);
            Object rememberedValue9 = composeCompositor.j();
            if (changed9 || rememberedValue9 == interfaceScope) {
                rememberedValue9 = new A.y_2(15, this.$context);
                composeCompositor.B(rememberedValue9);
            }
            l_2 onOpen = (l_2) rememberedValue9;
            composeCompositor.A();
            // Read between the callback slots, but it is passed in the twelfth position, right
            // after onOpen.
            boolean booleanValue2 = ((Boolean) this.$enabledState.getValue()).booleanValue();
            composeCompositor.M(-795979162);
            boolean changed10 = composeCompositor.o((Object) this.this$0);
            Object rememberedValue10 = composeCompositor.j();
            if (changed10 || rememberedValue10 == interfaceScope) {
                rememberedValue10 = new ViewActionHandler(15, this.this$0);
                composeCompositor.B(rememberedValue10);
            }
            l_2 onEnabled = (l_2) rememberedValue10;
            composeCompositor.A();
            composeCompositor.M(-795976555);
            // The submit action captures both the activity and the context. The non-short-circuit
            // | runs both checks, and a true result from either rebuilds the action.
            boolean z = composeCompositor.o((Object) this.this$0) | composeCompositor.o((Object) this.$context);
            Object rememberedValue11 = composeCompositor.j();
            if (z || rememberedValue11 == interfaceScope) {
                rememberedValue11 = new U.a_2(2, this.this$0, this.$context);
                composeCompositor.B(rememberedValue11);
            }
            hb.a_2 onSubmit = (hb.a_2) rememberedValue11;
            composeCompositor.A();
            // The visible and error flags fill the fifteenth and sixteenth positions, between
            // onSubmit and onVisible.
            boolean booleanValue3 = ((Boolean) this.$visibleState.getValue()).booleanValue();
            boolean booleanValue4 = ((Boolean) this.$errorState.getValue()).booleanValue();
            composeCompositor.M(-795962941);
            boolean changed11 = composeCompositor.o((Object) this.this$0);
            Object rememberedValue12 = composeCompositor.j();
            if (changed11 || rememberedValue12 == interfaceScope) {
                rememberedValue12 = new k5.a_2(this.this$0);
                composeCompositor.B(rememberedValue12);
            }
            p_2 onVisible = (p_2) rememberedValue12;
            composeCompositor.A();
            composeCompositor.M(-795955631);
            boolean changed12 = composeCompositor.o((Object) this.this$0);
            Object rememberedValue13 = composeCompositor.j();
            if (changed12 || rememberedValue13 == interfaceScope) {
                rememberedValue13 = new A.a_2(9, this.this$0);
                composeCompositor.B(rememberedValue13);
            }
            hb.a_2 onRetry = (hb.a_2) rememberedValue13;
            composeCompositor.A();
            composeCompositor.M(-795952847);
            boolean changed13 = composeCompositor.o((Object) this.this$0);
            Object rememberedValue14 = composeCompositor.j();
            if (changed13 || rememberedValue14 == interfaceScope) {
                rememberedValue14 = new ActionDispatchLambda(11, this.this$0);
                composeCompositor.B(rememberedValue14);
            }
            hb.a_2 onClose = (hb.a_2) rememberedValue14;
            composeCompositor.A();
            // Nineteen values precede the composer, and the screen matches them only by position.
            // Reordering callbacks of the same type, such as onBack and onBack2 or onChange and
            // onDismiss, compiles but attaches the wrong actions.
            EditAccountEmailScreenKt.EditAccountEmailScreen(modifier, uiState, account, dialogValue, booleanValue, onBack, onBack2, onSend, onChange, onDismiss, onOpen, booleanValue2, onEnabled, onSubmit, booleanValue3, booleanValue4, onVisible, onRetry, onClose, composeCompositor, 64);
        }
        return Sa.p_2.a;
    }
}
