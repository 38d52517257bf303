/*
 * Maps an ApiResponse through a static MessagesViewModel handler for the stored model. Selector 0
 * uses the cancel-interview handler and all other selectors the get-messages handler. The
 * handler's return value is passed back unchanged.
 */
package app.callbacks;

import app.api.ApiResponse;

import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel;

import kotlin.jvm.functions.Function1;

public final class MessagesResultMapper implements Function1 {
    public final int selector;
    public final MessagesViewModel model;

    public MessagesResultMapper(MessagesViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                return MessagesViewModel.handleCancelInterviewResult(model, (ApiResponse) value);
            default:
                return MessagesViewModel.handleGetMessagesResult(model, (ApiResponse) value);
        }
    }
}
