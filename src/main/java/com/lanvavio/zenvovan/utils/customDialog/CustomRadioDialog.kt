/*
 * Shows a single-choice list dialog whose options and starting choice depend on type. With
 * "salary" it reads the salary menu and the salary type saved in editJobParameter; with
 * "requirePeople" it reads the required-people menu and that saved type. createDialog builds the
 * view, loads options through getOptions, seeds selectedText/selectedValue and the adapter's
 * selected value, and wires the buttons. Adapter clicks only update the held selection; the
 * confirm text hands it to dialogInterface and dismisses, while cancel dismisses without reporting
 * anything. Any other type gets an empty option list and a toast.
 */
package com.lanvavio.zenvovan.utils.customDialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.DialogRadioSelectBinding
import app.talent.state.TalentMenuStore
import com.lanvavio.zenvovan.utils.customDialog.adapter.RadioDialogAdapter
import app.menu.MenuType
import com.lanvavio.zenvovan.dto.response.Data
import app.form.model.EditJobParameter
import listener.ItemSelectListener
import timber.log.Timber

/* 單選清單 dialog，依 type 選擇發薪方式或需求人數 */
class CustomRadioDialog(
    private val context: Context,
    private val type: String,
    private val editJobParameter: EditJobParameter,
    private val dialogInterface: ItemSelectListener,
) {

    private lateinit var dialog: Dialog
    private lateinit var binding: DialogRadioSelectBinding
    /**
     * Hold the current choice; seeded from editJobParameter per type, then overwritten by adapter
     * clicks, and sent to dialogInterface only on the confirm text.
     */
    private var selectedText = ""
    private var selectedValue = ""
    /**
     * Created on first use inside createDialog, then reused if createDialog runs again on the same
     * instance.
     */
    private val adapterLazy = lazy { RadioDialogAdapter() }
    private val adapter by adapterLazy

    fun createDialog(): Dialog {
        dialog = Dialog(context, R.style.AlertDialogCustom)
        binding = DialogRadioSelectBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        //寬度設置為全屏
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //開啟時隱藏鍵盤
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        /*設置可取消*/
        dialog.setCancelable(true)
        /*設置屏幕外點擊可取消*/
        dialog.setCanceledOnTouchOutside(true)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.radioList.layoutManager = linearLayoutManager
        // Options come from getOptions, so an unknown type yields an empty list here.
        adapter.items = getOptions()
        Timber.d("devTestRadio: getList():${getOptions()}")
        // Only records the choice; nothing reaches the parent page until the confirm text is tapped.
        adapter.clickListener = object : ItemSelectListener {
            override fun onItemSelected(text: String, value: String) {
                selectedText = text
                selectedValue = value
            }
        }
        // Runs before any click can happen. The seeded text and value are what confirm reports if
        // the user taps it without choosing another option.
        when (type) {
            "salary" -> {
                binding.tvTitle.text = "\u9078\u64c7\u767c\u85aa\u65b9\u5f0f"
                selectedText = editJobParameter.baseInfoData.salary.salaryType.text
                selectedValue = editJobParameter.baseInfoData.salary.salaryType.value
                // Hands the saved value to the adapter so its selection starts in step with
                // selectedValue.
                adapter.updateSelectedValue(editJobParameter.baseInfoData.salary.salaryType.value)
            }
            "requirePeople" -> {
                binding.tvTitle.text = "\u9078\u64c7\u9700\u6c42\u4eba\u6578"
                selectedText = editJobParameter.baseInfoData.requirePeople.type.text
                selectedValue = editJobParameter.baseInfoData.requirePeople.type.value
                adapter.updateSelectedValue(editJobParameter.baseInfoData.requirePeople.type.value)
            }
            else -> {
                Toast.makeText(context, "dialog type \u932f\u8aa4\uff0c\u8acb\u6d3d\u5ba2\u670d\u4eba\u54e1", Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }
        }
        // The adapter is attached only after its items and selected value are set.
        binding.radioList.adapter = adapter
        //事件設定
        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //將選項傳值到父頁面
                dialogInterface.onItemSelected(selectedText, selectedValue)
                dialog.dismiss()
            }
        })

        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })
        return dialog
    }

    /**
     * Maps type to a menu list. Both known types read through getSalaryMenuList with different
     * MenuType keys, and any other type gets a new empty list.
     */
    private fun getOptions(): ArrayList<Data> {
        return when (type) {
            "salary" -> TalentMenuStore.getSalaryMenuList(MenuType.SALARY)
            "requirePeople" -> TalentMenuStore.getSalaryMenuList(MenuType.JOB_REQUIRE_PEOPLE)

            else -> arrayListOf()
        }

    }

}
