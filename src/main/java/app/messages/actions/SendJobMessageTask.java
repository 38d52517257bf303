/*
 * Deferred action with two modes: send typed text as a message for the screen's talent and job, or
 * toggle a listed job off through the adapter's jobs action interface.
 */
package app.messages.actions;

import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData;
import com.lanvavio.zenvovan.view.messages.MessagesActivity;

import app.jobs.adapter.JobsListAdapter;

public final class SendJobMessageTask implements hb.a_2 {
    public final Object target;
    public final Object arg;
    public final int mode;

    public SendJobMessageTask(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MessagesActivity.Companion companion = MessagesActivity.Companion;
                MessagesActivity messagesActivity = (MessagesActivity) this.target;
                // Boolean.TRUE goes to isLoading().i before sendMessage is called, so the loading
                // value is set before the request starts.
                messagesActivity.getMessageViewModel().isLoading().i(Boolean.TRUE);
                messagesActivity.getMessageViewModel().sendMessage(messagesActivity.talentIdArg, messagesActivity.jobId, (String) this.arg);
                return Sa.p_2.a;
            default:
                JobsListAdapter jobsListAdapter = (JobsListAdapter) this.target;
                JobsListData jobsListData = (JobsListData) this.arg;
                // Passes false where EmailOrRenewTask's default mode passes true for the same
                // call.
                jobsListAdapter.getJobsActionInterface().onJobToggle(String.valueOf(jobsListData.getJob_id()), false);
                return Sa.p_2.a;
        }
    }
}
