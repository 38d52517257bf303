/*
 * A click listener that runs one of eight screen actions picked by type, casting target to the
 * class each branch expects; the clicked view is never read. Two branches send a selection back
 * and finish a screen. Type 3 joins the selected entries into display and key strings under result
 * code 314. The default branch builds id and text lists, may prefix a company-area label, and
 * returns RESULT_OK to the menu activity.
 */
package app.zenvovan.listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import app.messages.actions.MessageActions
import app.vallaria.ui.ResumeDialogHolder
import app.dialog.TimePickerDialog
import app.model.MultiSelectFragment
import com.lanvavio.zenvovan.view.zalmeLinDetail.ZalmeLinDetail
import com.lanvavio.zenvovan.view.notificationCenterList.NotificationCenterListActivity
import com.lanvavio.zenvovan.view.register.RegisterActivity
import com.lanvavio.zenvovan.view.talent.SearchLiveAreaActivity
import com.lanvavio.zenvovan.viewModel.zalmeLinDetail.ZalmeLinDetailViewModel
import app.utils.ActivityUtils

class DispatchClickListener(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (target as MessageActions).reloadMessages()
            }

            // NotificationCenterListActivity
            1 -> {
                (target as NotificationCenterListActivity)?.finish()
            }

            // RegisterActivity
            2 -> {
                (target as RegisterActivity)?.goToLogin()
            }

            // SearchLiveAreaActivity
            3 -> {
                (target as SearchLiveAreaActivity?)?.apply {
                    // Each entry's value goes to the display list and its key to the key list, so
                    // both keep the same order.
                    val valuesList: MutableList<String> = mutableListOf()
                    val keyList: MutableList<String> = mutableListOf()
                    this.selectedItems.forEach { (key, value) ->
                        valuesList.add(value)
                        keyList.add(key)
                    }
                    // With entries A to Taipei and B to Tainan, keyword becomes "Taipei、Tainan",
                    // note becomes "A,B" and count becomes "2".
                    this.keyword = valuesList.joinToString("、")
                    this.note = keyList.joinToString(",")
                    val intent = Intent().apply {
                        putExtra("str", keyword)
                        putExtra("value", note)
                        putExtra("count", selectedItems.size.toString())
                    }
                    // The result uses code 314, and count is sent as text rather than as a number.
                    this.setResult(314, intent)
                    finish()
                }
            }

            // ResumeDialogHolder
            4 -> {
                (target as ResumeDialogHolder)?.let {
                    val dialog = it.dialog
                    dialog.cancel()
                }
            }

            // TimePickerDialog
            5 -> {
                (target as TimePickerDialog).let {
                    it.getDialog().dismiss()
                }
            }

            // ZalmeLinDetail
            6 -> {
                (target as ZalmeLinDetail).let {
                    (it.viewModel.value as ZalmeLinDetailViewModel)
                        .changeInterviewStatus(it.interviewId)
                }
            }

            // MultiSelectFragment
            else -> {
                (target as MultiSelectFragment).apply {
                    val selectedItemList = selectedItems
                    val selectedValueList = selectedItemList.keys
                    var valuesId = ""
                    var textName = ""
                    // Every id gets a trailing ',' and every text a trailing '、', so keys 1 and 2
                    // first give "1,2,".
                    selectedValueList.forEach {
                        valuesId += it + ","
                        textName += selectedItemList[it] + '、'
                    }

                    if (ob.m_2.o(valuesId, ",", false)) {
                        valuesId = ob.o_2.T(valuesId)
                    }
                    if (ob.m_2.o(textName, "、", false)) {
                        textName = ob.o_2.T(textName)
                    }

                    // 公司地區選擇處理
                    if (fieldName == "companyArea") {
                        // Takes the first adapter item whose value occurs in the id string, or one
                        // of three codes when its paired code was chosen, and puts its text in
                        // front of textName. The check is a substring test, so a value can match
                        // inside a longer id.
                        val listTWAreas = selectAdapter.items
                        for (item in listTWAreas) {
                            val values = item.value
                            if (valuesId.contains(values) ||
                                (values == "3001005" && valuesId.contains("3001007")) ||
                                (values == "3001009" && valuesId.contains("3001008")) ||
                                (values == "3001006" && valuesId.contains("3001011"))
                            ) {
                                textName = item.text + textName
                                break
                            }
                        }
                    }

                    // If menuActivity is null, no result is set and nothing is finished.
                    menuActivity?.let { activity ->
                        activity.setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("fieldName", fieldName)
                            putExtra("value", valuesId)
                            putExtra("text", textName)
                        })
                        ActivityUtils.finishActivity(activity)
                    }
                }
            }
        }
    }
}
