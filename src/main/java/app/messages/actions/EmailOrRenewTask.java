/*
 * Deferred action with three modes: open an email chooser for one address, hide an empty-page
 * container and run a follow-up, or toggle a job on. Mode 0 reverses the usual order, taking the
 * address as target and the activity as argument.
 */
package app.messages.actions;

import android.content.Intent;

import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData;
import com.lanvavio.zenvovan.view.jobs.JobsActionInterface;
import com.lanvavio.zenvovan.view.messages.MessagesActivity;

import app.jobs.adapter.JobsListAdapter;
import empty.page.EmptyPageViewHolder;

public final class EmailOrRenewTask implements hb.a_2 {
    public final Object target;
    public final Object arg;
    public final int mode;
    public EmailOrRenewTask(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // ACTION_SEND with type message/rfc822 asks for apps that handle that type, and
                // the address goes in EXTRA_EMAIL as a one-element array.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{(String) this.target});
                sendIntent.setType("message/rfc822");
                Intent intent = Intent.createChooser(sendIntent, "選擇email方式");
                ((MessagesActivity) this.arg).startActivity(intent);
                return Sa.p_2.a;
            // The container is hidden before the follow-up action in the argument runs.
            case 1:
                ((EmptyPageViewHolder) this.target).setContainerVisible(false);
                ((hb.a_2) this.arg).invoke();
                return Sa.p_2.a;
            default:
                JobsListAdapter jobsListAdapter = (JobsListAdapter) this.target;
                JobsListData jobsListData = (JobsListData) this.arg;
                JobsActionInterface jobsActionInterface = jobsListAdapter.getJobsActionInterface();
                String jobId = String.valueOf(jobsListData.getJob_id());
                // Passes true as the second argument; SendJobMessageTask's default mode makes the
                // same call with false.
                jobsActionInterface.onJobToggle(jobId, true);
                return Sa.p_2.a;
        }

    }
}
