/*
 * Turns a Throwable into the result of a MessagesViewModel error handler. Selector 0 handles a
 * delete-messages failure and any other selector an unpin failure. A value that is not a Throwable
 * throws ClassCastException.
 */
package app.callbacks;

import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel;

import kotlin.jvm.functions.Function1;

public final class MessagesErrorMapper implements Function1 {
    public final int selector;
    public final MessagesViewModel model;

    public MessagesErrorMapper(MessagesViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                return MessagesViewModel.handleDeleteMessagesError(model, (Throwable) value);
            default:
                return MessagesViewModel.handleUnpinMessageError(model, (Throwable) value);
        }
    }
}
