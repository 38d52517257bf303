/*
 * A Function1 whose selector picks one of six mappings. Most forward an ApiResponse or Throwable
 * to a view-model static handler, while selector 2 configures an O_2.b_2 builder in place.
 */
package app.callbacks;

import app.api.ApiResponse;

import b0.h0_2;

import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel;
import com.lanvavio.zenvovan.viewModel.contactUs.ContactUsViewModel;
import com.lanvavio.zenvovan.viewModel.zalmeLinDetail.ZalmeLinDetailViewModel;
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel;

import y.O_2;

import kotlin.jvm.functions.Function1;

public final class UiLambdaMapper implements Function1 {
    public final int selector;

    public UiLambdaMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        switch (selector) {
            case 4:
                return ContactUsViewModel.onSendContactUsNext((ApiResponse) value);
            case 3:
                return CommentViewModel.ignoreCreateCommentResponse((ApiResponse) value);
            case 2:
                O_2.b_2 builder = (O_2.b_2) value;
                // Sets field a to 1332, then calls a(...) twice, with (0.0F, 0) and (290.0F, 666).
                // Only the object returned by the first call gets its b set to h0_2.b.
                builder.a = 1332;
                builder.a(0.0F, 0).b = h0_2.b;
                builder.a(290.0F, 666);
                // Returns Sa.p_2.a rather than the builder, so the caller sees the changes only
                // through the builder it passed in.
                return Sa.p_2.a;
            case 1:
                return MessagesViewModel.logCountContactMethodError((Throwable) value);
            case 0:
                return MessagesViewModel.ignoreSendMessageSuccess((ApiResponse) value);
            default:
                return ZalmeLinDetailViewModel.onZalmeLinDetailNext((ApiResponse) value);
        }
    }
}
