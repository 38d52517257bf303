/*
 * Takes a picked end time, writes its text and value into the adapter's workPeriodEnd, then
 * rebinds every row.
 */
package app.form.adapter

import listener.ItemSelectListener

/**
 * 工作時間-結束時間的CallBack
 */
class WorkPeriodEndListener(val adapter: JobEditAdapter2) : ItemSelectListener {
    override fun onItemSelected(text: String, value: String) {
        adapter.editJobParameter.baseInfoData.workPeriodEnd.text = text
        adapter.editJobParameter.baseInfoData.workPeriodEnd.value = value
        adapter.notifyDataSetChanged()
    }
}
