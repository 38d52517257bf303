package app.form.adapter

import android.view.View
import app.dialog.TimePickerDialog
import kotlin.jvm.internal.Ref

/**
 * The work period's end field: opens the time picker on the hour and minute the refs hold when
 * tapped, and the pick goes to WorkPeriodEndListener.
 */
class WorkEndTimeListener(
    private val adapter: JobEditAdapter2,
    private val hour: Ref.IntRef,
    private val minute: Ref.IntRef,
) : View.OnClickListener {
    override fun onClick(v: View) {
        TimePickerDialog(adapter.context, "下班時間", hour.element, minute.element, WorkPeriodEndListener(adapter)).createDialog().show()
    }
}
