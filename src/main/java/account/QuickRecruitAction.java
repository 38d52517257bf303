/*
 * Function0 with four behaviours chosen by classId over two untyped slots. Mode 0 resolves the
 * quick-recruit URL from OrderInfoData, substituting a fixed fallback when it is null or empty,
 * and passes it to a Function1. Mode 1 stores a quick message as the draft being edited, then
 * switches the draft screen to Editing. Mode 2 hides the empty page, runs the retry callback and
 * counts the retry. Any other id forwards the string value of a v1_2 holder to a Function1.
 */
package account;

import com.lanvavio.zenvovan.dto.response.OrderInfoData;
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult;
import com.lanvavio.zenvovan.viewModel.messages.DraftState;

import app.messages.actions.EditDraftDialogFragment;
import h0.v1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import empty.page.EmptyPageViewHolder;
import app.service.url.UrlConfigHolder;

public final class QuickRecruitAction implements Function0 {

	public final Object $onSelected;
	public final Object $retryCallback;
	public final int classId;

	public QuickRecruitAction(int i, Object obj, Object obj2) {
		this.classId = i;
		this.$onSelected = obj;
		this.$retryCallback = obj2;
	}

	@Override
	public final Object invoke() {
		switch (this.classId) {
			case 0:
				String quickRecruitMoreUrl = ((OrderInfoData) this.$retryCallback).getQuickRecruitMoreUrl();
				if (quickRecruitMoreUrl == null) {
					quickRecruitMoreUrl = "";
				}
				if (quickRecruitMoreUrl.length() == 0) {
					UrlConfigHolder.Companion.instance.urlConfig.getClass();
					UrlConfigHolder.Companion.instance.getClass();
					quickRecruitMoreUrl = "https://www.recruit.example/26923-13408";
				}
				((Function1) this.$onSelected).invoke(quickRecruitMoreUrl);
				return Unit.INSTANCE;
			case 1:
				EditDraftDialogFragment editDraftDialogFragment = (EditDraftDialogFragment) this.$onSelected;
				editDraftDialogFragment.getViewModel().setCurrentEditDraftState((MessagesResult.QuickMessagesData) this.$retryCallback);
				editDraftDialogFragment.getViewModel().switchScreenState(DraftState.Editing.INSTANCE);
				return Unit.INSTANCE;
			case 2:
				EmptyPageViewHolder emptyPageViewHolder = (EmptyPageViewHolder) this.$onSelected;
				// The container is hidden before the retry runs, and retryCount is incremented
				// only after the callback returns, so a retry that throws leaves the count
				// unchanged.
				emptyPageViewHolder.setContainerVisible(false);
				((Function0) this.$retryCallback).invoke();
				emptyPageViewHolder.retryCount++;
				return Unit.INSTANCE;
			default:
				String value = (String) ((v1_2) this.$retryCallback).getValue();
				((Function1) this.$onSelected).invoke(value);
				return Unit.INSTANCE;
		}
	}
}
