package timepicker

import android.view.View
import app.dialog.TimePickerDialog
import app.form.adapter.JobEditAdapter2
import app.form.adapter.WorkPeriodStartListener
import kotlin.jvm.internal.Ref

/**
 * The work period's start field: app/collect/DialogClickListener's time branch (kind 1) opens the
 * time picker on the hour and minute the refs hold when tapped, and the pick goes to
 * WorkPeriodStartListener.
 */
class WorkStartTimeListener(
    kind: Int,
    private val hour: Ref.IntRef,
    private val adapter: JobEditAdapter2,
    private val minute: Ref.IntRef,
) : View.OnClickListener {
    override fun onClick(v: View) {
        TimePickerDialog(adapter.context, "上班時間", hour.element, minute.element, WorkPeriodStartListener(adapter)).createDialog().show()
    }
}
