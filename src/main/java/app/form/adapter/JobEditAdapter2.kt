/*
 * Lays out and binds the rows of a job edit form in a RecyclerView, one row per OtherCaseItem,
 * with eight row layouts chosen by viewType. Data runs both ways through
 * editJobParameter.baseInfoData. Binding reads it to set text, checked state and visibility.
 * Free-text fields write back through one cached TextWatcher per field name, attached only while
 * the field has focus. Grids and clear buttons get the form data and a callback whose refresh
 * rebinds every row, so each branch resets its views and listeners on every pass. Field names in
 * items must match the string cases here; unknown grid field names and unknown view types throw.
 */
package app.form.adapter

import app.talent.state.TalentMenuStore
import app.common.ViewUtils
import app.view.setOnDebouncedClickListener
import timepicker.WorkStartTimeListener
import app.form.model.EditJobParameter
import app.form.model.OtherCaseItem
import app.job.JobEditClickListener
import app.job.JobFeature13CheckListener
import app.job.WorkPeriodIntervalCheckListener
import com.lanvavio.zenvovan.databinding.ItemOtherCaseCheckBoxBinding
import com.lanvavio.zenvovan.databinding.ItemOtherCaseGridListBinding
import com.lanvavio.zenvovan.databinding.ItemOtherCaseInputBinding
import com.lanvavio.zenvovan.databinding.ItemOtherCaseMenuBinding
import com.lanvavio.zenvovan.databinding.ItemOtherCaseStaffUniformBinding
import com.lanvavio.zenvovan.databinding.ItemOtherCaseTimeSelectBinding
import com.lanvavio.zenvovan.databinding.ItemOtherCaseTripGridListBinding
import com.lanvavio.zenvovan.databinding.ItemOtherCaseWorkSchedulingUpdateBinding
import com.lanvavio.zenvovan.view.job.JobActivity
import com.lanvavio.zenvovan.view.job.adapter.OtherCaseInterface
import com.lanvavio.zenvovan.view.job.viewHolder.ClearClickListener
import com.lanvavio.zenvovan.view.job.viewHolder.GridListClickListener
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseCheckBoxViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseEditTextViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseGridListViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseMenuViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseStaffUniformViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseTripGridListViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseWorkSchedulingUpdateTextViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseWorkTimeViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.ParameterClickListener
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import com.lanvavio.zenvovan.view.job.data.EditJobParameter as RowParameter
import com.lanvavio.zenvovan.view.job.data.OtherCaseItem as RowItem

/**
 * Multi-type form adapter: each OtherCaseItem's viewType picks a holder in onCreateViewHolder, and
 * onBindViewHolder fills it from editJobParameter.baseInfoData. jobInterface, editJobParameter and
 * context are lateinit, so the first two must be assigned before the first bind or binding throws.
 * The rows are the job form's other-case holders; they and their grids take the form data as
 * view.job.data's EditJobParameter, built here around the same baseInfoData so their edits land in
 * this adapter's editJobParameter.
 */
class JobEditAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only by the menu row, which hands it to JobEditClickListener; must be assigned before a
     * menu row binds.
     */
    lateinit var jobInterface: JobActivity
    /**
     * Row list in display order; each item's viewType picks the layout and its fieldName picks
     * which baseInfoData field the row reads and writes.
     */
    var items = ArrayList<OtherCaseItem>()
    /**
     * Shared form state: binds read it, and FieldTextWatcher and the two work period listeners
     * write into its baseInfoData, so all rows see one copy.
     */
    lateinit var editJobParameter: EditJobParameter
    /**
     * Overwritten with the parent's context each time a holder is created.
     */
    lateinit var context: Context
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The value returned here reaches onCreateViewHolder, which accepts only 1 to 8 and throws on
     * anything else.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /** Refreshes every row after one row changed data that others read. */
    private fun ActionCallback(adapter: JobEditAdapter2) = object : OtherCaseInterface {
        // Rebinds all rows, so visibility that depends on another row's value is re-evaluated. One
        // callback object is made per bind and passed to that row's grids and clear listeners.
        override fun refresh() = adapter.notifyDataSetChanged()
    }

    /** The form data as the rows and grids take it, sharing this adapter's baseInfoData. */
    private fun rowParameter() = RowParameter(editJobParameter.jobId, editJobParameter.baseInfoData, editJobParameter.contactData, editJobParameter.questions)

    /** The watcher is attached only while the field has focus. */
    private fun watchOnFocus(edit: EditText, watcher: TextWatcher) = View.OnFocusChangeListener { _, focus ->
        if (focus) edit.addTextChangedListener(watcher) else edit.removeTextChangedListener(watcher)
    }

    /**
     * Holders are recycled, so each branch sets visibility, text and listeners from baseInfoData
     * on every bind instead of relying on the view's previous state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of items binds nothing rather than throwing, for example when
        // the list shrank before a rebind.
        val item = items.getOrNull(position) ?: return
        val fieldName = item.fieldName
        //表頭
        val title = item.title
        //附註
        val subTitle = item.subTitle

        // A holder type not listed here is left as it was.
        when (holder) {

            is OtherCaseGridListViewHolder -> {
                // gridRowCount becomes the span count of the grid below; for example, 3 lays the
                // choices out three to a line.
                val numberOfColumns = item.gridRowCount
                val editJobParameter = editJobParameter
                val callback = ActionCallback(this)
                val binding = holder.binding
                val parameter = rowParameter()

                // For tripTime the content is hidden only when trip's value is exactly "3"; an
                // empty or any other trip value shows it.
                if (fieldName.equals("tripTime")) {
                    OtherCaseGridListViewHolder.setViewVisibility(binding.contentLayout, true)
                    //若為差旅等期限(不須等待選是否出差，預設要顯示)
                    val isTrip4 = editJobParameter.baseInfoData.trip.value == "3"
                    if (isTrip4) {
                        OtherCaseGridListViewHolder.setViewVisibility(binding.contentLayout, false)
                    } else {
                        OtherCaseGridListViewHolder.setViewVisibility(binding.contentLayout, true)
                    }
                }


                // The clear control shows only when this field already has a value. tripTime
                // checks tripMonth. Any field name outside these nine throws, so every viewType 1
                // item must use one of them.
                val showDelete = when (fieldName) {
                    "education" -> editJobParameter.baseInfoData.education.value.isNotEmpty()
                    "carLicense" -> editJobParameter.baseInfoData.carLicense.value.isNotEmpty()
                    "workPeriod" -> editJobParameter.baseInfoData.workPeriod.value.isNotEmpty()
                    "trip" -> editJobParameter.baseInfoData.trip.value.isNotEmpty()
                    "cumExperience" -> editJobParameter.baseInfoData.cumExperience.value.isNotEmpty()
                    "tripTime" -> editJobParameter.baseInfoData.tripMonth.value.isNotEmpty()
                    "vacation" -> editJobParameter.baseInfoData.vacation.value.isNotEmpty()
                    "workSchedulingMethod" -> editJobParameter.baseInfoData.workSchedulingMethod.value.isNotEmpty()
                    "manageResponse" -> editJobParameter.baseInfoData.manageResponse.value.isNotEmpty()
                    else -> throw Exception("no list type !!")
                }
                binding.firstText.visibility = if (showDelete) View.VISIBLE else View.GONE
                binding.secondText.text = subTitle
                binding.thirdText.text = title
                // Clear handler for this grid row; the trip grid row passes 1 as the last argument
                // instead of 0.
                val deleteClick = GridListClickListener(holder, parameter, RowItem(fieldName), callback, 0)
                binding.firstText.setOnClickListener(deleteClick)


                //一開始判斷是否要隱藏
                binding.iconImage.visibility = View.GONE

                // The holder's grid adapter is reconfigured on each bind with this row's choices,
                // form data, callback and field, then attached to the RecyclerView below.
                val menu = holder.lazyHolder.value

                // Choices come from the app menu in TalentMenuStore, keyed by the same nine field
                // names as the clear check above; any other name throws.
                val menuItemsList = when (fieldName) {
                    "education" -> TalentMenuStore.getAppMenu().jobEducation
                    "carLicense" -> TalentMenuStore.getAppMenu().carLicense
                    "cumExperience" -> TalentMenuStore.getAppMenu().jobWorkExp
                    "workPeriod" -> TalentMenuStore.getAppMenu().jobWorkPeriod
                    "trip" -> TalentMenuStore.getAppMenu().businessTrip
                    "tripTime" -> TalentMenuStore.getAppMenu().businessTripTime //出差多久
                    "vacation" -> TalentMenuStore.getAppMenu().jobVacation
                    "workSchedulingMethod" -> TalentMenuStore.getAppMenu().workSchedulingMethod
                    "manageResponse" -> TalentMenuStore.getAppMenu().manageResponse
                    else -> throw Exception("menu type not found!!")
                }
                // A new ArrayList is built from the store's list, so the grid does not hold the
                // store's list object.
                menu.items = ArrayList(menuItemsList)
                menu.editJobParameter = parameter
                menu.otherCaseInterface = callback
                menu.otherCaseItem = RowItem(fieldName)
                val tripContext = holder.itemView.context
                // A fresh GridLayoutManager is created on each bind, replacing the one from the
                // previous bind of this holder.
                val layoutManager = GridLayoutManager(tripContext, numberOfColumns)
                val rvContent = binding.recyclerView
                rvContent.layoutManager = layoutManager
                rvContent.adapter = holder.lazyHolder.value
            }

            is OtherCaseMenuViewHolder -> {
                val jobActivity = jobInterface
                val hint = item.hintText
                val editJobParameter = editJobParameter
                val callback = ActionCallback(this)
                val parameter = rowParameter()
                val binding = holder.binding

                val event = binding.menuLayout

                binding.secondText.text = title

                val spinner = binding.firstText
                spinner.hint = hint


                // For each of these five fields the spinner shows the stored text, and the clear
                // control shows when the value is set. The clear control gets a
                // ParameterClickListener with this field's index: subject 0, language 1, expertise
                // 2, license 3, skill 4. Any other field name leaves the spinner text and clear
                // control as a previous bind left them.
                when (fieldName) {
                    //科系
                    "subject" -> {
                        spinner.text = editJobParameter.baseInfoData.subject.text
                        val status = editJobParameter.baseInfoData.subject.value.isNotEmpty()
                        binding.thirdText.visibility = if (status) View.VISIBLE else View.GONE
                        val deleteClick = ParameterClickListener(parameter, callback, 0)
                        binding.thirdText.setOnClickListener(deleteClick)
                    }
                    "language" -> {
                        spinner.text = editJobParameter.baseInfoData.language.text
                        val status = editJobParameter.baseInfoData.language.value.isNotEmpty()
                        binding.thirdText.visibility = if (status) View.VISIBLE else View.GONE
                        val deleteClick = ParameterClickListener(parameter, callback, 1)
                        binding.thirdText.setOnClickListener(deleteClick)
                    }
                    "expertise" -> {
                        spinner.text = editJobParameter.baseInfoData.expertise.text
                        val status = editJobParameter.baseInfoData.expertise.value.isNotEmpty()
                        binding.thirdText.visibility = if (status) View.VISIBLE else View.GONE
                        val deleteClick = ParameterClickListener(parameter, callback, 2)
                        binding.thirdText.setOnClickListener(deleteClick)
                    }
                    "skill" -> {
                        spinner.text = editJobParameter.baseInfoData.skill.text
                        val status = editJobParameter.baseInfoData.skill.value.isNotEmpty()
                        binding.thirdText.visibility = if (status) View.VISIBLE else View.GONE
                        val deleteClick = ParameterClickListener(parameter, callback, 4)
                        binding.thirdText.setOnClickListener(deleteClick)
                    }
                    "license" -> {
                        spinner.text = editJobParameter.baseInfoData.license.text
                        val status = editJobParameter.baseInfoData.license.value.isNotEmpty()
                        binding.thirdText.visibility = if (status) View.VISIBLE else View.GONE
                        val deleteClick = ParameterClickListener(parameter, callback, 3)
                        binding.thirdText.setOnClickListener(deleteClick)
                    }
                }
                //彈出選單
                val spinnerClick = JobEditClickListener(jobActivity, item, editJobParameter)
                // The whole menu layout opens the selection. The listener gets the adapter's own
                // editJobParameter, not the row parameter made by rowParameter().
                event.setOnClickListener(spinnerClick)
            }

            is OtherCaseWorkTimeViewHolder -> {
                val editJobParameter = editJobParameter
                val callback = ActionCallback(this)
                //由field name取得watcher
                val watcher = getWatcher(fieldName)
                val binding = holder.binding
                // The icon is hidden on every bind.
                binding.imageView.visibility = View.GONE
                val start = editJobParameter.baseInfoData.workPeriodStart.text
                binding.valueLabel.text = start
                val end = editJobParameter.baseInfoData.workPeriodEnd.text
                binding.endLabel.text = end
                // Despite its name, endClick is the startLabel view, and it acts as the clear
                // control for both work period times.
                val endClick = binding.startLabel

                val workPeriodStartString = editJobParameter.baseInfoData.workPeriodStart.value
                val workPeriodEndString = editJobParameter.baseInfoData.workPeriodEnd.value

                // The clear control shows if either time has a value; for example, a start set
                // with an empty end still shows it.
                if (workPeriodStartString.isNotEmpty() || workPeriodEndString.isNotEmpty()) {
                    endClick.visibility = View.VISIBLE
                } else {
                    endClick.visibility = View.GONE
                }
                // Clears through ParameterClickListener with index 6, then rebinds through the
                // callback.
                endClick.setOnClickListener(ParameterClickListener(rowParameter(), callback, 6))



                //錯誤訊息
                val error = binding.timeLabel
                error.text = item.errorMsg
                val layoutE = binding.divider
                // The error divider shows only when the item carries an error message.
                ViewUtils.setVisible(layoutE, item.errorMsg.isNotEmpty())

                val workEdit = binding.editText
                val listener = watchOnFocus(workEdit, watcher)
                // getWatcher returns the same instance for a field name every time, so the removal
                // on focus loss detaches exactly the watcher added on focus gain.
                workEdit.onFocusChangeListener = listener
                val workPeriodTime = editJobParameter.baseInfoData.workPeriodInterval.value

                // Text is written only when a value is stored. Because the watcher is attached
                // only while focused, this setText normally does not write back. FieldTextWatcher
                // stores into workPeriodInterval only when this row's fieldName is
                // "workPeriodTime".
                if (workPeriodTime.isNotEmpty()) workEdit.setText(workPeriodTime)

                editJobParameter.baseInfoData.jobFeature13.let {
                    val checkBox = binding.firstCheckBox
                    // The box is checked only when the value is exactly "1"; empty or any other
                    // value leaves it unchecked.
                    val status = it.value == "1"
                    // The listener is removed before setting isChecked, so setting the bound state
                    // does not fire JobFeature13CheckListener and write back; it is reattached
                    // afterwards.
                    checkBox.setOnCheckedChangeListener(null)
                    checkBox.isChecked = status
                    checkBox.setOnCheckedChangeListener(JobFeature13CheckListener(editJobParameter))
                }
                //工作時段間隔
                editJobParameter.baseInfoData.workPeriodIntervalCheck.let {
                    val checkBox = binding.secondCheckBox
                    val status = it.value == "1"
                    checkBox.setOnCheckedChangeListener(null)
                    checkBox.isChecked = status
                    val timePicVisible = if (status) View.VISIBLE else View.GONE
                    // The interval section shows only while workPeriodIntervalCheck is "1". The
                    // listener below also gets the binding.
                    binding.layoutSectionFour.visibility = timePicVisible
                    checkBox.setOnCheckedChangeListener(
                        WorkPeriodIntervalCheckListener(
                            editJobParameter,
                            binding)
                    )
                }

                //工作時段開始及結束選擇
                val beforeHour = Ref.IntRef()
                // Mutable int holders start at 0 and keep that value when no time is set; the time
                // listeners below receive these same holders.
                val afterHour = Ref.IntRef()
                val beforeMin = Ref.IntRef()
                val afterMin = Ref.IntRef()

                // Stored text must be "hour:minute" with integer parts; for example, "09:30" gives
                // hour 9 and minute 30. Text without a colon makes component2 throw, and
                // non-numeric parts make toInt throw.
                if (editJobParameter.baseInfoData.workPeriodStart.text != "") {
                    beforeHour.element = editJobParameter.baseInfoData.workPeriodStart.text
                        .split(":").component1().toInt()
                    beforeMin.element = editJobParameter.baseInfoData.workPeriodStart.text
                        .split(":").component2().toInt()
                }
                if (editJobParameter.baseInfoData.workPeriodEnd.text != "") {
                    afterHour.element = editJobParameter.baseInfoData.workPeriodEnd.text
                        .split(":").component1().toInt()
                    afterMin.element = editJobParameter.baseInfoData.workPeriodEnd.text
                        .split(":").component2().toInt()
                }
                // Start-time picker, given 1, the start hour and minute holders and this adapter.
                binding.layoutSectionThree.setOnClickListener(WorkStartTimeListener(1, beforeHour, this, beforeMin))
                // End-time picker, given this adapter and the end hour and minute holders.
                binding.layoutSectionTwo.setOnClickListener(WorkEndTimeListener(this, afterHour, afterMin))
            }
            is OtherCaseEditTextViewHolder -> {
                val hint = item.hintText
                val editJobParameter = editJobParameter
                //由field name取得watcher
                val watcher = getWatcher(fieldName)

                val binding = holder.binding
                // The subtitle goes into hintText; the EditText's own hint comes from
                // item.hintText.
                binding.hintText.text = subTitle
                val edit = binding.inputField
                edit.hint = hint
                binding.iconImage.visibility = View.GONE

                binding.labelText.text = item.errorMsg
                val layout = binding.dividerView
                ViewUtils.setVisible(layout, item.errorMsg.isNotEmpty())

                val workPeriodListener = watchOnFocus(edit, watcher)
                // Same focus-bound watcher scheme as the work time row; the watcher stores text
                // only for "vacationComment" and "otherCondition".
                edit.onFocusChangeListener = workPeriodListener

                // Only these two fields load stored text; any other field name leaves oldText
                // empty, so the EditText is cleared.
                var oldText = ""
                when (fieldName) {
                    "vacationComment" -> oldText = editJobParameter.baseInfoData.vacationComment.value
                    "otherCondition" -> oldText = editJobParameter.baseInfoData.otherCondition.value
                }

                // Written even when empty, so text left in a recycled EditText is cleared.
                edit.setText(oldText)
            }
            is OtherCaseWorkSchedulingUpdateTextViewHolder -> {
                val numberOfColumns = item.gridRowCount
                val hint = item.hintText
                val editJobParameter = editJobParameter
                val callback = ActionCallback(this)
                //由field name取得watcher
                val watcher = getWatcher(fieldName)
                val binding = holder.binding
                binding.thirdTextView.text = subTitle
                binding.fourthTextView.text = title
                val desc = binding.secondTextView
                // The clear control shows only when a scheduling choice is stored.
                desc.visibility =
                    if (editJobParameter.baseInfoData.workSchedulingUpdate.value.isNotEmpty())
                        View.VISIBLE else View.GONE
                // ClearClickListener with index 1; the staff uniform row uses 0.
                desc.setOnClickListener(ClearClickListener(rowParameter(), callback, 1))

                val menu = holder.lazyHolder.value
                val menuItemsList = TalentMenuStore.getAppMenu().workSchedulingUpdate
                menu.items = ArrayList(menuItemsList)
                // Another rowParameter() instance, separate from the one given to the clear
                // listener but sharing the same baseInfoData, so both write to one place.
                menu.editJobParameter = rowParameter()
                menu.otherCaseInterface = callback
                menu.otherCaseItem = RowItem(fieldName)
                val tripContext = holder.itemView.context
                val layoutManager = GridLayoutManager(tripContext, numberOfColumns)
                val rvContent = binding.scheduleRecyclerView
                rvContent.layoutManager = layoutManager
                rvContent.adapter = holder.lazyHolder.value

                //其他說明
                val inputEdit = binding.inputEditText
                inputEdit.hint = hint
                val textFb = binding.firstTextView
                textFb.text = item.errorMsg
                val mLayout1 = binding.divider
                ViewUtils.setVisible(mLayout1, item.errorMsg.isNotEmpty())
                val mFocusListener1 = watchOnFocus(inputEdit, watcher)
                // This row's fieldName is expected to be "workSchedulingUpdate", which
                // FieldTextWatcher stores into workSchedulingUpdateDescription.
                inputEdit.onFocusChangeListener = mFocusListener1

                val workSchedulingUpdateDescText =
                    editJobParameter.baseInfoData.workSchedulingUpdateDescription.value
                // Loaded only when non-empty; otherwise the EditText keeps whatever text it
                // already holds.
                if (workSchedulingUpdateDescText.isNotEmpty()) inputEdit.setText(
                    workSchedulingUpdateDescText
                )

                val ll = binding.contentLayout
                // The description block shows only when the scheduling value is exactly "4". It is
                // re-evaluated only on a rebind, such as the one the callback's refresh causes.
                val overTimeStatus = "4" == editJobParameter.baseInfoData.workSchedulingUpdate.value
                ll.visibility = if (overTimeStatus) View.VISIBLE else View.GONE
            }
            is OtherCaseStaffUniformViewHolder -> {
                val numberOfColumns = item.gridRowCount
                val hint =item.hintText
                val editJobParameter = editJobParameter
                val callback = ActionCallback(this)
                //由field name取得watcher
                val watcher = getWatcher(fieldName)
                val binding = holder.binding
                binding.secondText.text = subTitle
                binding.thirdText.text = title

                // The icon is hidden on every bind.
                binding.iconImage.visibility = View.GONE
                val desc = binding.firstText

                desc.visibility =
                    if (editJobParameter.baseInfoData.staffUniform.value.isNotEmpty())
                        View.VISIBLE else View.GONE

                // ClearClickListener with index 0; the clear control shows only when staffUniform
                // has a value.
                desc.setOnClickListener(ClearClickListener(rowParameter(), callback, 0))

                val menu = holder.lazyHolder.value
                val menuItemsList = TalentMenuStore.getAppMenu().staffUniform

                menu.items = ArrayList(menuItemsList)
                menu.editJobParameter = rowParameter()
                menu.otherCaseInterface = callback
                menu.otherCaseItem = RowItem(fieldName)

                val tripContext = holder.itemView.context
                val layoutManager = GridLayoutManager(tripContext, numberOfColumns)
                val rvContent = binding.recyclerView
                rvContent.layoutManager = layoutManager
                rvContent.adapter = holder.lazyHolder.value

                //其他說明
                val inputEdit = binding.inputField
                inputEdit.hint = hint
                val textFb = binding.titleText
                textFb.text = item.errorMsg
                val mLayout1 = binding.dividerView
                ViewUtils.setVisible(mLayout1, item.errorMsg.isNotEmpty())
                val mFocusListener1 = watchOnFocus(inputEdit, watcher)
                // The watcher for "staffUniform" stores typed text into staffUniformRemark, not
                // into staffUniform itself.
                inputEdit.onFocusChangeListener = mFocusListener1

                val getStaffUniformDesc = editJobParameter.baseInfoData.staffUniformRemark.value
                // As in the other rows, the remark is written only when non-empty.
                if (getStaffUniformDesc.isNotEmpty()) inputEdit.setText(getStaffUniformDesc)
            }

            is OtherCaseCheckBoxViewHolder -> {
                val editJobParameter = editJobParameter
                val binding = holder.binding
                val rvContent = binding.recyclerView
                // A vertical list rather than a grid; this row's adapter gets items and form data
                // but no callback or OtherCaseItem.
                rvContent.layoutManager = LinearLayoutManager(holder.itemView.context)
                val menu = holder.lazyItemFactory.value
                menu.items = ArrayList(TalentMenuStore.getAppMenu().jobIentity)
                menu.editJobParameter = rowParameter()
                binding.recyclerView.adapter = holder.lazyItemFactory.value
            }
            is OtherCaseTripGridListViewHolder -> {
                val editJobParameter = editJobParameter
                val callback = ActionCallback(this)
                val binding = holder.binding
                val parameter = rowParameter()
                // The header shows only when trip has a value other than "3"; an empty value or
                // "3" hides it.
                if (!(editJobParameter.baseInfoData.trip.value == "3")) {
                    if (editJobParameter.baseInfoData.trip.value.isNotEmpty())
                        binding.headerLayout.visibility = View.VISIBLE
                    else binding.headerLayout.visibility = View.GONE
                } else {
                    binding.headerLayout.visibility = View.GONE
                }
                // The first clear control follows hasTripValue for this row's field; the fourth
                // follows hasTripValue for "tripTime".
                val tripStatus =
                    OtherCaseTripGridListViewHolder.hasTripValue(editJobParameter.baseInfoData, fieldName)
                binding.firstTextView.visibility = if (tripStatus) View.VISIBLE else View.GONE
                binding.fourthTextView.visibility =
                    if (OtherCaseTripGridListViewHolder.hasTripValue(
                            editJobParameter.baseInfoData,
                            "tripTime"
                        )
                    )
                        View.VISIBLE
                    else
                        View.GONE

                // Passes 1 where the plain grid row passes 0.
                val tripDeleteClick = GridListClickListener(holder, parameter, RowItem(fieldName), callback, 1)
                binding.firstTextView.setOnClickListener(tripDeleteClick)
                // This ParameterClickListener takes the holder, unlike the index-based form used
                // in other rows.
                val clearOutTimeClick = ParameterClickListener(holder, parameter, callback)
                binding.fourthTextView.setOnClickListener(clearOutTimeClick)
                binding.secondTextView.text = subTitle

                binding.thirdTextView.text = title
                //動態載入menu
                val editor = holder.menuLazy.value
                // The trip choices come from getTripMenu("trip"), and the grid uses a fixed 3
                // columns instead of item.gridRowCount.
                val menuItemsList = OtherCaseTripGridListViewHolder.getTripMenu("trip")
                editor.items = ArrayList(menuItemsList)
                editor.editJobParameter = parameter
                editor.otherCaseInterface = callback
                editor.otherCaseItem = RowItem(fieldName)

                val tripContext = holder.itemView.context
                val layoutManager = GridLayoutManager(tripContext, 3)
                val rvContent = binding.firstRecyclerView
                rvContent.layoutManager = layoutManager
                rvContent.adapter = holder.menuLazy.value

                binding.fifthTextView.text = "(單選)"
                // The item's nested tripTime supplies the texts for the second grid section.
                val tripTime = item.tripTime
                //如果出差多久有 帶子選項
                binding.sixthTextView.text = tripTime.subTitle
                binding.thirdTextView.text = tripTime.title


                // The second grid uses the holder's gridListAdapter with tripTime choices. It
                // shares the same parameter and callback, keeps this row's fieldName as its
                // OtherCaseItem, and has tripTimeMode turned on.
                val editor2 = holder.gridListAdapter
                val menuItemsList2 = OtherCaseTripGridListViewHolder.getTripMenu("tripTime")
                editor2.items = ArrayList(menuItemsList2)
                editor2.editJobParameter = parameter
                editor2.otherCaseInterface = callback
                editor2.otherCaseItem = RowItem(fieldName)
                editor2.tripTimeMode = true
                val layoutManager2 = GridLayoutManager(tripContext, 3)
                val rvContent2 = binding.secondRecyclerView
                rvContent2.layoutManager = layoutManager2
                rvContent2.adapter = holder.gridListAdapter

            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // context is reassigned on every holder creation.
        context = viewGroup.context
        // View types map to layouts: 1 grid, 2 menu, 3 checkbox list, 4 work time, 5 trip grids, 6
        // text input, 7 scheduling, 8 staff uniform.
        return when (viewType) {
            1 -> {
                val binding = ItemOtherCaseGridListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
                OtherCaseGridListViewHolder(binding)
            }
            2 ->{
                val binding = ItemOtherCaseMenuBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
                OtherCaseMenuViewHolder(binding)
            }
            3 -> {
                val binding = ItemOtherCaseCheckBoxBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
                OtherCaseCheckBoxViewHolder(binding)
            }
            5 -> {
                val binding = ItemOtherCaseTripGridListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                OtherCaseTripGridListViewHolder(binding)
            }
            4 -> {
                val binding = ItemOtherCaseTimeSelectBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                OtherCaseWorkTimeViewHolder(binding)
            }
            6 -> {
                val binding =
                    ItemOtherCaseInputBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
                OtherCaseEditTextViewHolder(binding)
            }
            7 -> {
                val binding = ItemOtherCaseWorkSchedulingUpdateBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                OtherCaseWorkSchedulingUpdateTextViewHolder(binding)
            }
            8 -> {
                val binding = ItemOtherCaseStaffUniformBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
                OtherCaseStaffUniformViewHolder(binding)
            }
            else -> throw Exception("view type not found!!")
        }
    }


    /**
     * One watcher per field name, kept for the adapter's lifetime and shared by every row bound
     * with that name.
     */
    private val watchers: MutableMap<String, TextWatcher> = mutableMapOf()

    /**
     * Creates the watcher the first time a field name is requested and returns that same instance
     * afterwards, which the focus listeners rely on to remove it.
     */
    fun getWatcher(fieldName: String): TextWatcher {
        var watcher = watchers[fieldName]
        if (watcher == null) {
            watcher = FieldTextWatcher(fieldName)
            watchers[fieldName] = watcher
        }

        return watcher
    }

    /**
     * As an inner class, it reads the outer editJobParameter on each change, so it writes into
     * whatever parameter is assigned at that moment.
     */
    inner class FieldTextWatcher(
        private val fieldName: String
    ) : TextWatcher {

        /**
         * Left empty; only afterTextChanged stores anything.
         */
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is stored as an empty string.
            val editString = s?.toString() ?: ""

            val parameter = editJobParameter
            val baseInfoData = parameter.baseInfoData

            // Writes the typed string into both value and text of the matching field. A field name
            // outside these five is ignored, so its text is never stored.
            when (fieldName) {
                "vacationComment" -> {
                    baseInfoData.vacationComment.value = editString
                    baseInfoData.vacationComment.text = editString
                }
                "otherCondition" -> {
                    baseInfoData.otherCondition.value = editString
                    baseInfoData.otherCondition.text = editString
                }
                "workPeriodTime" -> {
                    baseInfoData.workPeriodInterval.value = editString
                    baseInfoData.workPeriodInterval.text = editString
                }
                "workSchedulingUpdate" -> {
                    baseInfoData.workSchedulingUpdateDescription.value = editString
                    baseInfoData.workSchedulingUpdateDescription.text = editString
                }
                //着裝
                "staffUniform" -> {
                    baseInfoData.staffUniformRemark.value = editString
                    baseInfoData.staffUniformRemark.text = editString
                }
            }
        }
    }

}
