/*
 * Routes an ApiResponse to a MessagesViewModel result handler and returns its value. Selector 0
 * goes to the set-block handler and every other selector to the pin-message handler. The model is
 * passed explicitly because the handlers are static.
 */
package app.callbacks;

import app.api.ApiResponse;

import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel;

import kotlin.jvm.functions.Function1;

public final class MessagesResultHandler implements Function1 {
    public final int selector;
    public final MessagesViewModel model;

    public MessagesResultHandler(MessagesViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                return MessagesViewModel.handleSetBlockResult(model, (ApiResponse) value);
            default:
                return MessagesViewModel.handlePinMessageResult(model, (ApiResponse) value);
        }
    }
}
