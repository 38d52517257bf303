/*
 * Activity that shows the company basic-info editor, installing its content lambda first and only
 * then calling getCompanyBasicEdit on the view model. Each run of the lambda reads the screen
 * state and takes the current Activity and Context from the composer. It keeps an ActionThunk
 * callback and a RunThenUnitAction wrapper across runs and passes the wrapper to t1_2.c. It then
 * renders BasicInfoContent with the unwrapped callback.
 */
package com.lanvavio.zenvovan.view.company;

import Sa.n_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lanvavio.zenvovan.view.base.BaseActivity;
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel;
import com.google.android.gms.internal.measurement.t1_2;

import company.ActionThunk;
import app.company.basic.RunThenUnitAction;

import h0.j;
import h0.o0_2;

import hb.p_2;

import app.dispatch.SwitchInvoker;

import wrappers.ArrayIterators;

public final class BasicInfo extends BaseActivity {

    public final n_2 viewModelLazy = Sa.f_2.b(new SwitchInvoker(4, this));

    /**
     * Each call reads the value held by viewModelLazy and casts it to CompanyViewModel.
     */
    public final CompanyViewModel getViewModel() {
        return (CompanyViewModel) viewModelLazy.getValue();
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupWindow(true);

        p_2 content =  new p_2() {
            @Override
            public final Object invoke(Object composerObject, Object changedFlags) {
                j composer = (j) composerObject;
                // When the low two bits of changedFlags equal 2 (for example 6 & 3 = 2) and
                // composer.D() is true, only composer.g() runs.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.D()) {
                    composer.g();
                } else {
                    BasicInfo activity2 = BasicInfo.this;
                    o0_2 result = k2.b_2.a(getViewModel().getScreenState(), composer);
                    Activity activity = (Activity) composer.d(d.g_2.a_5);

                    Context context = (Context) composer.d(AndroidCompositionLocals_androidKt.b_5);

                    composer.M(-776969987);
                    // The callback is rebuilt when either the activity or the context reports a
                    // change through composer.o, or when the stored value equals j.a_2.a.
                    boolean changed = composer.o(activity2) | composer.o(context);
                    Object rememberedCallback = composer.j();

                    if (changed || rememberedCallback == j.a_2.a) {
                        ActionThunk companyBasicEdit =  new ActionThunk(0, activity2, context);
                        composer.B(companyBasicEdit);
                        rememberedCallback = companyBasicEdit;
                    }
                    hb.a_2 callback = (hb.a_2) rememberedCallback;

                    composer.A();

                    composer.M(-776957492);
                    // The wrapper is keyed on the callback object through composer.L, so a rebuilt
                    // callback also produces a new RunThenUnitAction.
                    boolean changed2 = composer.L(callback);
                    Object rememberedWrapper = composer.j();

                    if (changed2 || rememberedWrapper == j.a_2.a) {
                        RunThenUnitAction runThenUnitAction =  new RunThenUnitAction(callback, 0);
                        composer.B(runThenUnitAction);
                        rememberedWrapper = runThenUnitAction;
                    }
                    hb.a_2 wrappedCallback = (hb.a_2) rememberedWrapper;

                    composer.A();
                    t1_2.c(wrappedCallback, composer, 6);
                    // BasicInfoContent receives the unwrapped callback, not the RunThenUnitAction
                    // wrapper.
                    BasicInfoContent basicInfoContent = new BasicInfoContent(activity2, callback, activity, result);
                    ArrayIterators.render( p0.d_2.c(-775376839, basicInfoContent, composer), composer, 6);
                }
                return Sa.p_2.a;
            }
        };

        d.f_2.a(this,  new p0.c_2(-689434159, true, content));
        getViewModel().getCompanyBasicEdit();
    }


}
