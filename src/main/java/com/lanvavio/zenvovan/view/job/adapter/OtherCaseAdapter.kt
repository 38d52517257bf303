/*
 * Binds the rows of a list that edits fields of editJobParameter.baseInfoData, choosing one of
 * eight row layouts from each item's viewType. Most bind branches read the current field values to
 * set text and visibility, then hook click, check and focus listeners that receive the same
 * parameter object. Nested grid adapters and click listeners get a refresh callback whose only
 * action is notifyDataSetChanged, so every row is rebound and its visibility re-derived from the
 * updated data. Free-text rows hand ItemFocusChangeListener one cached TextWatcher per fieldName,
 * whose afterTextChanged copies the text into the matching field. editJobParameter must be
 * assigned before the first bind, and jobInterface before any menu row is bound.
 */
package com.lanvavio.zenvovan.view.job.adapter

import app.common.ViewUtils
import jobmenu.JobMenuClickListener
import jobinterface.JobInterface
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemOtherCaseCheckBoxBinding
import com.lanvavio.zenvovan.databinding.ItemOtherCaseGridListBinding
import com.lanvavio.zenvovan.databinding.ItemOtherCaseInputBinding
import com.lanvavio.zenvovan.databinding.ItemOtherCaseMenuBinding
import com.lanvavio.zenvovan.databinding.ItemOtherCaseStaffUniformBinding
import com.lanvavio.zenvovan.databinding.ItemOtherCaseTimeSelectBinding
import com.lanvavio.zenvovan.databinding.ItemOtherCaseTripGridListBinding
import com.lanvavio.zenvovan.databinding.ItemOtherCaseWorkSchedulingUpdateBinding
import app.talent.state.TalentMenuStore
import com.lanvavio.zenvovan.view.advanceMenu.AdvanceMenuCheckedListener
import com.lanvavio.zenvovan.view.job.ItemFocusChangeListener
import com.lanvavio.zenvovan.view.job.data.EditJobParameter
import com.lanvavio.zenvovan.view.job.data.OtherCaseItem
import com.lanvavio.zenvovan.view.job.viewHolder.ClearClickListener
import com.lanvavio.zenvovan.view.job.viewHolder.GridListClickListener
import com.lanvavio.zenvovan.view.job.viewHolder.JobCheckChangeListener
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseCheckBoxViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseEditTextViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseGridListViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseMenuViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseStaffUniformViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseTripGridListViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseWorkSchedulingUpdateTextViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.OtherCaseWorkTimeViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.ParameterClickListener
import com.google.android.gms.internal.common.CommonViewUtils
import kotlin.jvm.internal.Ref

/**
 * Each row kind keeps its nested list adapter on its holder, and that adapter is given fresh
 * items, parameter and callback on every bind rather than only at creation.
 */
class OtherCaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 統一 TextWatcher 管理，key 就是 fieldName
    private val textWatchers = linkedMapOf<String, TextWatcher>()
    /**
     * Rows in display order. Each item's viewType must be 1 to 8 or onCreateViewHolder throws.
     * Replacing or editing this list does not notify the RecyclerView by itself.
     */
    var items = ArrayList<OtherCaseItem>()
    /**
     * Reassigned from the parent on every onCreateViewHolder call, so it holds the context of the
     * most recently created holder.
     */
    lateinit var context: Context
    /**
     * Read only by menu rows, where it is passed to JobMenuClickListener; the lateinit access
     * throws if a menu row is bound before this is set.
     */
    lateinit var jobInterface: JobInterface

    /**
     * Shared mutable model: bind branches read it to decide text and visibility, while the text
     * watchers and the work-period select listeners write into its baseInfoData.
     */
    lateinit var editJobParameter: EditJobParameter

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The item's viewType is returned unchanged, so the numbers stored in OtherCaseItem are
     * exactly the keys onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * Dispatches on the holder's class rather than on viewType, so each branch relies on
     * onCreateViewHolder having built the matching holder. A position past the end of items
     * returns without binding anything.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position) ?: return
        val title = item.title
        val subTitle = item.subTitle
        val hintText = item.hintText
        val fieldName = item.fieldName
        // gridRowCount becomes the span count of the nested grids in the grid-list,
        // work-scheduling and staff-uniform rows; the trip row fixes its own two grids at 3.
        val gridCount= item.gridRowCount
        val mNeedShowNewHint = item.needShowNewHint
        when (holder) {
            // CheckBox
            is OtherCaseCheckBoxViewHolder -> {
                val parameter = editJobParameter
                val binding = holder.binding

                // A fresh LinearLayoutManager is attached on every bind, while the nested adapter
                // itself is reused.
                binding.recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
                // lazyItemFactory is a Lazy held by the holder, so the nested adapter is created
                // on the first bind of that holder and reused by later binds.
                val adapter = holder.lazyItemFactory.value

                adapter.items = TalentMenuStore.getAppMenu().jobIentity

                adapter.editJobParameter = parameter
                binding.recyclerView.adapter = adapter
            }
            // 選單
            is OtherCaseMenuViewHolder -> {
                val interfaces : JobInterface = jobInterface
                val parameter = editJobParameter
                // Passed to ParameterClickListener; calling it rebinds every row, so thirdText
                // visibility is re-read from the updated field values.
                val otherCaseInterface =object  : OtherCaseInterface {
                    override fun refresh() {
                        notifyDataSetChanged()
                    }
                }
                val binding = holder.binding
                binding.secondText.text = title
                val firstText = binding.firstText
               firstText.hint = hintText
                // fieldName picks which baseInfoData field the row shows. thirdText appears only
                // while that field's value is non-empty, and each field passes its own index, 0 to
                // 4, to ParameterClickListener. A fieldName outside these five matches no branch,
                // so neither text nor thirdText is touched.
                when(fieldName){
                    "subject" -> {
                        firstText.text = parameter.baseInfoData.subject.text
                        if (parameter.baseInfoData.subject.value.isNotEmpty()) {
                            binding.thirdText.visibility = View.VISIBLE
                        } else {
                            binding.thirdText.visibility = View.GONE
                        }
                        binding.thirdText.setOnClickListener(ParameterClickListener(parameter, otherCaseInterface, 0))
                    }
                    "language" -> {
                        binding.firstText.text = parameter.baseInfoData.language.text
                        if (parameter.baseInfoData.language.value.isNotEmpty()) {
                            binding.thirdText.visibility = View.VISIBLE
                        } else {
                            binding.thirdText.visibility = View.GONE
                        }
                        binding.thirdText.setOnClickListener(ParameterClickListener(parameter, otherCaseInterface, 1))
                    }
                    "expertise" -> {
                        binding.firstText.text = parameter.baseInfoData.expertise.text
                        if (parameter.baseInfoData.expertise.value.isNotEmpty()) {
                            binding.thirdText.visibility = View.VISIBLE
                        } else {
                            binding.thirdText.visibility = View.GONE
                        }
                        binding.thirdText.setOnClickListener(ParameterClickListener(parameter, otherCaseInterface, 2))
                    }
                    "license" -> {
                        binding.firstText.text = parameter.baseInfoData.license.text
                        if (parameter.baseInfoData.license.value.isNotEmpty()) {
                            binding.thirdText.visibility = View.VISIBLE
                        } else {
                            binding.thirdText.visibility = View.GONE
                        }
                        binding.thirdText.setOnClickListener(ParameterClickListener(parameter, otherCaseInterface, 3))
                    }
                    "skill" ->{
                        binding.firstText.text = parameter.baseInfoData.skill.text
                        if (parameter.baseInfoData.skill.value.isNotEmpty()) {
                            binding.thirdText.visibility = View.VISIBLE
                        } else {
                            binding.thirdText.visibility = View.GONE
                        }
                        binding.thirdText.setOnClickListener(ParameterClickListener(parameter, otherCaseInterface, 4))
                    }
                }

                binding.menuLayout.setOnClickListener(
                    JobMenuClickListener(interfaces, item, parameter, 3)
                )
            } 
            // 經歷
            is OtherCaseGridListViewHolder -> {
                val parameter = editJobParameter
                val otherCaseInterface =object  : OtherCaseInterface {
                    override fun refresh() {
                        notifyDataSetChanged()
                    }
                }
                val binding = holder.binding
                // For tripTime rows the content layout ends up hidden when trip.value equals "3"
                // and shown for any other value; the first setViewVisibility call is always
                // followed by one of the two below.
                val isTripTime = fieldName == "tripTime"
                if (isTripTime) {
                    OtherCaseGridListViewHolder.setViewVisibility(binding.contentLayout, true)
                    if (parameter.baseInfoData.trip.value == "3"){
                        OtherCaseGridListViewHolder.setViewVisibility(binding.contentLayout, false)
                    }else{
                        OtherCaseGridListViewHolder.setViewVisibility(binding.contentLayout, true)
                    }
                }



                val obj = parameter.baseInfoData
                // 根據類型設定第一個文字顯示或隱藏
                when (fieldName) {
                    "cumExperience" -> {
                        if (obj.cumExperience.value.isNotEmpty()) {
                            binding.firstText.visibility = View.VISIBLE
                        } else {
                            binding.firstText.visibility = View.GONE
                        }
                    }
                    "vacation" -> {
                        if (obj.vacation.value.isNotEmpty()) {
                            binding.firstText.visibility = View.VISIBLE
                        } else {
                            binding.firstText.visibility = View.GONE
                        }
                    }
                    "workPeriod" -> {
                        if (obj.workPeriod.value.isNotEmpty()) {
                            binding.firstText.visibility = View.VISIBLE
                        } else {
                            binding.firstText.visibility = View.GONE
                        }
                    }
                    "education" -> {
                        if (obj.education.value.isNotEmpty()) {
                            binding.firstText.visibility = View.VISIBLE
                        } else {
                            binding.firstText.visibility = View.GONE
                        }
                    }
                    "manageResponse" -> {
                        if (obj.manageResponse.value.isNotEmpty()) {
                            binding.firstText.visibility = View.VISIBLE
                        } else {
                            binding.firstText.visibility = View.GONE
                        }
                    }
                    "trip" -> {
                        if (obj.trip.value.isNotEmpty()) {
                            binding.firstText.visibility = View.VISIBLE
                        } else {
                            binding.firstText.visibility = View.GONE
                        }
                    }
                    "workSchedulingMethod" -> {
                        if (obj.workSchedulingMethod.value.isNotEmpty()) {
                            binding.firstText.visibility = View.VISIBLE
                        } else {
                            binding.firstText.visibility = View.GONE
                        }
                    }
                    "carLicense" -> {
                        if (obj.carLicense.value.isNotEmpty()) {
                            binding.firstText.visibility = View.VISIBLE
                        } else {
                            binding.firstText.visibility = View.GONE
                        }
                    }
                    "tripTime" -> {
                        if (obj.tripMonth.value.isNotEmpty()) {
                            binding.firstText.visibility = View.VISIBLE
                        } else {
                            binding.firstText.visibility = View.GONE
                        }
                    }
                    else -> {
                        throw Exception("no list type !!")
                    }
                }
                binding.thirdText.text = title

                binding.secondText.text = subTitle
                // GridListClickListener gets 0 as its last argument here; the trip row below
                // passes 1 to the same listener type.
                binding.firstText.setOnClickListener(
                    GridListClickListener(holder, parameter,  item, otherCaseInterface, 0))
                binding.iconImage.visibility = if (mNeedShowNewHint) View.VISIBLE else View.GONE
                // The nested adapter is created once per holder, and its items are swapped on each
                // bind by fieldName, with the same nine names required or this throws as well.
                val adapter = holder.lazyHolder.value
                adapter.items = when (fieldName) {
                    "cumExperience" -> TalentMenuStore.getAppMenu().jobWorkExp
                    "vacation" -> TalentMenuStore.getAppMenu().jobVacation
                    "workPeriod" -> TalentMenuStore.getAppMenu().jobWorkPeriod
                    "education" -> TalentMenuStore.getAppMenu().jobEducation
                    "manageResponse" -> TalentMenuStore.getAppMenu().manageResponse
                    "trip" -> TalentMenuStore.getAppMenu().businessTrip
                    "workSchedulingMethod" -> TalentMenuStore.getAppMenu().workSchedulingMethod
                    "carLicense" -> TalentMenuStore.getAppMenu().carLicense
                    "tripTime" -> TalentMenuStore.getAppMenu().businessTripTime
                    else -> throw Exception("menu type not found!!")
                }

                // The nested adapter receives the same parameter, refresh callback and row item as
                // this row's own listeners.
                adapter.editJobParameter = parameter
                adapter.otherCaseInterface = otherCaseInterface
                adapter.otherCaseItem= item

                // With the default vertical orientation the span count is the column count: a
                // gridRowCount of 3 lays seven options out as rows of 3, 3 and 1.
                binding.recyclerView.layoutManager = GridLayoutManager(holder.itemView.context, gridCount)
                binding.recyclerView.adapter = adapter
            }
            // 經歷(出差-整合
            is OtherCaseTripGridListViewHolder -> {
                val parameter = editJobParameter
                val otherCaseInterface =object  : OtherCaseInterface {
                    override fun refresh() {
                        notifyDataSetChanged()
                    }
                }
                // The header is hidden when trip.value is "3" or empty, and shown for any other
                // value.
                val isThreeTrip = parameter.baseInfoData.trip.value == "3"
                val binding = holder.binding
                if (isThreeTrip || parameter.baseInfoData.trip.value.isEmpty()) {
                    binding.headerLayout.visibility = View.GONE
                } else {
                    binding.headerLayout.visibility = View.VISIBLE
                }
                // 處理第一個 TextView（出差條件）顯示狀態
                val gridListType = fieldName
                // Both text views toggle on hasTripValue: the first checks this row's fieldName,
                // the fourth always checks "tripTime".
                if (OtherCaseTripGridListViewHolder.hasTripValue(parameter.baseInfoData, gridListType)) {
                    binding.firstTextView.visibility = View.VISIBLE
                } else {
                    binding.firstTextView.visibility = View.GONE
                }

                // 處理第四個 TextView（出差時間）顯示狀態
                if (OtherCaseTripGridListViewHolder.hasTripValue(parameter.baseInfoData,"tripTime")) {
                    binding.fourthTextView.visibility = View.VISIBLE
                } else {
                    binding.fourthTextView.visibility = View.GONE
                }

                // 設定出差條件部分的點擊事件
                binding.firstTextView.setOnClickListener(
                    GridListClickListener(holder, parameter,  item, otherCaseInterface, 1))

                // 設定出差時間部分的點擊事件
                binding.fourthTextView.setOnClickListener(
                    ParameterClickListener(holder, parameter,  otherCaseInterface)
                )
                binding.thirdTextView.text = title

                binding.secondTextView.text = subTitle

                // 設定出差條件的 RecyclerView（第一個 RecyclerView）
                val adapter = holder.menuLazy.value
                // The first grid always lists the trip menu and the second always the tripTime
                // menu, whatever this row's fieldName is; both use three columns.
                adapter.items = OtherCaseTripGridListViewHolder.getTripMenu("trip")
                adapter.editJobParameter = parameter
                adapter.otherCaseInterface = otherCaseInterface
                adapter.otherCaseItem = item

                binding.firstRecyclerView.layoutManager = GridLayoutManager(holder.itemView.context, 3)
                binding.firstRecyclerView.adapter = adapter

                binding.fifthTextView.text ="(單選)"

                // sixthTextView and secondTextView take the nested tripTime title and subTitle;
                // this replaces the subTitle written to secondTextView above, so the tripTime
                // subTitle is what stays shown.
                binding.sixthTextView.text =item.tripTime.title
                binding.secondTextView.text = item.tripTime.subTitle

                // 設定出差時間的 RecyclerView（第二個 RecyclerView）
                val gridAdapter = holder.gridListAdapter
                gridAdapter.items = OtherCaseTripGridListViewHolder.getTripMenu("tripTime")
                gridAdapter.editJobParameter = parameter
                gridAdapter.otherCaseInterface = otherCaseInterface
                gridAdapter.otherCaseItem = item
                // Only the second grid's adapter is switched into tripTimeMode here; the first
                // grid's adapter is not given this flag.
                holder.gridListAdapter.tripTimeMode = true
                binding.secondRecyclerView.layoutManager = GridLayoutManager(holder.itemView.context, 3)
                binding.secondRecyclerView.adapter = holder.gridListAdapter
            }
            // 工作時間
            is OtherCaseWorkTimeViewHolder -> {
                val parameter = editJobParameter
                val otherCaseInterface =object  : OtherCaseInterface {
                    override fun refresh() {
                        notifyDataSetChanged()
                    }
                }
                // The same watcher instance as every other bind with this fieldName; it goes to
                // ItemFocusChangeListener rather than being added to the EditText directly.
                val textWatcher = getTextWatcher(fieldName)
                val imageText = item.errorMsg
                val binding = holder.binding
                binding.imageView.visibility = if (mNeedShowNewHint) View.VISIBLE else View.GONE
                binding.valueLabel.text = parameter.baseInfoData.workPeriodStart.text
                binding.endLabel.text = parameter.baseInfoData.workPeriodEnd.text
                // startLabel is shown when either the start or the end value is non-empty, and its
                // taps go to ParameterClickListener with index 6.
                if (parameter.baseInfoData.workPeriodStart.value.isNotEmpty() || parameter.baseInfoData.workPeriodEnd.value.isNotEmpty()){
                    binding.startLabel.visibility = View.VISIBLE
                }else{
                    binding.startLabel.visibility = View.GONE
                }

                binding.startLabel.setOnClickListener(
                    ParameterClickListener(parameter, otherCaseInterface, 6)
                )



                // errorMsg is the label text, and the divider is shown only when that message is
                // non-empty.
                binding.timeLabel.text = imageText
                ViewUtils.setVisible(binding.divider, imageText.isNotEmpty())
                binding.editText.onFocusChangeListener =
                    ItemFocusChangeListener(binding, textWatcher, 4)
                // This is the field the "workPeriodTime" watcher writes, so typed text only
                // reaches it when this row's fieldName is "workPeriodTime".
                val workPeriodInterval =parameter.baseInfoData.workPeriodInterval.value

                if (workPeriodInterval.isNotEmpty()) {
                    binding.editText.setText(workPeriodInterval)
                }

                // jobFeature13 equal to "1" means checked. The listener is cleared before
                // isChecked is set because CompoundButton notifies its listener on programmatic
                // changes, which would let a listener left from an earlier bind of this recycled
                // view react to the restored state.
                val isChecked = parameter.baseInfoData.jobFeature13.value == "1"
                binding.firstCheckBox.apply {
                    setOnCheckedChangeListener(null)
                    this.isChecked = isChecked
                    setOnCheckedChangeListener(
                        AdvanceMenuCheckedListener(parameter, 2)
                    )
                }


                // Same detach, set, reattach order for the second box; layoutSectionFour is shown
                // or hidden to match workPeriodIntervalCheck at bind time, and
                // JobCheckChangeListener also receives the binding.
                val isIntervalSectionVisible = parameter.baseInfoData.workPeriodIntervalCheck.value == "1"
                binding.secondCheckBox.apply {
                    setOnCheckedChangeListener(null)
                    this.isChecked = isIntervalSectionVisible
                    binding.layoutSectionFour.visibility =
                        if (isIntervalSectionVisible) View.VISIBLE else View.GONE
                    setOnCheckedChangeListener(JobCheckChangeListener(1, parameter, binding))
                }

                // IntRef elements start at 0, so an empty start or end time hands 0 and 0 to the
                // picker listener.
                val timeparentStartHour = Ref.IntRef()
                val timechildStartHour = Ref.IntRef()
                var timeparentEndHour = Ref.IntRef()
                var timechildEndHour = Ref.IntRef()
                // Stored text is read as hour:minute, e.g. "09:30" splits into "09" and "30",
                // giving 9 and 30. Text without a colon throws from the index, and non-digit parts
                // throw from toInt.
                if(editJobParameter.baseInfoData.workPeriodStart.text !="") {
                    timeparentStartHour.element = editJobParameter.baseInfoData.workPeriodStart.text.split(":")[0].toInt()
                    timechildStartHour.element = editJobParameter.baseInfoData.workPeriodStart.text.split(":")[1].toInt()
                }

                if(editJobParameter.baseInfoData.workPeriodEnd.text !="") {
                    timeparentEndHour.element = editJobParameter.baseInfoData.workPeriodEnd.text.split(":")[0].toInt()
                    timechildEndHour.element = editJobParameter.baseInfoData.workPeriodEnd.text.split(":")[1].toInt()
                }

                // Index 0 pairs the start-time boxes with layoutSectionThree, and index 1 pairs
                // the end-time boxes with layoutSectionTwo; the adapter itself is passed along to
                // both.
                binding.layoutSectionThree.setOnClickListener(        TimePickerClickListener(this@OtherCaseAdapter, timeparentStartHour, timechildStartHour, 0))

                binding.layoutSectionTwo.setOnClickListener(TimePickerClickListener(this@OtherCaseAdapter, timeparentEndHour, timechildEndHour, 1))

            }
            // 備註
            is OtherCaseEditTextViewHolder -> {
                val parameter = editJobParameter
                val textWatcher = getTextWatcher(fieldName)
                val binding = holder.binding
                binding.hintText.text =title
                binding.inputField.hint = hintText
                binding.iconImage.visibility = if (mNeedShowNewHint) View.VISIBLE else View.GONE
                // errorMsg is shown in labelText, and the divider only appears when it is
                // non-empty.
                val labelTextS = item.errorMsg
                binding.labelText.text = labelTextS

                ViewUtils.setVisible(binding.dividerView, labelTextS.isNotEmpty())
                binding.inputField.onFocusChangeListener =
                    ItemFocusChangeListener(binding, textWatcher, 1)
                // Only vacationComment and otherCondition have stored text, matching the two names
                // the watcher writes for this kind of row; any other fieldName yields "", so
                // setText clears the field.
                val text1 = when(fieldName){
                    "vacationComment" ->{parameter.baseInfoData.vacationComment.value}
                    "otherCondition"->{
                        parameter.baseInfoData.otherCondition.value}

                    else -> ""
                }
                binding.inputField.setText(text1)
            }
            //職務異動
            is OtherCaseWorkSchedulingUpdateTextViewHolder -> {
                val parameter = editJobParameter
                val otherCaseInterface =object  : OtherCaseInterface {
                    override fun refresh() {
                        notifyDataSetChanged()
                    }
                }
                val textWatcher = getTextWatcher(fieldName)
                val labelText = item.errorMsg
                val binding = holder.binding
                binding.fourthTextView.text = title
                binding.thirdTextView.text = subTitle
                // secondTextView, wired to ClearClickListener with index 1, is only visible while
                // workSchedulingUpdate has a value.
                binding.secondTextView.visibility = if (parameter.baseInfoData.workSchedulingUpdate.value.isNotEmpty()) View.VISIBLE else View.GONE
                CommonViewUtils.setOnClickListener(
                    binding.secondTextView, ClearClickListener(parameter, otherCaseInterface, 1)
                )
                // The nested grid lists the workSchedulingUpdate options, laid out in gridRowCount
                // columns.
                val adapter = holder.lazyHolder.value
                adapter.items= TalentMenuStore.getAppMenu().workSchedulingUpdate
                adapter.editJobParameter = parameter
                adapter.otherCaseInterface = otherCaseInterface
                adapter.otherCaseItem= item


                binding.scheduleRecyclerView.layoutManager = GridLayoutManager(holder.itemView.context, gridCount)
                binding.scheduleRecyclerView.adapter = adapter


                binding.inputEditText.hint = hintText
                binding.firstTextView.text = labelText
                ViewUtils.setVisible(binding.divider, labelText.isNotEmpty())
                binding.inputEditText.onFocusChangeListener =
                    ItemFocusChangeListener(binding, textWatcher, 3)

                // The description restored here is what the "workSchedulingUpdate" watcher writes,
                // so typed text is saved into it only when this row's fieldName is
                // "workSchedulingUpdate".
                val veText = parameter.baseInfoData.workSchedulingUpdateDescription.value
                if (veText.isNotEmpty()) {
                    binding.inputEditText.setText(veText)
                }

                // The free-text section is shown only when workSchedulingUpdate.value equals "4",
                // and is re-evaluated on each rebind.
                binding.contentLayout.visibility = if (parameter.baseInfoData.workSchedulingUpdate.value == "4") View.VISIBLE else View.GONE
            }
            //人員制服規範
            is OtherCaseStaffUniformViewHolder -> {
                val parameter = editJobParameter
                val otherCaseInterface =object  : OtherCaseInterface {
                    override fun refresh() {
                        notifyDataSetChanged()
                    }
                }
                val textWatcher = getTextWatcher(fieldName)
                val labelText = item.errorMsg
                val binding = holder.binding
                binding.thirdText.text =title
                binding.secondText.text =subTitle
                binding.iconImage.visibility = if (mNeedShowNewHint) View.VISIBLE else View.GONE
                // firstText, wired to ClearClickListener with index 0, is only visible while
                // staffUniform has a value.
                binding.firstText.visibility =
                    if (parameter.baseInfoData.staffUniform.value.isNotEmpty()) View.VISIBLE else View.GONE
                CommonViewUtils.setOnClickListener(
                    binding.firstText, ClearClickListener(parameter, otherCaseInterface, 0)
                )
                // The nested grid lists the staffUniform options, laid out in gridRowCount
                // columns.
                val adapter = holder.lazyHolder.value
                adapter.items = TalentMenuStore.getAppMenu().staffUniform
                adapter.editJobParameter = parameter
                adapter.otherCaseInterface = otherCaseInterface
                adapter.otherCaseItem = item

                binding.recyclerView.layoutManager = GridLayoutManager(holder.itemView.context, gridCount)
                binding.recyclerView.adapter = adapter

                binding.inputField.hint = hintText
                binding.titleText.text = labelText
                ViewUtils.setVisible(binding.dividerView, labelText.isNotEmpty())
                // The watcher keyed "staffUniform" writes staffUniformRemark, the same field
                // restored below, so typed text persists only when this row's fieldName is
                // "staffUniform".
                binding.inputField.onFocusChangeListener =
                    ItemFocusChangeListener(binding, textWatcher, 2)

                val veText = parameter.baseInfoData.staffUniformRemark.value
                if (veText.isNotEmpty()) {
                    binding.inputField.setText(veText)
                }
            }
        }
    }

    /**
     * Maps viewType to holder: 1 grid list, 2 menu, 3 checkbox list, 4 work time, 5 combined trip
     * grids, 6 free text, 7 work scheduling update, 8 staff uniform; any other value throws. Types
     * 4, 5 and 7 inflate with attachToParent false, while the rest use the two-argument inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return when (viewType) {
            1 -> {
                OtherCaseGridListViewHolder(
                    ItemOtherCaseGridListBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent
                    )
                )
            }
            2 -> { OtherCaseMenuViewHolder(
                ItemOtherCaseMenuBinding.inflate(LayoutInflater.from(parent.context), parent)
            )
            }
            3 -> {
                // 根據 viewType 決定使用哪個 ViewHolder
                OtherCaseCheckBoxViewHolder(
                    ItemOtherCaseCheckBoxBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }
                //工作時間
            4 -> {
                OtherCaseWorkTimeViewHolder(
                    ItemOtherCaseTimeSelectBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                )
            }

            //出差(整合
            5 -> {
                OtherCaseTripGridListViewHolder(
                    ItemOtherCaseTripGridListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                )
            }

            //備註
            6 -> {
                OtherCaseEditTextViewHolder(
                    ItemOtherCaseInputBinding.inflate(
                    LayoutInflater.from(parent.context), parent)
                )
            }
            //職務異動
            7 -> {
                OtherCaseWorkSchedulingUpdateTextViewHolder(
                ItemOtherCaseWorkSchedulingUpdateBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
                }
            //人員制服規範
            8 -> {
                OtherCaseStaffUniformViewHolder(
                ItemOtherCaseStaffUniformBinding.inflate(
                    LayoutInflater.from(parent.context), parent))
            }
            else -> {
                throw Exception("view type not found!!")
            }
        }
    }

    /**
     * getOrPut returns the cached watcher for fieldName, or creates, stores and returns a new one,
     * so repeated binds never produce a second watcher for the same name.
     */
    fun getTextWatcher(fieldName: String): TextWatcher {
        return textWatchers.getOrPut(fieldName) {
            ItemOtherInputTextWatcher(fieldName)
        }
    }

    /**
     * Declared inner so that each afterTextChanged reads the adapter's current editJobParameter;
     * replacing that property later redirects watchers that already exist to the new object.
     */
    inner  class ItemOtherInputTextWatcher(
        private val fieldName: String
    ) : TextWatcher {


        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


        /**
         * Copies the whole text into both value and text of the field tied to fieldName:
         * staffUniform goes to staffUniformRemark, workSchedulingUpdate to
         * workSchedulingUpdateDescription, workPeriodTime to workPeriodInterval, and
         * otherCondition and vacationComment to fields of their own name. Any other name is
         * ignored, and a null Editable is stored as "".
         */
        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString() ?: ""
            val parameter = editJobParameter
            val baseInfo = parameter.baseInfoData
            when (fieldName) {
                "staffUniform" -> {
                    baseInfo.staffUniformRemark.value = text
                    baseInfo.staffUniformRemark.text =  text
                }
                "otherCondition" -> {
                    baseInfo.otherCondition.value = text
                    baseInfo.otherCondition.text =    text
                }
                "workSchedulingUpdate" -> {
                    baseInfo.workSchedulingUpdateDescription.value = text
                    baseInfo.workSchedulingUpdateDescription.text =   text
                }
                "workPeriodTime" ->{
                    baseInfo.workPeriodInterval.value = text
                    baseInfo.workPeriodInterval.text =   text
                }
                "vacationComment"->{
                    baseInfo.vacationComment.value = text
                    baseInfo.vacationComment.text =   text
                }
            }
        }

    }


}
