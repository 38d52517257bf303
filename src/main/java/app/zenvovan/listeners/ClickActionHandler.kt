/*
 * A callable that runs one of six actions chosen by type. It casts target and data to the classes
 * that branch expects. If type is paired with the wrong target or data, the cast throws a
 * ClassCastException when the callable is invoked, not when it is built. Only the default branch
 * reads the invoke argument, treating it as a SettingsState key.
 */
package app.zenvovan.listeners

import app.messages.actions.MessageActions
import app.settings.SettingsState
import app.format.SettingsValue
import app.company.basic.ActivityActionThunk
import app.vallaria.ui.ContactActionHandler
import app.vallaria.ui.ResumeCardHolder
import callback.ResumeCardCallback
import app.vallaria.ui.VallaRiaActivity2
import filter.TalentFilterFragment
import app.listing.model.MessageAction
import app.dialog.HintDialog
import com.lanvavio.zenvovan.dto.response.TalentsResumeDataList
import com.lanvavio.zenvovan.model.data.callApiResult.messageDetail.MessagesResult.MessagesData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ClickActionHandler(
    val type: Int,
    val target: Any?,
    val data: Any
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
                0 -> {
                    val replyToMessageId =
                        (data as MessagesData).replyToMessageId
                    (target as MessageActions).scrollToMessage(replyToMessageId)
                }

                1 -> {
                    (target as ResumeCardHolder).let {
                        // The holder's contactHandler value must be a ContactActionHandler. The
                        // request carries data as a string plus the holder's talentId and jobId,
                        // with GO_INVITE as the action.
                        val jobInfo = it.contactHandler.value
                        (jobInfo as ContactActionHandler).handleAction(
                            ContactActionHandler.CheckContactInfo(
                                data as String,
                                it.talentId,
                                MessageAction.GO_INVITE,
                                it.jobId
                            ),
                            ResumeCardCallback(4, it)
                        )
                    }
                }

                // VallaRiaActivity2
                2 -> {
                    // The thunk gets the photo URL and the activity itself, and both trailing
                    // string arguments are left empty.
                    val talentPhoto = (data as TalentsResumeDataList).photoUrl
                    (target as VallaRiaActivity2).sendContactRequest(
                        ActivityActionThunk(talentPhoto, target),
                        MessageAction.PERSON_PHOTO,
                        "",
                        ""
                    )
                }

                // TalentFilterFragment
                3 -> {
                    (target as TalentFilterFragment.TalentFilterHost).talentBaseInfoCallback.onSelected(data as String)
                }

                // The target may be null, in which case only the dialog is hidden; otherwise the
                // callback runs before the hide.
                4 -> {
                    (target as (() -> Unit)?)?.invoke()
                    (data as HintDialog).hide(false, false)
                }

                else -> {
                    // The settings update runs as a coroutine in the target scope, so it can
                    // complete after invoke has returned.
                    val settingKey = it as SettingsState
                    val settingValue = data as SettingsValue
                    (target as CoroutineScope).launch {
                        updateSettings(settingKey, settingValue)
                    }
                }
            }
    }
}
