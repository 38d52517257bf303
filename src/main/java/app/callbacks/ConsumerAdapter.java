/*
 * Adapts a Kotlin Function1 into a single-value consumer: a(Object) passes the value and the
 * stored function to the view-model static handler that the selector picks.
 */
package app.callbacks;

import app.zenvovan.lambdas.FunctionDispatch;
import app.dispatch.NewMessagesLambda;

import com.lanvavio.zenvovan.view.account.SystemSettingViewModel;
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel;
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel;
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel;
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements za.b_2 {
    public final int selector;
    public final Function1 target;

    public ConsumerAdapter(int selector, Function1 target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void a(Object value) {
        // Each branch casts the Function1 to the lambda type it expects: ImportDialogListener for
        // selectors 1 to 3, NewMessagesLambda for 0, and FunctionDispatch for any other value. A
        // mismatched pairing of selector and function fails with ClassCastException.
        switch (selector) {
            case 3:
                TalentViewModelOld.acceptSearchTalentsError((ImportDialogListener) target, value);
                break;
            case 2:
                VallaRiaViewModel.acceptCollectCallback((ImportDialogListener) target, value);
                break;
            case 1:
                SystemSettingViewModel.acceptOrderInfoError((ImportDialogListener) target, value);
                break;
            case 0:
                MessagesViewModel.invokeGetNewMessagesConsumer((NewMessagesLambda) target, value);
                break;
            default:
                LanbeVikViewModel.acceptImportResult((FunctionDispatch) target, value);
                break;
        }
    }

}
