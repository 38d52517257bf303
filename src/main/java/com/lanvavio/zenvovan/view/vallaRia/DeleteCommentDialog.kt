/*
 * Stores a context, a RecordDao and a comment id, and declares lateinit dialog and binding that
 * throw if read before anything assigns them.
 */
package com.lanvavio.zenvovan.view.vallaRia

import android.app.Dialog
import android.content.Context
import callbacks.RecordDao
import com.lanvavio.zenvovan.databinding.AddCommentDeleteDialogBinding

class DeleteCommentDialog(
    private val context: Context,
    private val addNotesCallback: RecordDao,
    private val commentId: Int
) {

    lateinit var dialog: Dialog
    lateinit var binding: AddCommentDeleteDialogBinding

    companion object {
        private const val DEFAULT_ID = 0
    }
}
