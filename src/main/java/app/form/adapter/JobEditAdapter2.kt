package app.form.adapter

import app.events.ActionCallback
import app.zenvovan.listeners.InterviewDetailClickListener
import settings.listeners.MultiClickListener
import app.messages.actions.MessageFunction
import action.SelectionClearAction
import app.talent.state.TalentMenuStore
import app.model.MenuClickListener
import expertise.ExpertiseClickListener
import app.common.ViewUtils
import app.view.setOnDebouncedClickListener
import timepicker.WorkStartTimeListener
import app.form.model.EditJobParameter
import app.form.model.OtherCaseItem
import app.job.AddressHolder
import app.job.ButtonHolder
import app.job.ClearDelegateListener
import app.job.ClearFieldClickListener
import app.job.CollapsibleViewHolder
import app.job.FieldFocusListener
import app.job.FocusWatcher
import app.job.JobEditClickListener
import app.job.JobFeature13CheckListener
import app.job.LanguageClearListener
import app.job.NumberFieldHolder
import app.job.RadioHolder
import app.job.SpinnerHolder
import app.job.TitleFocusListener
import app.job.TitleHolder
import app.job.TripMenuViewHolder
import app.job.UniformFocusListener
import app.job.WorkPeriodIntervalCheckListener
import app.talent.ClickListener
import app.talent.LicenseClickListener
import app.ui.binding.ButtonHolderBinding
import app.ui.binding.ItemBinding
import app.ui.binding.JobBinding
import app.ui.binding.ListBinding
import app.ui.binding.OtherCaseBinding
import app.ui.binding.CustomSelectionBinding
import app.ui.binding.StaffUniformBinding
import app.ui.binding.WorkSchedulingBinding
import com.lanvavio.zenvovan.view.job.JobActivity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Multi-type form adapter: each OtherCaseItem's viewType picks a holder in onCreateViewHolder, and
 * onBindViewHolder fills it from editJobParameter.baseInfoData. jobInterface, editJobParameter and
 * context are lateinit, so the first two must be assigned before the first bind or binding throws.
 */
class JobEditAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var jobInterface: JobActivity
    var items = ArrayList<OtherCaseItem>()
    lateinit var editJobParameter: EditJobParameter
    lateinit var context: Context
    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of items leaves the holder as it was instead of throwing.
        val item = items.getOrNull(position) ?: return
        val fieldName = item.fieldName
        //表頭
        val title = item.title
        //附註
        val subTitle = item.subTitle

        when (holder) {

            is CollapsibleViewHolder -> {
                val numberOfColumns = item.gridRowCount
                val editJobParameter = editJobParameter
                val callback = ActionCallback(this)
                val binding = holder.binding

                // For "tripTime" the section starts expanded, then collapses only when trip.value
                // is "3"; any other trip value, including empty, keeps it expanded.
                if (fieldName.equals("tripTime")) {
                    CollapsibleViewHolder.setExpanded(binding.b, true)
                    //若為差旅等期限(不須等待選是否出差，預設要顯示)
                    val isTrip4 = editJobParameter.baseInfoData.trip.value == "3"
                    if (isTrip4) {
                        CollapsibleViewHolder.setExpanded(binding.b, false)
                    } else {
                        CollapsibleViewHolder.setExpanded(binding.b, true)
                    }
                }


                // Delete button shows only while the matching field has a value. Any fieldName
                // outside these nine throws, so an item bound to this holder must carry one of
                // them.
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
                binding.e.visibility = if (showDelete) View.VISIBLE else View.GONE
                binding.g.text = subTitle
                binding.f.text = title
                val deleteClick = ClearFieldClickListener(holder, editJobParameter, item, callback)
                binding.e.setOnClickListener(deleteClick)


                //一開始判斷是否要隱藏
                binding.c.visibility = View.GONE

                val menu = holder.editor.value

                // Same nine names as the delete check above; a name added to one list has to be
                // added to the other, or binding throws.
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
                menu.items = menuItemsList
                menu.editJobParameter = editJobParameter
                menu.callback = callback
                menu.item = item
                val tripContext = holder.itemView.context
                // Column count comes from item.gridRowCount; GridLayoutManager rejects a span
                // count below 1.
                val layoutManager = GridLayoutManager(tripContext, numberOfColumns)
                val rvContent = binding.d
                rvContent.layoutManager = layoutManager
                rvContent.adapter = holder.editor.value
            }

            is SpinnerHolder -> {
                val jobActivity = jobInterface
                val hint = item.selectKeys
                val editJobParameter = editJobParameter
                val callback = ActionCallback(this)
                val binding = holder.binding

                val event = binding.f

                binding.d.text = subTitle

                val spinner = binding.c
                spinner.hint = hint


                // Only these five names set the text and delete button; any other name leaves the
                // spinner text and delete visibility as the recycled holder last had them.
                when (fieldName) {
                    //科系
                    "subject" -> {
                        spinner.text = editJobParameter.baseInfoData.subject.text
                        val status = editJobParameter.baseInfoData.subject.value.isNotEmpty()
                        binding.e.visibility = if (status) View.VISIBLE else View.GONE
                        // Each field gets its own clear listener; the leading number is passed
                        // through unchanged to that listener.
                        val deleteClick = InterviewDetailClickListener(4, editJobParameter, callback)
                        binding.e.setOnClickListener(deleteClick)
                    }
                    "language" -> {
                        spinner.text = editJobParameter.baseInfoData.language.text
                        val status = editJobParameter.baseInfoData.language.value.isNotEmpty()
                        binding.e.visibility = if (status) View.VISIBLE else View.GONE
                        val deleteClick = LanguageClearListener(editJobParameter, callback)
                        binding.e.setOnClickListener(deleteClick)
                    }
                    "expertise" -> {
                        spinner.text = editJobParameter.baseInfoData.expertise.text
                        val status = editJobParameter.baseInfoData.expertise.value.isNotEmpty()
                        binding.e.visibility = if (status) View.VISIBLE else View.GONE
                        val deleteClick = ExpertiseClickListener(1, editJobParameter, callback)
                        binding.e.setOnClickListener(deleteClick)
                    }
                    "skill" -> {
                        spinner.text = editJobParameter.baseInfoData.skill.text
                        val status = editJobParameter.baseInfoData.skill.value.isNotEmpty()
                        binding.e.visibility = if (status) View.VISIBLE else View.GONE
                        val deleteClick = MenuClickListener(1, editJobParameter, callback)
                        binding.e.setOnClickListener(deleteClick)
                    }
                    "license" -> {
                        spinner.text = editJobParameter.baseInfoData.license.text
                        val status = editJobParameter.baseInfoData.license.value.isNotEmpty()
                        binding.e.visibility = if (status) View.VISIBLE else View.GONE
                        val deleteClick = LicenseClickListener(1, editJobParameter, callback)
                        binding.e.setOnClickListener(deleteClick)
                    }
                }
                //彈出選單
                val spinnerClick = JobEditClickListener(jobActivity, item, editJobParameter)
                event.setOnClickListener(spinnerClick)
            }

            is AddressHolder -> {
                val editJobParameter = editJobParameter
                val callback = ActionCallback(this)
                //由field name取得watcher
                val watcher = getWatcher(fieldName)
                val binding = holder.binding
                binding.i.visibility = View.GONE
                val start = editJobParameter.baseInfoData.workPeriodStart.text
                binding.n.text = start
                val end = editJobParameter.baseInfoData.workPeriodEnd.text
                binding.m.text = end
                val endClick = binding.l

                val workPeriodStartString = editJobParameter.baseInfoData.workPeriodStart.value
                val workPeriodEndString = editJobParameter.baseInfoData.workPeriodEnd.value

                // The clear button shows when either start or end is set, and its listener clears
                // both.
                if (workPeriodStartString.isNotEmpty() || workPeriodEndString.isNotEmpty()) {
                    endClick.visibility = View.VISIBLE
                } else {
                    endClick.visibility = View.GONE
                }
                endClick.setOnClickListener(MultiClickListener(4, editJobParameter, callback))



                //錯誤訊息
                val error = binding.j
                error.text = item.errorMsg
                val layoutE = binding.k
                ViewUtils.setVisible(layoutE, item.errorMsg.isNotEmpty())

                val listener = TitleFocusListener(binding, watcher)
                val workEdit = binding.h
                workEdit.onFocusChangeListener = listener
                val workPeriodTime = editJobParameter.baseInfoData.workPeriodInterval.value

                // Only written when non-empty, so an empty stored value leaves whatever text the
                // recycled EditText already had.
                if (workPeriodTime.isNotEmpty()) workEdit.setText(workPeriodTime)

                editJobParameter.baseInfoData.jobFeature13.let {
                    val checkBox = binding.b
                    val status = it.value == "1"
                    // The listener is removed before isChecked is set, so setting the stored state
                    // during bind does not fire the listener and write the value back as if the
                    // user had changed it.
                    checkBox.setOnCheckedChangeListener(null)
                    checkBox.isChecked = status
                    checkBox.setOnCheckedChangeListener(JobFeature13CheckListener(editJobParameter))
                }
                //工作時段間隔
                editJobParameter.baseInfoData.workPeriodIntervalCheck.let {
                    val checkBox = binding.c
                    val status = it.value == "1"
                    // Same detach-then-set order as above; the time-picker row visibility follows
                    // the stored "1" flag.
                    checkBox.setOnCheckedChangeListener(null)
                    checkBox.isChecked = status
                    val timePicVisible = if (status) View.VISIBLE else View.GONE
                    binding.g.visibility = timePicVisible
                    checkBox.setOnCheckedChangeListener(
                        WorkPeriodIntervalCheckListener(
                            editJobParameter,
                            binding)
                    )
                }

                //工作時段開始及結束選擇
                val beforeHour = Ref.IntRef()
                val afterHour = Ref.IntRef()
                val beforeMin = Ref.IntRef()
                val afterMin = Ref.IntRef()

                // Expects "HH:mm" text, e.g. "09:30" gives hour 9 and minute 30. Text without a
                // colon, or with a non-numeric part, throws during bind.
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
                binding.f.setOnClickListener(WorkStartTimeListener(1, beforeHour, this, beforeMin))
                binding.e.setOnClickListener(WorkEndTimeListener(this, afterHour, afterMin))
            }
            is ButtonHolder -> {
                val hint = item.selectKeys
                val editJobParameter = editJobParameter
                //由field name取得watcher
                val watcher = getWatcher(fieldName)

                val binding = holder.binding
                binding.d.text = subTitle
                val edit = binding.e
                edit.hint = hint
                binding.f.visibility = View.GONE

                binding.c.text = item.errorMsg
                val layout = binding.g
                ViewUtils.setVisible(layout, item.errorMsg.isNotEmpty())

                val workPeriodListener = FieldFocusListener(binding, watcher)
                edit.onFocusChangeListener = workPeriodListener

                // Only these two fields load stored text; any other field name leaves oldText
                // empty, so nothing is written into the EditText.
                var oldText = ""
                when (fieldName) {
                    "vacationComment" -> oldText = editJobParameter.baseInfoData.vacationComment.value
                    "otherCondition" -> oldText = editJobParameter.baseInfoData.otherCondition.value
                }

                // Skipped when empty, so text left in a recycled EditText is not cleared.
                if (oldText.isNotEmpty()) edit.setText(oldText)
            }
            is RadioHolder -> {
                val numberOfColumns = item.gridRowCount
                val hint = item.selectKeys
                val editJobParameter = editJobParameter
                val callback = ActionCallback(this)
                //由field name取得watcher
                val watcher = getWatcher(fieldName)
                val binding = holder.binding
                binding.i.text = subTitle
                binding.h.text = title
                val desc = binding.g
                // The clear link shows only while workSchedulingUpdate has a value.
                desc.visibility =
                    if (editJobParameter.baseInfoData.workSchedulingUpdate.value.isNotEmpty())
                        View.VISIBLE else View.GONE
                desc.setOnDebouncedClickListener(MessageFunction(2, editJobParameter, callback))

                val menu = holder.tripSelector.value
                val menuItemsList = TalentMenuStore.getAppMenu().workSchedulingUpdate
                menu.items = menuItemsList
                menu.editJobParameter = editJobParameter
                menu.callback = callback
                menu.item = item
                val tripContext = holder.itemView.context
                val layoutManager = GridLayoutManager(tripContext, numberOfColumns)
                val rvContent = binding.d
                rvContent.layoutManager = layoutManager
                rvContent.adapter = holder.tripSelector.value

                //其他說明
                val inputEdit = binding.c
                inputEdit.hint = hint
                val textFb = binding.e
                textFb.text = item.errorMsg
                val mLayout1 = binding.f
                ViewUtils.setVisible(mLayout1, item.errorMsg.isNotEmpty())
                val mFocusListener1 = FocusWatcher(binding, watcher, 1)
                inputEdit.onFocusChangeListener = mFocusListener1

                val workSchedulingUpdateDescText =
                    editJobParameter.baseInfoData.workSchedulingUpdateDescription.value
                if (workSchedulingUpdateDescText.isNotEmpty()) inputEdit.setText(
                    workSchedulingUpdateDescText
                )

                val ll = binding.b
                // The extra layout shows only when workSchedulingUpdate is exactly "4".
                val overTimeStatus = "4" == editJobParameter.baseInfoData.workSchedulingUpdate.value
                ll.visibility = if (overTimeStatus) View.VISIBLE else View.GONE
            }
            is NumberFieldHolder -> {
                val numberOfColumns = item.gridRowCount
                val hint =item.selectKeys
                val editJobParameter = editJobParameter
                val callback = ActionCallback(this)
                //由field name取得watcher
                val watcher = getWatcher(fieldName)
                val binding = holder.binding
                binding.i.text = subTitle
                binding.h.text = title

                binding.c.visibility = View.GONE
                val desc = binding.g

                // The clear link shows only while staffUniform has a value; 6 is passed to
                // SelectionClearAction unchanged.
                desc.visibility =
                    if (editJobParameter.baseInfoData.staffUniform.value.isNotEmpty())
                        View.VISIBLE else View.GONE

                desc.setOnDebouncedClickListener(SelectionClearAction(6, editJobParameter, callback))

                val menu = holder.tripSelector.value
                val menuItemsList = TalentMenuStore.getAppMenu().staffUniform

                menu.items = menuItemsList
                menu.editJobParameter = editJobParameter
                menu.callback = callback
                menu.item = item

                val tripContext = holder.itemView.context
                val layoutManager = GridLayoutManager(tripContext, numberOfColumns)
                val rvContent = binding.d
                rvContent.layoutManager = layoutManager
                rvContent.adapter = holder.tripSelector.value

                //其他說明
                val inputEdit = binding.b
                inputEdit.hint = hint
                val textFb = binding.e
                textFb.text = item.errorMsg
                val mLayout1 = binding.f
                ViewUtils.setVisible(mLayout1, item.errorMsg.isNotEmpty())
                val mFocusListener1 = UniformFocusListener(binding, watcher)
                inputEdit.onFocusChangeListener = mFocusListener1

                val getStaffUniformDesc = editJobParameter.baseInfoData.staffUniformRemark.value
                if (getStaffUniformDesc.isNotEmpty()) inputEdit.setText(getStaffUniformDesc)
            }

            is TitleHolder -> {
                val editJobParameter = editJobParameter
                val binding = holder.binding
                val rvContent = binding.b
                rvContent.layoutManager = LinearLayoutManager(holder.itemView.context)
                val menu = holder.tripSelector.value
                // This holder sets no callback or item on the menu, unlike the other menu holders.
                menu.items = TalentMenuStore.getAppMenu().jobIentity
                menu.editJobParameter = editJobParameter
                binding.b.adapter = holder.tripSelector.value
            }
            is TripMenuViewHolder -> {
                val editJobParameter = editJobParameter
                val callback = ActionCallback(this)
                val binding = holder.binding
                // The trip delete row shows only for a non-empty trip value other than "3".
                if (!(editJobParameter.baseInfoData.trip.value == "3")) {
                    if (editJobParameter.baseInfoData.trip.value.isNotEmpty())
                        binding.h.visibility = View.VISIBLE
                    else binding.h.visibility = View.GONE
                } else {
                    binding.h.visibility = View.GONE
                }
                val tripStatus =
                    TripMenuViewHolder.isFilled(editJobParameter.baseInfoData, fieldName)
                binding.d.visibility = if (tripStatus) View.VISIBLE else View.GONE
                binding.g.visibility =
                    if (TripMenuViewHolder.isFilled(
                            editJobParameter.baseInfoData,
                            "tripTime"
                        )
                    )
                        View.VISIBLE
                    else
                        View.GONE

                val tripDeleteClick = ClearDelegateListener(holder, editJobParameter, item, callback)
                binding.d.setOnClickListener(tripDeleteClick)
                val clearOutTimeClick = ClickListener(holder, editJobParameter, callback)
                binding.g.setOnClickListener(clearOutTimeClick)
                binding.f.text = subTitle

                binding.e.text = title
                //動態載入menu
                val editor = holder.tripSelector.value
                val menuItemsList = TripMenuViewHolder.loadMenu("trip")
                editor.items = menuItemsList
                editor.editJobParameter = editJobParameter
                editor.callback = callback
                editor.item = item

                val tripContext = holder.itemView.context
                // Trip choices are always laid out three per row, whatever gridRowCount says.
                val layoutManager = GridLayoutManager(tripContext, 3)
                val rvContent = binding.b
                rvContent.layoutManager = layoutManager
                rvContent.adapter = holder.tripSelector.value

                // Fixed label marking the section as single-choice.
                binding.i.text = "(單選)"
                val tripTime = item.tripTime
                //如果出差多久有 帶子選項
                binding.j.text = tripTime.subTitle
                // Overwrites binding.e, which was set to the item's title above, with the tripTime
                // title.
                binding.e.text = tripTime.title


                val editor2 = holder.editor
                val menuItemsList2 = TripMenuViewHolder.loadMenu("tripTime")
                editor2.items = menuItemsList2
                editor2.editJobParameter = editJobParameter
                editor2.callback = callback
                editor2.item = item
                // flag is set only on this second menu, the tripTime list, and sets it apart from
                // the trip list above.
                editor2.flag = true
                val layoutManager2 = GridLayoutManager(tripContext, 3)
                val rvContent2 = binding.c
                rvContent2.layoutManager = layoutManager2
                rvContent2.adapter = holder.editor

            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Kept for later use; it always holds the context of the most recent parent passed in.
        context = viewGroup.context
        // Any viewType outside 1 to 8 throws, so every item's viewType must be one of these.
        return when (viewType) {
            1 -> {
                val binding = ItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                CollapsibleViewHolder(binding)
            }
            2 ->{
                val binding = CustomSelectionBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                SpinnerHolder(binding)
            }
            3 -> {
                val binding = ListBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                TitleHolder(binding)
            }
            5 -> {
                val binding = JobBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                TripMenuViewHolder(binding)
            }
            4 -> {
                val binding = OtherCaseBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                AddressHolder(binding)
            }
            6 -> {
                val binding =
                    ButtonHolderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                ButtonHolder(binding)
            }
            7 -> {
                val binding = WorkSchedulingBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                RadioHolder(binding)
            }
            8 -> {
                val binding = StaffUniformBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                NumberFieldHolder(binding)
            }
            else -> throw Exception("view type not found!!")
        }
    }


    /**
     * One watcher per field name, kept as long as the adapter, so a holder reuses the same watcher
     * after being rebound.
     */
    private val watchers: MutableMap<String, TextWatcher> = mutableMapOf()

    fun getWatcher(fieldName: String): TextWatcher {
        var watcher = watchers[fieldName]
        if (watcher == null) {
            watcher = FieldTextWatcher(fieldName)
            watchers[fieldName] = watcher
        }

        return watcher
    }

    /**
     * Inner class so it reads the adapter's current editJobParameter when text changes, not the
     * one from when it was made.
     */
    inner class FieldTextWatcher(
        private val fieldName: String
    ) : TextWatcher {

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

            // Writes both value and text with the same string. "workPeriodTime" maps to
            // workPeriodInterval, "workSchedulingUpdate" to its description field, and
            // "staffUniform" to staffUniformRemark; any other name is ignored.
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
