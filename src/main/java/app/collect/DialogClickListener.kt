/*
 * Opens one of two dialogs, picked by kind. Kind 0 shows a delete confirmation built around the
 * string argument and then dismisses the bottom sheet in secondary. Any other kind opens a time
 * picker set to the values in the two IntRef boxes.
 */
package app.collect

import android.view.View
import com.lanvavio.zenvovan.utils.customDialog.DialogStyle
import app.dialog.MessageDialog
import app.dialog.TimePickerDialog
import app.form.adapter.JobEditAdapter2
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable
import kotlin.jvm.internal.Ref

class DialogClickListener(
  private val kind: Int,
  private val argument: Serializable,
  private val target: Any,
  private val secondary: Any,
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        val callback = DeleteFolderCallback(target as CollectFolder, argument as String)
        MessageDialog(target = target, listener = callback, style = DialogStyle.DELETE_COLLECT_FOLDER).createDialog().show()
        (secondary as BottomSheetDialog).dismiss()
      }
      else -> {
        val adapter = target as JobEditAdapter2
        // The IntRef boxes are read when the click happens, so the picker shows the start and end
        // values stored last.
        val start = (argument as Ref.IntRef).element
        val end = (secondary as Ref.IntRef).element
        val dialog = TimePickerDialog(context = adapter.context, title = "上班時間", startTime = start, endTime = end, listener = app.form.adapter.WorkPeriodStartListener())
        dialog.createDialog().show()
      }
    }
  }
}
