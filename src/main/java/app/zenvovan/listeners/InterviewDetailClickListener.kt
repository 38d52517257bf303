/*
 * Picks one of five click actions by kind, casting target and payload on each click. Kind 0 sends
 * the third greeting text and kind 1 selects a collection folder. Kind 2 opens a web page from the
 * audit response, kind 3 opens the dialer, and any other kind blanks the job subject before
 * running a callback.
 */
package app.zenvovan.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import collect.FolderMenuPresenter
import com.lanvavio.zenvovan.dto.response.GetCompanyAuditing
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData
import com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin.InterviewRecordData
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult
import com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail
import com.lanvavio.zenvovan.view.register.WebActivity
import callback.ActionCallback
import app.form.model.EditJobParameter
import app.messages.actions.MessageActions
import app.register.CompanyAuditFragment

// `kind` selects which of the bundled click handlers runs.
class InterviewDetailClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val arg = payload
        val self = target
        when (kind) {
            0 -> {
                // Index 2 needs at least three greeting entries, or the access throws.
                val text = (arg as MessagesResult.GreetData).contents[2]
                (self as MessageActions).sendMessage(text)
            }

            1 -> {
                val presenter = self as FolderMenuPresenter
                val data = arg as CollectFoldersMenuData
                presenter.selectFolder(data.value.toString(), data.text)
            }

            2 -> {
                val intent = Intent(
                    (self as CompanyAuditFragment).context,
                    WebActivity::class.java
                )
                intent.putExtra("URL", (arg as GetCompanyAuditing).data.famiport_url)
                intent.putExtra("title", "Famiport列印")
                // The cast in the Intent constructor smart-casts self to the fragment for the rest
                // of this branch, so startActivity is called on the fragment.
                self.startActivity(intent)
            }

            3 -> {
                // ACTION_DIAL only puts the number into the dialer, and the user still has to
                // place the call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (arg as InterviewRecordData).contact_phone))
                (self as ZalmeLinDetail).startActivity(intent)
            }

            else -> {
                val parameter = self as EditJobParameter
                // Both the shown text and the stored value of the subject are cleared before the
                // callback runs, so the callback sees an empty subject.
                parameter.baseInfoData.subject.text = ""
                parameter.baseInfoData.subject.setValue("")
                (arg as ActionCallback).onAction()
            }
        }
    }
}
