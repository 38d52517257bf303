/*
 * A bottom sheet whose whole setup runs in its constructor: it inflates the layout, labels the
 * sticky row from hasSticky, and wires two taps to the message view model that the fragment hands
 * out. The sticky tap calls unpinMessage or pinMessage with the group's id. The delete tap opens a
 * confirm dialog, and only its positive button calls deleteMessage, with the group's m_id and
 * job_id turned into strings. Neither action dismisses the sheet in this class.
 */
package com.lanvavio.zenvovan.widget.bottomSheetDialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.MessageGroupsData
import com.lanvavio.zenvovan.model.data.callApiParameter.DeleteMessagesParameter
import com.lanvavio.zenvovan.view.message.MessageFragment

/**
 * The actions of one conversation group of the message list (long press): pin it to the top or
 * take it off, and delete it after a confirmation. The list closes this sheet and reloads when
 * the view model answers.
 */
class HomeMessageBottomSheetDialog(
    context: Context,
    private val fragment: MessageFragment,
    private val msgGroupsData: MessageGroupsData
) : BottomSheetDialog(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_home_message, null)
        setContentView(view)
        // requireViewById throws IllegalArgumentException when the layout lacks the id, so a
        // renamed view fails as soon as the sheet is built.
        val sticky = ViewCompat.requireViewById<TextView>(view, R.id.message_group_sticky)
        sticky.setText(if (msgGroupsData.hasSticky) R.string.message_group_sticky_remove else R.string.message_group_sticky_add)
        sticky.setOnClickListener {
            // The same hasSticky flag that chose the label picks the call, so the action always
            // matches the text shown.
            if (msgGroupsData.hasSticky) {
                fragment.getMessageViewModel().unpinMessage(msgGroupsData.id)
            } else {
                fragment.getMessageViewModel().pinMessage(msgGroupsData.id)
            }
        }
        val delete = ViewCompat.requireViewById<TextView>(view, R.id.message_group_delete)
        delete.setOnClickListener {
            AlertDialog.Builder(context)
                .setMessage(R.string.message_group_delete_confirm)
                .setNegativeButton(R.string.action_sheet_cancel, null)
                .setPositiveButton(R.string.action_sheet_confirm) { _, _ ->
                    fragment.getMessageViewModel().deleteMessage(
                        DeleteMessagesParameter(msgGroupsData.m_id.toString(), msgGroupsData.job_id.toString())
                    )
                }
                .show()
        }
    }
}
