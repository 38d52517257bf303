package app.form.adapter

import picker.TimePickCallback

/**
 * 工作時間-開始時間的CallBack
 */
class WorkPeriodStartListener(val adapter: JobEditAdapter2) : TimePickCallback {
    /**
     * Stores the picked start time, then redraws every row so the start text and clear button
     * update.
     */
    override fun onPicked(text: String, value: String) {
        adapter.editJobParameter.baseInfoData.workPeriodStart.text = text
        adapter.editJobParameter.baseInfoData.workPeriodStart.value = value
        adapter.notifyDataSetChanged()
    }
}
