/*
 * Sends a local broadcast to switch to the jobs and talents page and then dispatches the
 * "jobsPage2" intent through the same broadcaster.
 */
package app.talent;

import android.content.Intent;

import com.lanvavio.zenvovan.ServiceTalentApplication;

import empty.page.EmptyPageCallback;

import app.menu.TalentHelper;

public final class JobsTabSwitchListener implements EmptyPageCallback {
    @Override
    public final void onEmptyAction() {
        ServiceTalentApplication application = ServiceTalentApplication.app;
        // Before the application is set, the action does nothing.
        if (application == null) return;
        q2.a_2.a(application).c(new Intent("switchToJobsTalentsFragment"));
        TalentHelper.dispatchIntent("jobsPage2", q2.a_2.a(application));
    }
}
