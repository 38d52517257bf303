package com.lanvavio.zenvovan.view.messages

import app.dialog.SelectionListener

/**
 * The more menu's block dialog (DialogStyle.BlockTalent). MessageDialog's confirm button (確定)
 * reports onCancel, so that is where the block is sent.
 */
class MessageDialogCallbacks(private val activity: MessagesActivity) : SelectionListener {
    override fun onCancel() {
        activity.getMessageViewModel().setBlock(activity.talentIdArg, activity.jobId, activity.resumeId)
    }

    override fun onConfirm() = Unit

    override fun onSelect(extra: String) = Unit
}

/**
 * The more menu's delete dialog (DialogStyle.DeleteMessage): its confirm button (刪除, reported as
 * onCancel) deletes this chat's conversation.
 */
class MessageDialogCallbacks2(private val activity: MessagesActivity) : SelectionListener {
    override fun onCancel() {
        activity.getMessageViewModel().deleteMessages(activity.talentIdArg, activity.jobId)
    }

    override fun onConfirm() = Unit

    override fun onSelect(extra: String) = Unit
}
