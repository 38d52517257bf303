/*
 * Serves as a MessageFragment callback whose branch is fixed by the action code. Action 0 fills
 * the ad title, content and note views from a MessageAdInfo. Any other code passes a Boolean and
 * the dialog from lazyHelper to ToastPresenter.
 */
package app.dispatch4

import android.app.Dialog
import android.view.View
import app.fraud.FraudNoticeHelper
import app.presenter.ToastPresenter
import com.lanvavio.zenvovan.viewModel.message.MessageViewModel

public class MessageBindHandler(private val owner: MessageFragment, private val action: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (action) {
        0 -> {
            val info = value as MessageViewModel.MessageAdInfo
            val helperLazy = owner.fraudHelperLazy
            val active = (helperLazy.value as FraudNoticeHelper).isActive()
            // An inactive helper is reset and the fragment is flagged to show the fraud notice
            // before the ad fields are bound.
            if (!active) {
                FraudNoticeHelper.reset(helperLazy.value as FraudNoticeHelper)
                owner.showFraudNotice = true
            }
            owner.binding.adTitle.text = info.title
            // An empty title or note sets its view to GONE, so no blank row takes up space.
            owner.binding.adTitle.visibility = if (info.title.length > 0) View.VISIBLE else View.GONE
            owner.binding.adContent.text = info.content
            val note = info.note
            owner.binding.adNote.text = note
            owner.binding.adNote.visibility = if (note.length <= 0) View.GONE else View.VISIBLE
            Unit
        }
        else -> {
            val result = value as Boolean
            ToastPresenter.setDialogShowing(result, owner.lazyHelper.value as Dialog)
            Unit
        }
    }
}
