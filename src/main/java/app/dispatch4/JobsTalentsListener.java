/*
 * When a click arrives on the empty page and the application instance exists, sends a
 * "switchToJobsTalentsFragment" intent and then dispatches "jobsPage2" through TalentHelper, both
 * via the application's q2.a_2 object; while the instance is null the click does nothing.
 */
package app.dispatch4;

import android.content.Intent;

import app.menu.TalentHelper;

import com.lanvavio.zenvovan.ServiceTalentApplication;

import empty.page.EmptyPageCallback;

public final class JobsTalentsListener implements EmptyPageCallback {
    @Override
    public final void onClick() {
        ServiceTalentApplication serviceTalentApplication = ServiceTalentApplication.app;
        if (serviceTalentApplication != null) {
            q2.a_2.a(serviceTalentApplication).c(new Intent("switchToJobsTalentsFragment"));
            TalentHelper.dispatchIntent("jobsPage2", q2.a_2.a(serviceTalentApplication));
        }
    }
}
