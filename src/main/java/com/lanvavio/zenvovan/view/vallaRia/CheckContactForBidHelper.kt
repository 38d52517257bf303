/*
 * Decides what happens on a contact attempt from a code string in CheckContactInfo. Code "1" runs
 * the caller's action at once. Codes "2" and "3" show a text dialog with positive and negative
 * labels, whose callback receives this helper, and for "2" also the info. Any other code does
 * nothing. For "2" the dialog title is a resource string whose asterisk is replaced by a phrase
 * chosen from the ContactForBidTYpe.
 */
package com.lanvavio.zenvovan.view.vallaRia

import actions.ActionCallback
import android.content.Context
import callbacks.ButtonClickListener
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.utils.customDialog.CustomAlertWithOnlyTextDialog
import com.lanvavio.zenvovan.utils.sharedParameter.ContactForBidTYpe
import confirm.ConfirmCallback

/**
 * @description : 可主動聯絡時執行回呼, 否則顯示彈窗
 */
class CheckContactForBidHelper(
    val context: Context,
    val listener: ButtonClickListener? = null
) {

    /**
     * Only contactTalentType and type are read here. The other fields default to empty and reach
     * the dialog callback only as part of the whole object in the "2" branch.
     */
    data class CheckContactInfo(
        val contactTalentType: String,
        val type: ContactForBidTYpe,
        val talentId: String = "",
        val jobId: String = "",
        val url: String = "",
        val urlType: String = "",
    )

    /**
     * The supplied callback runs only for "1"; the dialog branches never call it or pass it on.
     */
    fun handleContact(talent: CheckContactInfo, callback: ActionCallback) {

        when (talent.contactTalentType) {
            "1" -> {
                callback.invoke()
            }
            "2" -> {
                val title = getContactTitleString(
                    context.getString(R.string.contact_for_bid_is_not_winner_title),
                    talent.type
                )
                val content = context.getString(R.string.contact_for_bid_is_not_winner_content)
                val positiveButtonString =
                    context.getString(R.string.contact_for_bid_is_not_winner_positive)
                val negativeButtonString = context.getString(R.string.resume_cancel)
                // Unlike the "3" branch, this callback also receives the info.
                val confirmCallback = ConfirmCallback(21, this, talent)
                CustomAlertWithOnlyTextDialog(context).apply {
                    this.title = title
                    this.content = content
                    negativeText = negativeButtonString
                    positiveText = positiveButtonString
                    this.callback = confirmCallback
                    cancelable = true
                }.showDialog()
            }
            "3" -> {
                // This title is used as is, with no placeholder replacement and no dependence on
                // type.
                val title = context.getString(R.string.contact_for_bid_cant_see_title)
                val content = context.getString(R.string.contact_for_bid_cant_see_content)
                val positiveButtonString = context.getString(R.string.contact_for_bid_cant_see_positive)
                val negativeButtonString = context.getString(R.string.resume_cancel)
                val confirmCallback = DialogClickListener(this,0)
                CustomAlertWithOnlyTextDialog(context).apply {
                    this.title = title
                    this.content = content
                    negativeText = negativeButtonString
                    positiveText = positiveButtonString
                    this.callback = confirmCallback
                    cancelable = true
                }.showDialog()
            }
            else -> {
                //不作為

            }
        }
    }

    /**
     * Replaces every asterisk in the title with the phrase for the type. Types without a case, and
     * titles without an asterisk, come back unchanged. Example: "a * b" with PERSON_AGE gets that
     * type's phrase in the asterisk's place.
     */
    private fun getContactTitleString(title: String, type: ContactForBidTYpe): String {
        var result = title
        when (type) {
            ContactForBidTYpe.INVITE_APPLY -> {
                result = result.replace("*", "邀請應徵")
            }
            ContactForBidTYpe.CONTACT_METHOD -> {
                result = result.replace("*", "查看聯絡方式")
            }
            ContactForBidTYpe.CONTACT_METHOD_ONLY_MSG -> {
                result = result.replace("*", "前往聊聊")
            }
            ContactForBidTYpe.PERSON_LINK -> {
                result = result.replace("*", "開啟個人連結")
            }
            ContactForBidTYpe.GO_CHAT -> {
                result = result.replace("*", "前往去聊聊")
            }
            ContactForBidTYpe.GO_INVITE -> {
                result = result.replace("*", "前往約面試")
            }
            ContactForBidTYpe.PERSON_PHOTO -> {
                result = result.replace("*", "查看照片")
            }
            ContactForBidTYpe.PERSON_AGE -> {
                result = result.replace("*", "查看年齡")
            }
            else -> {}
        }

        return result
    }

}
