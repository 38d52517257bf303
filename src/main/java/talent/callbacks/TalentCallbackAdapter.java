/*
 * Routes a value to one of several view-model handlers chosen by kind, casting target to the type
 * that each handler expects. run ignores kind and always treats target as a
 * CollectFolderViewModel.
 */
package talent.callbacks;

import app.zenvovan.lambdas.JobFieldPresenter;

import app.zenvovan.callbacks.DispatchingLambda;

import app.callbacks.ActionDispatcher2;

import com.lanvavio.zenvovan.view.collectFolder.CollectFolderViewModel;
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel;
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel;
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld;

public final class TalentCallbackAdapter implements za.b_2, za.a_2 {
    public final Object target;
    public final int kind;

    public TalentCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(Object value) {
        // Kinds 0, 2 and 3 each have their own branch; any other kind, such as 1, goes to
        // acceptVerifySmsResult. A target of the wrong type throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                TalentViewModelOld.acceptCollect((DispatchingLambda) target, value);
                break;
            case 2:
                ((ActionDispatcher2) target).invoke(value);
                break;
            case 3:
                CompanyViewModel.acceptChangeDisplaySetting((JobFieldPresenter) target, value);
                break;
            default:
                EditAccountEmailViewModel.acceptVerifySmsResult((DispatchingLambda) target, value);
                break;
        }
    }

    @Override
    public void run() {
        CollectFolderViewModel.onRenameCollectFolderFinally((CollectFolderViewModel) target);
    }
}
