/*
 * Serves three callbacks over one untyped target. a(Object) feeds a MessagesLambda consumer, run()
 * hides notification loading, and onFragmentResult copies an imported description into the
 * EditCompanyTextActivity's view model. Which interface method is called decides how target is
 * cast.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.lanvavio.zenvovan.view.company.EditCompanyTextActivity;
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel;
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel;
import com.lanvavio.zenvovan.viewModel.notificationCenter.NotificationCenterViewModel;

public final class EditCompanyTextCallback implements za.b_2, za.a_2, FragmentResultListener {
    public final Object target;

    public EditCompanyTextCallback(Object target) {
        this.target = target;
    }

    @Override
    public void a(Object value) {
        MessagesViewModel.invokeDeleteMessagesConsumer((MessagesLambda) target, value);
    }

    @Override
    public void run() {
        NotificationCenterViewModel.hideNotificationLoading((NotificationCenterViewModel) target);
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        int i = EditCompanyTextActivity.stable;
        EditCompanyTextActivity activity = (EditCompanyTextActivity) target;
        EditCompanyDescriptionTextViewModel viewModel = activity.getViewModel();
        // A missing description key yields an empty string, so updateText never receives null and
        // the imported flag is still set afterwards.
        String string = result.getString("description");
        if (string == null) {
            string = "";
        }
        viewModel.updateText(string);
        activity.getViewModel().setDescriptionImported(true);
    }
}
