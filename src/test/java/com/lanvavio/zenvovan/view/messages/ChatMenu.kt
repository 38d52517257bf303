package com.lanvavio.zenvovan.view.messages

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.source.remote.ClientLogin.waitFor
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheetDialogAdapter
import com.lanvavio.zenvovan.view.utils.bottomSheetDialog.BaseBottomSheetDialogViewHolder
import org.robolectric.shadows.ShadowDialog

/** For the tests that act in an open chat: a row of its more menu, and a block confirmed there. */
object ChatMenu {
    /** Opens the more menu and taps its row tagged [tag] (e.g. "BOTTOM_SHEET_BLOCK_TAG"). */
    fun choose(chat: MessagesActivity, tag: String) {
        chat.binding.ivMore.performClick()
        val rows = chat.bottomSheetDialog!!.findViewById<RecyclerView>(R.id.menu_recycler_view)!!
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 2000)
        val position = (rows.adapter as BaseBottomSheetDialogAdapter).items.indexOfFirst { it.customTag == tag }
        (rows.findViewHolderForAdapterPosition(position) as BaseBottomSheetDialogViewHolder).binding.itemMainConstraintLayout.performClick()
    }

    /** The confirm button of the dialog the menu row opened. */
    fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fourth_text)!!.performClick()
    }

    /** Blocks the chat's talent from the more menu, confirmed, and waits for the server's answer. */
    fun block(chat: MessagesActivity) {
        choose(chat, "BOTTOM_SHEET_BLOCK_TAG")
        confirm()
        waitFor { chat.getMessageViewModel().getBlockTalentResult().value }
    }
}
