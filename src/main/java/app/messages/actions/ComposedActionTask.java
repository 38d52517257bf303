/*
 * Deferred action whose mode picks one of five unrelated jobs on a stored target and argument. It
 * can show a message, ask for an uploaded verification file to be deleted, pass a new k0_2$b with
 * a stored scope to c_2.f, advance an index cyclically, or report a selected job. Each branch
 * casts the target and argument to its own types and returns Sa.p_2.a.
 */
package app.messages.actions;

import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteCompanyVerifyParameter;
import com.lanvavio.zenvovan.model.data.callApiResult.jobs.JobsListData;
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyActivity;
import com.lanvavio.zenvovan.view.jobs.JobsActionInterface;
import com.lanvavio.zenvovan.view.messages.MessagesActivity;

import app.jobs.adapter.JobsListAdapter;
import app.upload.UploadFileItem;

import e0.k0_2$b;

import h0.m0_2;

import java.util.List;

import photo.CompanyPhoto;
import I.L_2;
import A9.c_2;

public final class ComposedActionTask implements hb.a_2 {
    public final Object target;
    public final Object arg;
    public final int mode;

    public ComposedActionTask(int i, Object obj, Object obj2) {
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
                // The result is unused; the call makes a null target throw before the message is
                // built.
                messagesActivity.getClass();
                messagesActivity.showMessage(MessagesActivity.createMessage((String) this.arg));
                return Sa.p_2.a;
            case 1:
                List<CompanyPhoto> photos = CompanyVerifyActivity.photos;
                CompanyVerifyActivity companyVerifyActivity = (CompanyVerifyActivity) this.target;
                UploadFileItem uploadFileItem = (UploadFileItem) this.arg;
                // The delete request is built from the item's filePath and fileName, read when the
                // task runs.
                companyVerifyActivity.getViewModel().deleteFile(new DeleteCompanyVerifyParameter(uploadFileItem.filePath, uploadFileItem.fileName));
                return Sa.p_2.a;
            case 2:
                k0_2$b block = new k0_2$b((L_2) this.arg, null);
                qb.w_2 scope = (qb.w_2) this.target;
                c_2.f(scope, null, null, block, 3);
                return Sa.p_2.a;
            case 3:
                m0_2 pagerState = (m0_2) this.target;
                Object[] objArr = (Object[]) this.arg;
                // Steps to the next index and wraps at the array length: with 3 elements, c() of 0
                // gives 1 and c() of 2 gives 0. An empty array makes the modulo throw
                // ArithmeticException.
                pagerState.t((pagerState.c() + 1) % objArr.length);
                return Sa.p_2.a;
            default:
                JobsListAdapter jobsListAdapter = (JobsListAdapter) this.target;
                JobsListData jobsListData = (JobsListData) this.arg;
                JobsActionInterface jobsActionInterface = jobsListAdapter.getJobsActionInterface();
                String jobId = String.valueOf(jobsListData.getJob_id());
                // The adapter's selectedPosition is read at invoke time, so it reflects the
                // selection at the moment the action fires; it is passed along with the job id as
                // text.
                jobsActionInterface.onJobSelected(jobsListAdapter.selectedPosition, jobId);
                return Sa.p_2.a;
        }

    }
}
