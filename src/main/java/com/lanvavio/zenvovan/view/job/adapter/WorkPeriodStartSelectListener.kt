/*
 * Writes a picked start time's text and value into the adapter's job parameter, then rebinds every
 * row so the work-time row shows it.
 */
package com.lanvavio.zenvovan.view.job.adapter

import listener.ItemSelectListener

class WorkPeriodStartSelectListener(private val adapter: OtherCaseAdapter) : ItemSelectListener {
    override fun onItemSelected(text: String, value: String) {
        adapter.editJobParameter.baseInfoData.workPeriodStart.text=text
        adapter.editJobParameter.baseInfoData.workPeriodStart.value=value
        adapter.notifyDataSetChanged()
    }
}
