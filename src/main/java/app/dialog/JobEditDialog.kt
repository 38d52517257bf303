/*
 * Builds a single-choice dialog that lets the user pick either a salary type or a required-people
 * option, depending on `type`. createDialog() must run first, because it assigns the lateinit
 * `dialog` and `binding` that getDialog() and the listeners use. Options come from TalentMenuStore
 * and are shown by one lazily created RadioSelectAdapter. The current choice starts from
 * editJobParameter and is updated by the adapter's listener into salaryText/salaryValue. The
 * confirm button hands those two strings to the DialogCallback held in the `adapter` property.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.RadioSelectAdapter
import app.form.model.EditJobParameter
import app.talent.state.TalentMenuStore
import app.ui.binding.JobEditBinding
import com.lanvavio.zenvovan.dto.response.Data

class JobEditDialog(
    private val context: Context,
    private val type: String,
    private val editJobParameter: EditJobParameter,
    private val adapter: DialogCallback,
) {
    fun createDialog(): Dialog {
        dialog = Dialog(context, R.style.Theme_Dialog)
        binding = JobEditBinding.inflate(LayoutInflater.from(context))
        getDialog().setContentView(binding.root)

        getDialog().window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        getDialog().window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        getDialog().setCancelable(true)
        getDialog().setCanceledOnTouchOutside(true)

        val layoutManager = LinearLayoutManager(context)
        //設定RecyclerView 的layoutManager 為linearLayoutManager
        binding.recyclerView.layoutManager = layoutManager
        // getList2() is evaluated again on the next line, so the store is queried twice.
        getAdapter().items = getList2()
        ErrorLogger.log("robinTestRadio: getList():" + getList2())


        // Stores the picked item's text and value so the confirm button can send the latest
        // choice; until the user picks something, the values preset below are sent.
        getAdapter().dialogListener =
            RadioSelectAdapter.OnDialogListener { item, isChecked, radioGroup, customerValue, customerPosition, customerList ->
                salaryText = item.text
                salaryValue = item.value

                Log.e(
                    "robinTestRadio",
                    "JobEditDialog:$type giveIt:" + item.text + "，" + "getsalaryText:" + salaryText
                )
            }

        // For an unknown type, the list is empty, both values stay "", a toast appears and
        // dismiss() runs, but the dialog is still returned.
        if (type == "salary") {
            binding.titleText.text = "\u9078\u64c7\u767c\u85aa\u65b9\u5f0f"
            salaryText = editJobParameter.baseInfoData.salary.salaryType.text
            salaryValue = editJobParameter.baseInfoData.salary.salaryType.value
            getAdapter().selectedValue = salaryValue
        } else if (type == "requirePeople") {
            binding.titleText.text = "\u9078\u64c7\u9700\u6c42\u4eba\u6578"
            salaryText = editJobParameter.baseInfoData.requirePeople.type.text
            salaryValue = editJobParameter.baseInfoData.requirePeople.type.value
            getAdapter().selectedValue = salaryValue
        } else {
            Toast.makeText(context, "dialog type 錯誤，請洽客服人員", Toast.LENGTH_SHORT).show()
            getDialog().dismiss()
        }

        // These settings are all made before the adapter is attached to the RecyclerView, so the
        // first bind already sees them.
        getAdapter().editJobParameter = editJobParameter
        binding.recyclerView.adapter = getAdapter()
        binding.scoreButton.setOnClickListener {
            getDialog().dismiss()
            // Passes the callback object itself as the first argument, followed by the current
            // text and value.
            adapter.clickCallback(adapter, salaryText, salaryValue)
        }
        binding.laterButton.setOnClickListener { getDialog().dismiss() }
        return getDialog()
    }

    lateinit var binding: JobEditBinding

    private var salaryText: String = ""

    private var salaryValue: String = ""

    /**
     * lazy makes every getAdapter() call return the same instance, so the items, listener and
     * selection set earlier all land on the adapter that gets attached.
     */
    private val viewModel: Lazy<RadioSelectAdapter> = lazy {
        RadioSelectAdapter()
    }

    /**
     * Throws UninitializedPropertyAccessException if called before createDialog().
     */
    fun getDialog(): Dialog = dialog

    private lateinit var dialog: Dialog

    private fun getList2(): ArrayList<Data> {

        // Both known types use the same store method with a different MenuType, and any other type
        // gets an empty list.
        return when (type) {
            "salary" -> {
                TalentMenuStore.getSalaryMenuList(MenuType.SALARY)
            }

            "requirePeople" -> {
                TalentMenuStore.getSalaryMenuList(MenuType.JOB_REQUIRE_PEOPLE)

            }

            else -> arrayListOf()
        }

    }

    private fun getAdapter(): RadioSelectAdapter {
        return viewModel.value
    }
}
