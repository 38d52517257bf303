package app.report;

import com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity;

import h0.m0_2;

import qb.w_2;

/**
 * One-shot effect: when the report comes from a stood-up case, it preselects option 3.
 */
@Ya.e_2(c = "com.lanvavio.zenvovan.view.reportTalnet.ReportTalentActivity$ReportScreen$1$1", f = "ReportTalentActivity.kt", l = {}, m = "invokeSuspend")
public final class ReportScreenEffect extends Ya.i_2 implements hb.p_2 {
    public final ReportTalentActivity activity;
    public final m0_2 navigator;

    public ReportScreenEffect(ReportTalentActivity reportTalentActivity, m0_2 navigator, Wa.d_2<? super ReportScreenEffect> completion) {
        super(2, (Wa.d_2) completion);
        this.activity = reportTalentActivity;
        this.navigator = navigator;
    }

    @Override
    public final Wa.d_2 i(Wa.d_2 completion, Object obj) {
        return new ReportScreenEffect(this.activity, this.navigator, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w_2 scope = (w_2) obj;
        return ((ReportScreenEffect) i((Wa.d_2) obj2, scope)).k(Sa.p_2.a);
    }

    @Override
    public final Object k(Object obj) {
        Xa.a_2 coroutineState = Xa.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume before touching navigation state.
        Sa.l_2.b(obj);
        if (this.activity.reportFromStoodUp) {
            this.navigator.t(3);
        }
        return Sa.p_2.a;
    }
}
