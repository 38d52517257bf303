/*
 * Returns a value chosen by kind. Kind 0 fires the same jobs-page broadcasts as the empty-page
 * action, 1 builds an EducationAdapter, 2 gives false, and 3 gives Sa.p_2.a. Any other kind gives
 * null.
 */
package app.talent;

import android.content.Intent;

import com.lanvavio.zenvovan.ServiceTalentApplication;

import app.attachment.EducationAdapter;
import app.menu.TalentHelper;

import app.format.R0_2;

import runtime.w1_2;

public final class MultiSupplier implements hb.a_2 {
    public final int kind;

    public MultiSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ServiceTalentApplication application = ServiceTalentApplication.app;
                // The broadcasts are skipped while no application exists, but Sa.p_2.a is returned
                // in both cases.
                if (application != null) {
                    q2.a_2.a(application).c(new Intent("switchToJobsTalentsFragment"));
                    TalentHelper.dispatchIntent("jobsPage2", q2.a_2.a(application));
                }
                return Sa.p_2.a;
            }
            case 1: {
                return new EducationAdapter();
            }
            case 2: {
                // Only reads the field; the value is unused.
                w1_2 ignored = R0_2.a;
                return Boolean.FALSE;
            }
            case 3: {
                return Sa.p_2.a;
            }
            default: {
                // Only reads the field; the value is unused.
                w1_2 ignored = s0.g_2.a;
                return null;
            }
        }
    }
}
