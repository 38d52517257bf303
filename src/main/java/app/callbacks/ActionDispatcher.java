/*
 * Dispatches a callback, picked by the selector given at construction, to a handler that receives
 * the stored target. run() and a(Object) each switch on the selector separately.
 */
package app.callbacks;

import app.main.MainActivityLambda;

import com.lanvavio.zenvovan.view.main.MainActivity;
import com.lanvavio.zenvovan.viewModel.zalmeLin.ZalmeLinViewModel;
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel;

import kotlin.reflect.KProperty;

public final class ActionDispatcher implements za.a_2, za.b_2 {
    public final int selector;
    public final Object target;

    public ActionDispatcher(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void run() {
        // Selector 0 hides the unblock loading state of a MessagesViewModel target. Every other
        // value stops detail loading, so target must then be a ZalmeLinViewModel or the cast
        // throws ClassCastException.
        switch (selector) {
            case 0:
                MessagesViewModel.hideSetUnBlockLoading((MessagesViewModel) target);
                break;
            default:
                ZalmeLinViewModel.stopDetailLoading((ZalmeLinViewModel) target);
                break;
        }
    }

    @Override
    public void a(Object value) {
        Object obj = target;
        // Selector 1 forwards the value to a MainActivityLambda. All other selectors, including 0,
        // expect a ForwardingLambda target.
        switch (selector) {
            case 1:
                KProperty<Object>[] properties = MainActivity.delegatedProperties;
                ((MainActivityLambda) obj).invoke(value);
                break;
            default:
                ((ForwardingLambda) obj).invoke(value);
                break;
        }
    }

}
