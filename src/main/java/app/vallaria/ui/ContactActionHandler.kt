/*
 * Routes a contact request by its contactTalentType code. Code "1" runs the caller's onAction
 * straight away. Code "2" shows a confirm dialog whose title names the requested MessageAction,
 * and hands the request to the UnlockRequestListener. Code "3" shows a resume-list prompt whose
 * callback is a NavigationThunk built with this handler. The handler keeps no state between calls
 * beyond the context and listener it is given.
 */
package app.vallaria.ui

import android.content.Context
import app.dialog.DialogBuilder
import app.dispatch4.NavigationThunk
import app.messages.MessageAction
import app.view.UnlockRequestListener
import com.lanvavio.zenvovan.R

class ContactActionHandler(
    private val context: Context,
    private val unlockCallback: UnlockRequestListener
) {

    fun handleAction(info: CheckContactInfo, onAction: () -> Unit) {
        // The when has no else branch, so any other code, including an empty string, shows nothing
        // and never calls onAction.
        when (info.contactTalentType) {
            "1" -> {
                onAction()
            }

            "2" -> {
                // The resource title is a template, and replace swaps every "*" for an action
                // label; for example, PERSON_AGE turns "*" into "查看年齡". MessageAction values not
                // listed keep the template unchanged.
                var title = context.getString(R.string.title_confirm_use_item)
                when (info.type) {
                    MessageAction.INVITE_APPLY -> title = title.replace("*", "邀請應徵")
                    MessageAction.CONTACT_METHOD -> title = title.replace(
                        "*",
                        "查看聯絡方式"
                    )

                    MessageAction.CONTACT_METHOD_ONLY_MSG -> title =
                        title.replace("*", "前往聊聊")

                    MessageAction.PERSON_LINK -> title = title.replace("*", "開啟個人連結")
                    MessageAction.GO_CHAT -> title = title.replace("*", "前往去聊聊")
                    MessageAction.GO_INVITE -> title = title.replace("*", "前往約面試")
                    MessageAction.PERSON_PHOTO -> title = title.replace("*", "查看照片")
                    MessageAction.PERSON_AGE -> title = title.replace("*", "查看年齡")
                    else -> Unit
                }

                val message = context.getString(R.string.text_confirm_use_item)
                val positive = context.getString(R.string.btnConfirm)
                val negative = context.getString(R.string.btnCancel)

                // onAction is not invoked on this path; the dialog callback forwards type,
                // urlType, url, talentId and jobId to the unlock listener, in the parameter order
                // that ContactUnlockCallback.onUnlockRequested expects.
                DialogBuilder(context).apply {
                    this.title = title
                    this.message = message
                    this.positiveText = positive
                    this.negativeText = negative
                    this.isCancelable = true
                    this.callback = {
                        unlockCallback.onUnlockRequested(
                            info.type,
                            info.urlType,
                            info.url,
                            info.talentId,
                            info.jobId
                        )
                    }
                }.show()
            }


            "3" -> {
                val title = context.getString(R.string.title_check_resume)
                val message = context.getString(R.string.text_check_resume)
                val positiveText = context.getString(R.string.btn_to_resume_list)
                val negativeText = context.getString(R.string.btnCancel)
                DialogBuilder(context).apply {
                    this.title = title
                    this.message = message
                    this.positiveText = positiveText
                    this.negativeText = negativeText
                    this.isCancelable = true
                    this.callback = NavigationThunk(8, this@ContactActionHandler)
                }.show()
            }
        }
    }

    /**
     * Only the code "2" path reads url and urlType, so callers of the other codes can leave them
     * at their empty defaults.
     */
    data class CheckContactInfo(
        val contactTalentType: String,
        val type: MessageAction,
        val talentId: String,
        val jobId: String,
        val url: String = "",
        val urlType: String = ""
    )
}
