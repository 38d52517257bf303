/*
 * Writes a picked end time's text and value into the adapter's job parameter, then rebinds all
 * rows so the work-time row shows it.
 */
package com.lanvavio.zenvovan.view.job.adapter

import listener.ItemSelectListener

class WorkPeriodEndSelectListener(private val adapter: OtherCaseAdapter) : ItemSelectListener {
    override fun onItemSelected(text: String, value: String) {
        adapter.editJobParameter.baseInfoData.workPeriodEnd.text=text
        adapter.editJobParameter.baseInfoData.workPeriodEnd.value=value
        adapter.notifyDataSetChanged()
    }
}
