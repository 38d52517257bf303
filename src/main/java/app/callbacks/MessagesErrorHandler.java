/*
 * Wraps a MessagesViewModel as a Function1 over a Throwable and returns the handler's result.
 * Selector 0 sends the Throwable to the set-block error handler; any other selector sends it to
 * the pin-message error handler.
 */
package app.callbacks;

import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel;

import kotlin.jvm.functions.Function1;

public final class MessagesErrorHandler implements Function1 {
    public final int selector;
    public final MessagesViewModel model;

    public MessagesErrorHandler(MessagesViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                return MessagesViewModel.handleSetBlockError(model, (Throwable) value);
            default:
                return MessagesViewModel.handlePinMessageError(model, (Throwable) value);
        }
    }
}
