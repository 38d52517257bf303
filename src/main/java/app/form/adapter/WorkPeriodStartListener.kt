/*
 * Takes a picked start time, writes its text and value into the adapter's workPeriodStart, then
 * rebinds every row so they show it.
 */
package app.form.adapter

import listener.ItemSelectListener

/**
 * 工作時間-開始時間的CallBack
 */
class WorkPeriodStartListener(val adapter: JobEditAdapter2) : ItemSelectListener {
    override fun onItemSelected(text: String, value: String) {
        adapter.editJobParameter.baseInfoData.workPeriodStart.text = text
        adapter.editJobParameter.baseInfoData.workPeriodStart.value = value
        adapter.notifyDataSetChanged()
    }
}
