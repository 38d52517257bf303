/*
 * Binds the rows of a job-editing form shown in a RecyclerView. It picks one of eleven row layouts
 * from each JobItem's viewType and fills the row from the shared EditJobParameter. Most binds read
 * current values from editParam.baseInfoData, and the listeners, nested grid adapters and text
 * watchers built during binding receive that same object. editParam is therefore the state that
 * rows, nested adapters and the fragment share. Inputs wired through setInputWatcher keep only the
 * latest watcher this adapter added, and typed text ends with a call to the fragment's
 * updateButtonState. The owner sets items, editParam and, where rows need them, fragment and
 * clickListener before binding.
 */
package com.lanvavio.zenvovan.view.job.adapter

import listener.GridItemClickListener
import callback.JobInterface
import app.common.ViewUtils
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.text.o0_2
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemJobAreaAddressBinding
import com.lanvavio.zenvovan.databinding.ItemJobCheckboxBinding
import com.lanvavio.zenvovan.databinding.ItemJobGrideBinding
import com.lanvavio.zenvovan.databinding.ItemJobInputBinding
import com.lanvavio.zenvovan.databinding.ItemJobMenuBinding
import com.lanvavio.zenvovan.databinding.ItemJobOtherCaseBinding
import com.lanvavio.zenvovan.databinding.ItemJobRequirePeopleBinding
import com.lanvavio.zenvovan.databinding.ItemJobSectionBinding
import com.lanvavio.zenvovan.databinding.ItemJobSelectGroupBinding
import com.lanvavio.zenvovan.databinding.ItemJobTipBinding
import com.lanvavio.zenvovan.dto.response.Data
import app.talent.state.TalentMenuStore
import app.menu.MenuType
import com.lanvavio.zenvovan.view.job.JobBaseInfoBaseInfoPageFragment
import com.lanvavio.zenvovan.view.job.data.EditJobParameter
import com.lanvavio.zenvovan.view.job.data.JobItem
import com.lanvavio.zenvovan.view.job.viewHolder.JobAreaAddressViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.JobCheckChangeListener
import com.lanvavio.zenvovan.view.job.viewHolder.JobCheckboxViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.JobEditTextViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.JobFocusChangeListener
import com.lanvavio.zenvovan.view.job.viewHolder.JobGridListViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.JobHintClickListener
import com.lanvavio.zenvovan.view.job.viewHolder.JobInputViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.JobInputViewHolderRequirePeople
import com.lanvavio.zenvovan.view.job.viewHolder.JobItemClickListener
import com.lanvavio.zenvovan.view.job.viewHolder.JobMenuViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.JobOtherCaseViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.JobSectionViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.JobSelectClickListener
import com.lanvavio.zenvovan.view.job.viewHolder.JobSelectFocusListener
import com.lanvavio.zenvovan.view.job.viewHolder.JobSelectMainViewHolder
import com.lanvavio.zenvovan.view.job.viewHolder.JobTipViewHolder
import com.google.android.gms.internal.common.CommonViewUtils
import timber.log.Timber

/**
 * Holds no copy of the form values. items decides which rows appear and in what order, and
 * editParam is read again on every bind. After changing either one, the owner has to notify the
 * adapter before rows reflect the change.
 */
class JobPage1Adapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed into nested adapters, listeners and watchers. While it is null, the updateButtonState
     * call made from ItemInputTextWatcher is skipped.
     */
    var fragment: JobBaseInfoBaseInfoPageFragment? = null
    /**
     * Rows in display order. Position and viewType come from here, and each item's fieldName
     * selects which baseInfoData field its row reads and writes.
     */
    var items = ArrayList<JobItem>()
    /**
     * Read at bind time and handed to JobItemClickListener and JobHintClickListener. A listener
     * assigned later reaches only rows bound after the assignment.
     */
    var clickListener: JobInterface? = null
    /**
     * Shared by reference with every listener and nested adapter created during binds. Replacing
     * the object leaves already-bound listeners holding the old instance until their row is bound
     * again.
     */
    var editParam = EditJobParameter()
    /**
     * One ItemInputTextWatcher per fieldName, created the first time that field is bound and
     * reused on later binds. Two rows with the same fieldName therefore share one watcher.
     */
    val textWatchers = mutableMapOf<String, TextWatcher>()
    /**
     * The last watcher this adapter attached to each input view, keyed by the view itself, so the
     * next bind of that recycled view can detach it.
     */
    private val boundInputWatchers = mutableMapOf<TextView, TextWatcher>()

    /**
     * Detaches whatever watcher an earlier call attached to the same view, then attaches the new
     * one. Example: the first bind finds no entry and only adds A. Rebinding that view with B gets
     * A back from put, removes A, then adds B, so one watcher remains.
     */
    private fun setInputWatcher(input: TextView, watcher: TextWatcher) {
        boundInputWatchers.put(input, watcher)?.let { input.removeTextChangedListener(it) }
        input.addTextChangedListener(watcher)
    }
    override fun getItemCount(): Int = items.size
    /**
     * The item's own viewType is returned as is. onCreateViewHolder maps 1 to 11 to holders and
     * throws for any other value.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    /**
     * Creates a holder by inflating the binding that matches viewType. Types 2 and 8 inflate the
     * same input layout but get different holder classes and different binding code.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                JobAreaAddressViewHolder(
                    ItemJobAreaAddressBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }

            2 -> {
                JobInputViewHolder(
                    ItemJobInputBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }

            3 -> {
                JobMenuViewHolder(
                    ItemJobMenuBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }

            4 -> {
                JobOtherCaseViewHolder(
                    ItemJobOtherCaseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }

            5 -> {
                JobSectionViewHolder(
                    ItemJobSectionBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent
                    )
                )
            }

            6 -> {
                // Type 6 inflates the layout itself with attachToRoot false and then binds the
                // result, leaving attachment of the row to the RecyclerView.
                val binding: ItemJobSelectGroupBinding =
                    ItemJobSelectGroupBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_job_select_group,
                            parent, false
                        )
                    )
                JobSelectMainViewHolder(binding)
            }

            7 -> {
                JobTipViewHolder(
                    ItemJobTipBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent
                    )
                )
            }

            8 -> {
                JobEditTextViewHolder(
                    ItemJobInputBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent
                    )
                )
            }

            9 -> {
                JobInputViewHolderRequirePeople(
                    ItemJobRequirePeopleBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent
                    )
                )
            }

            10 -> {
                JobGridListViewHolder(
                    ItemJobGrideBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent
                    )
                )
            }

            11 -> {
                JobCheckboxViewHolder(
                    ItemJobCheckboxBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent
                    )
                )
            }

            else -> {
                // Reached only when an item carries an unmapped viewType. The failure surfaces
                // when the row is created, not when the item is added to items.
                throw Exception("view type not found!!")
            }
        }
    }

    /**
     * Fills a holder from items[position] and editParam, dispatching on the holder's class. Grid
     * rows take the first branch, and the other holder types are matched in turn in the else
     * branch. A holder of no listed type is left as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of items leaves the holder untouched instead of throwing.
        val jobItem = items.getOrNull(position) ?: return
        if (holder is JobGridListViewHolder) {
            val fragment = fragment
            val editParam = editParam
            val item = jobItem
            val subTitle = item.subTitle
            val title = item.title

            val isMustFill = item.mustFill
            val fieldName = item.fieldName
            // Grid options are looked up in TalentMenuStore on every bind, not taken from the
            // item.
            val appMenu = TalentMenuStore.getAppMenu()
            // A fieldName other than the four listed gives an empty list, so the grid shows no
            // cells.
            val paymentMethod: ArrayList<Data> =
                when (fieldName) {
                    "jobGrade" -> {
                        appMenu.grade
                    }

                    "workStart" -> {
                        appMenu.jobWorkStart
                    }

                    "jobFeature" -> {
                        appMenu.jobFeature
                    }

                    "salaryPaymentMethod" -> {
                        appMenu.paymentMethod
                    }

                    else -> {
                        ArrayList()
                    }
                }

            val binding = holder.binding
            binding.fourthText.text = title
            // The subtitle view is hidden when the subtitle is empty, so it takes no space.
            binding.thirdText.also {
                it.text = subTitle
                it.isVisible = subTitle.isNotEmpty()
            }
            // The clear control appears only when the field already holds a stored value. Example:
            // jobGrade.value "a,b" shows it, and an empty value hides it.
            binding.clearTxtvTitle.also {
                it.setVisibility(
                    when (fieldName) {
                        "jobGrade" -> {
                            if (editParam.baseInfoData.jobGrade.value.isNotEmpty()) View.VISIBLE else View.GONE
                        }

                        "workStart" -> {
                            if (editParam.baseInfoData.workStart.value.isNotEmpty()) View.VISIBLE else View.GONE
                        }

                        "jobFeature" -> {
                            if (editParam.baseInfoData.jobFeature.value.isNotEmpty()) View.VISIBLE else View.GONE
                        }

                        "salaryPaymentMethod" -> {
                            if (editParam.baseInfoData.salaryPaymentMethod.value.isNotEmpty()) View.VISIBLE else View.GONE
                        }

                        else -> View.GONE
                    }
                )
            }

            binding.tvJobGridListFill.also {
                it.isVisible = isMustFill
            }
            // The icon's final visibility depends on whether any option text contains the given
            // phrase, and the drawable is set only when the icon is shown.
            binding.ivItemJobNewFeatureHint.also {
                it.isVisible = item.needShowNewHint
                val hasNewHint = paymentMethod.any { data -> data.text.contains("年後上班") }
                it.isVisible = hasNewHint
                if (hasNewHint) {
                    it.setImageResource(R.drawable.ic_job_edit_new)
                }
            }
            // A new GridLayoutManager is created on every bind with gridRowCount as its span
            // count. For example, 3 lays the options out three per row; GridLayoutManager rejects
            // a count below 1.
            val recyclerView = binding.recyclerView
            val gridCount = item.gridRowCount
            val gridRowList = GridLayoutManager(holder.itemView.context, gridCount)
            recyclerView.layoutManager = gridRowList
            // A fresh JobGridListAdapter is built on every bind and stored on the holder, which is
            // then handed to the clear-click listener below.
            holder.adapter = JobGridListAdapter(fragment, paymentMethod, editParam, item)
            // selectedValues is emptied and rebuilt from the stored value, so the grid's selection
            // matches editParam rather than whatever a previous row left behind.
            holder.adapter.selectedValues.also { selectedValues ->
                selectedValues.clear()
                val getSelectedValues: (EditJobParameter, String) -> String = fun(
                    editParam,
                    fieldName,
                ) = when (fieldName) {
                    "jobGrade" -> editParam.baseInfoData.jobGrade.value
                    "workStart" -> editParam.baseInfoData.workStart.value
                    "jobFeature" -> editParam.baseInfoData.jobFeature.value
                    "salaryPaymentMethod" -> editParam.baseInfoData.salaryPaymentMethod.value
                    else -> ""
                }

                // The stored value is split on commas and empty pieces are dropped. "a,,b" adds a
                // and b, and an empty value splits into a single empty string, which adds nothing.
                getSelectedValues(holder.adapter.editJobParameter, holder.adapter.jobItem.fieldName).split(",")
                    .forEach { value ->
                        if (value.isNotEmpty()) {
                            selectedValues.add(value)
                        }
                    }
            }
            // The adapter is attached only after its selection is filled, so its first layout
            // already marks the stored choices.
            recyclerView.setAdapter(holder.adapter)
            binding.clearTxtvTitle.setOnClickListener(
                GridItemClickListener(
                    8,
                    binding,
                    holder
                )
            )
        } else {
            val item = jobItem
            val hintText = item.hintText
            if (holder is JobAreaAddressViewHolder) {
                val listener = clickListener
                val param = editParam
                val binding = holder.binding
                // This row has no input. It shows jobLocation.text, and taps go to
                // JobItemClickListener with the value 0.
                binding.thirdText.text = item.title
                binding.firstText.also {
                    it.hint = hintText
                    it.text = param.baseInfoData.jobLocation.text
                }
                binding.secondText.also {
                    // An empty error message sets empty text, so a recycled view drops the
                    // previous item's message.
                    if (item.errorMessage != "") {
                        it.text = item.errorMessage
                    } else {
                        it.text = ""
                    }
                }
                binding.container.setOnClickListener(
                    JobItemClickListener(
                        listener,
                        item,
                        param,
                        0
                    )
                )
            } else if (holder is JobEditTextViewHolder) {
                val listener = clickListener
                val param = editParam
                val fieldName = item.fieldName
                val binding = holder.binding
                // The watcher is looked up by fieldName instead of being created per bind. It is
                // given to JobFocusChangeListener rather than added to the input here.
                val watcher = textWatchers.getOrPut(fieldName) {
                    ItemInputTextWatcher(fieldName)
                }
                binding.input.also {
                    // Clearing first keeps a recycled view from showing another field's text,
                    // because the stored value below is applied only when it is non-empty.
                    it.text = null
                    it.onFocusChangeListener =
                        JobFocusChangeListener(binding, watcher, 0)
                }
                binding.thirdText.text = item.title
                binding.input.hint = hintText
                item.errorMessage.also {
                    binding.firstText.text = it
                }
                // Both branches set the line mode explicitly, because a recycled view may come
                // from a row that used the other mode.
                if (item.isSingleLine) {
                    binding.input.setSingleLine()
                } else {
                    binding.input.setSingleLine(false)
                }
                binding.tvItemJobinputInputLine.also {
                    // The underline state depends only on whether an error message exists.
                    ViewUtils.setState(it, item.errorMessage.isNotEmpty())
                }
                binding.tvItemJobinputFill.also {
                    it.isVisible = item.mustFill
                }
                binding.ivItemJobNewFeatureHint.isVisible = item.needShowNewHint

                // This row restores its four fields from .value, and any other fieldName shows an
                // empty input. ItemInputTextWatcher writes the same string to value and text, so
                // either property reflects typed input.
                val inputText = when (fieldName) {
                    "jobName" -> {
                        param.baseInfoData.jobName.value
                    }

                    "payday" -> {
                        param.baseInfoData.payday.value
                    }

                    "jobLocationRemark" -> {
                        param.baseInfoData.jobLocationRemark.value
                    }

                    "jobAddress" -> {
                        param.baseInfoData.jobAddress.value
                    }

                    else -> {
                        ""
                    }
                }
                if (inputText.isNotEmpty()) {
                    binding.input.setText(inputText)
                }
                val actionText = item.actionText
                // A non-empty actionText shows the action container and wires JobHintClickListener
                // with 0. Otherwise the container is hidden, so a recycled row does not keep it.
                if (actionText != "") {
                    binding.container.also {
                        it.isVisible = true
                        binding.label.text = actionText
                        it.setOnClickListener(
                            JobHintClickListener(listener, param, 0)
                        )
                    }
                } else {
                    binding.container.isVisible = false
                }
            } else if (holder is JobInputViewHolderRequirePeople) {
                val param = editParam
                val fragment = fragment
                val binding = holder.binding
                binding.secondText.text = item.title
                binding.secondInput.hint = hintText
                // The divider and the label share one color: grey by default and red when
                // errorMessage is non-empty. Example: an empty message gives a grey divider and a
                // blank label.
                var dividerColorId: Int = R.color.app_text_color_grey
                item.errorMessage.also { msg ->
                    if (msg.isNotEmpty()) {
                        dividerColorId = R.color.app_text_color_red
                    }
                    val color = ContextCompat.getColor(holder.itemView.context, dividerColorId)
                    binding.divider.setBackgroundColor(color)
                    binding.label.also {
                        it.setTextColor(color)
                        it.text = msg
                    }
                }
                // Resolves requirePeople.type before drawing. An empty type defaults to the menu
                // entry whose value is "3", and type "2" has its text synced to that menu entry.
                // Any other type gets its text from the menu only while its text is empty. A menu
                // without the wanted entry leaves the type unchanged. These writes change
                // editParam, not just the view.
                val people = param.baseInfoData.requirePeople
                if (people.type.value.isEmpty()) {
                    TalentMenuStore.getSalaryMenuList(MenuType.JOB_REQUIRE_PEOPLE)
                        .firstOrNull { it.value == "3" }?.also {
                            people.also { people ->
                                people.type.text = it.text
                                people.type.value = it.value
                            }
                        }
                } else if (people.type.value == "2") {//不拘
                    TalentMenuStore.getSalaryMenuList(MenuType.JOB_REQUIRE_PEOPLE)
                        .firstOrNull {
                            it.value == "2"
                        }?.also { data ->
                            if (people.type.text != data.text) {
                                people.type.text = data.text
                            }
                        }
                } else {
                    if (people.type.text.isEmpty()) {
                        TalentMenuStore
                            .getSalaryMenuList(MenuType.JOB_REQUIRE_PEOPLE)
                            .firstOrNull { it.value == people.type.value }?.also { data ->
                                people.type.text = data.text
                            }
                    }
                }
                // Exactly one of the range layout, the fixed label and the single count input is
                // shown, for values "1", "2" and "3" respectively. Any other value hides all
                // three.
                val peopleTypeValue = people.type.value
                val peopleTypeText = people.type.text
                binding.firstText.also {
                    it.text = peopleTypeText
                }
                binding.clItemJobRequirePeopleRange.also {
                    it.isVisible = peopleTypeValue == "1"
                }
                binding.tvItemJobRequirePeopleUnlimited.also {
                    it.isVisible = peopleTypeValue == "2"
                }
                binding.secondInput.also {
                    it.isVisible = peopleTypeValue == "3"
                }

                // Values that do not parse as integers skip this comparison.
                val minValue = people.min.value.toIntOrNull()
                val maxValue = people.max.value.toIntOrNull()
                // When both bounds parse and are out of order, the whole min and max objects are
                // swapped inside editParam. Example: min "10" and max "5" become min "5" and max
                // "10"; equal values stay as they are.
                if (minValue != null && maxValue != null && minValue > maxValue) {
                    val temp = people.min
                    people.min = people.max
                    people.max = temp
                }

                // thirdInput shows the minimum and firstInput the maximum, so the inputs reflect
                // the order produced above.
                binding.thirdInput.also {
                    it.setText(people.min.text)
                }
                binding.firstInput.also {
                    it.setText(people.max.text)
                }
                binding.secondInput.also {
                    it.setText(people.num.text)
                }
                try {
                    // Each people input accepts at most three characters, and one filter array is
                    // shared by all three views.
                    val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                    binding.secondInput.filters = filters
                    binding.thirdInput.filters = filters
                    binding.firstInput.filters = filters
                } catch (e: Exception) {
                    Timber.e(e)
                }
                CommonViewUtils.setOnClickListener(
                    binding.clItemJobRequirePeopleSelectMain,
                    o0_2(holder, item, param, binding, fragment, 2)
                )

                val baseInfo = param.baseInfoData
                // The watcher from the previous bind is removed before the new one is added, so
                // each input keeps a single watcher.
                setInputWatcher(
                    binding.secondInput,
                    holder.onTextWatcher(
                        binding.secondInput, baseInfo, fragment
                    )
                )
                setInputWatcher(
                    binding.thirdInput,
                    holder.onTextWatcher(
                        binding.thirdInput, baseInfo, fragment
                    )
                )
                setInputWatcher(
                    binding.firstInput,
                    holder.onTextWatcher(
                        binding.firstInput, baseInfo, fragment
                    )
                )
            } else if (holder is JobInputViewHolder) {
                // Uses the same shared-watcher and focus-listener setup as the edit-text row, but
                // with mode 1. This row restores only jobDescription and jobAddress, from .text
                // rather than .value.
                val listener = clickListener
                val param = editParam
                val fieldName = item.fieldName
                val binding = holder.binding
                val watcher = textWatchers.getOrPut(fieldName) {
                    ItemInputTextWatcher(fieldName)
                }
                binding.input.also {
                    it.text = null
                    it.onFocusChangeListener =
                        JobFocusChangeListener(binding, watcher, 1)
                }
                binding.thirdText.text = item.title
                binding.input.hint = hintText
                when (fieldName) {
                    "jobDescription" -> {
                        if (param.baseInfoData.jobDescription.text != "") {
                            binding.input.setText(param.baseInfoData.jobDescription.text)
                        }
                    }

                    "jobAddress" -> {
                        if (param.baseInfoData.jobAddress.text != "") {
                            binding.input.setText(param.baseInfoData.jobAddress.text)
                        }
                    }
                }
                // Message precedence: an error wins over a tip. With neither, the line turns grey
                // and the text is cleared. Example: when both are set, only the error is shown, in
                // red.
                holder.itemView.also { view ->
                    when {
                        item.errorMessage.isNotEmpty() -> {
                            binding.tvItemJobinputInputLine.also {
                                it.setBackgroundColor(
                                    ContextCompat.getColor(
                                        view.context,
                                        R.color.app_text_color_red
                                    )
                                )
                            }
                            binding.firstText.also {
                                it.setTextColor(
                                    ContextCompat.getColor(
                                        view.context,
                                        R.color.app_text_color_red
                                    )
                                )
                                it.text = item.errorMessage
                            }
                        }

                        item.tipMessage.isNotEmpty() -> {
                            binding.tvItemJobinputInputLine.also {
                                it.setBackgroundColor(
                                    ContextCompat.getColor(
                                        view.context,
                                        R.color.apl_text_color_orange
                                    )
                                )
                            }
                            binding.firstText.also {
                                it.setTextColor(
                                    ContextCompat.getColor(
                                        view.context,
                                        R.color.apl_text_color_orange
                                    )
                                )
                                it.text = item.tipMessage
                            }
                        }

                        else -> {
                            binding.tvItemJobinputInputLine.also {
                                it.setBackgroundColor(
                                    ContextCompat.getColor(
                                        view.context,
                                        R.color.app_text_color_grey
                                    )
                                )
                            }
                            binding.firstText.also {
                                it.setTextColor(
                                    ContextCompat.getColor(
                                        view.context,
                                        R.color.app_text_color_grey
                                    )
                                )
                                it.text = ""
                            }
                        }
                    }
                }
                val actionText = item.actionText
                if (actionText != "") {
                    binding.container.also {
                        it.isVisible = true
                        binding.label.text = actionText
                        binding.frame.also { frame ->
                            when (fieldName) {
                                "jobDescription" -> {
                                    frame.visibility = View.VISIBLE
                                }

                                else -> {
                                    frame.isVisible = false
                                }
                            }
                        }
                        it.setOnClickListener(
                            JobHintClickListener(listener, param, 1)
                        )
                    }
                } else {
                    binding.container.isVisible = false
                    binding.frame.also {
                        it.isVisible = false
                    }
                }
            } else if (holder is JobMenuViewHolder) {
                val listener = clickListener
                val param = editParam
                val fieldName = item.fieldName
                val binding = holder.binding
                binding.thirdText.also {
                    // thirdText serves as this row's must-fill marker.
                    if (item.mustFill) {
                        it.visibility = View.VISIBLE
                    } else {
                        it.visibility = View.GONE
                    }
                }

                binding.fourthText.also {
                    // fourthText appears only on the otherCase row.
                    it.isVisible = fieldName == "otherCase"
                }

                binding.sixthText.text = item.title

                // jobLocation and jobCategory show their stored display text, and the two
                // condition rows show a count label instead of a stored value.
                binding.firstText.also {
                    it.hint = hintText
                    when (fieldName) {
                        "jobLocation" -> {
                            it.text = param.baseInfoData.jobLocation.text
                        }

                        "jobCategory" -> {
                            it.text = param.baseInfoData.jobCategory.text
                        }

                        "skillCase" -> {
                            // Counts how many of the eight skill fields hold any value. Zero sets
                            // empty text so the hint shows. Example: only education and language
                            // set gives the label followed by 2.
                            val skillCount =
                                listOf(
                                    param.baseInfoData.education.value,
                                    param.baseInfoData.subject.value,
                                    param.baseInfoData.language.value,
                                    param.baseInfoData.license.value,
                                    param.baseInfoData.expertise.value,
                                    param.baseInfoData.carLicense.value,
                                    param.baseInfoData.skill.value,
                                    param.baseInfoData.otherCondition.value,
                                ).count { value -> value != "" }
                            it.text = skillCount.takeIf { it > 0 }?.let { "已選技能條件 $it" } ?: ""
                        }

                        "otherCase" -> {
                            // Adds three tallies. The first is the eight listed values that are
                            // still non-empty once commas are removed; a lone "," counts as empty.
                            // The second is five combined flags, and the third is one for
                            // cumExperience, so the total ranges from 0 to 14. The work period
                            // adds one only when a bound is set and start differs from end; start
                            // and end both "A" adds nothing.
                            val count =
                                listOf(
                                    param.baseInfoData.trip.value,
                                    param.baseInfoData.tripMonth.value,
                                    param.baseInfoData.manageResponse.value,
                                    param.baseInfoData.vacation.value,
                                    param.baseInfoData.vacationComment.value,
                                    param.baseInfoData.workPeriod.value,
                                    param.baseInfoData.workSchedulingMethod.value,
                                    param.baseInfoData.workSchedulingUpdate.value,
                                ).count { value ->
                                    value.replace(",", "").isNotEmpty()
                                } + listOf(
                                    (param.baseInfoData.workPeriodStart.value.isNotEmpty() ||
                                            param.baseInfoData.workPeriodEnd.value.isNotEmpty()) &&
                                            param.baseInfoData.workPeriodStart.value !=
                                            param.baseInfoData.workPeriodEnd.value,
                                    param.baseInfoData.workPeriodIntervalCheck.value == "1",
                                    param.baseInfoData.jobFeature13.value == "1",
                                    param.baseInfoData.staffUniform.value.isNotEmpty() ||
                                            param.baseInfoData.staffUniformRemark.value.isNotEmpty(),
                                    param.baseInfoData.identity10.value.isNotEmpty() ||
                                            param.baseInfoData.identity6.value.isNotEmpty() ||
                                            param.baseInfoData.identity7.value.isNotEmpty() ||
                                            param.baseInfoData.identity9.value.isNotEmpty(),
                                ).count { it } + (if (param.baseInfoData.cumExperience.value.isNotEmpty()) 1 else 0)

                            it.text = count.takeIf { it > 0 }?.let { "已選職缺條件 $it" } ?: ""
                        }
                    }
                }
                binding.fifthText.also {
                    it.text = item.subTitle
                }
                binding.secondText.also {
                    if (item.errorMessage != "") {
                        it.text = item.errorMessage
                    } else {
                        it.text = ""
                    }
                }
                // Taps on menu rows reach JobItemClickListener with the value 1.
                binding.container.setOnClickListener(
                    JobItemClickListener(
                        listener,
                        item,
                        param,
                        1
                    )
                )
            } else if (holder is JobOtherCaseViewHolder) {
                val listener = clickListener
                val param = editParam
                val binding = holder.binding
                binding.text.text = item.title
                binding.container.also {
                    with(param.baseInfoData) {
                        // The row looks selected when any listed field is non-empty.
                        // workPeriodStart counts only while workStart.value is not "5"; otherwise
                        // takeIf yields null, which isNullOrEmpty treats as empty.
                        if (listOf(
                                identity6.value,
                                identity10.value,
                                trip.value,
                                tripMonth.value,
                                manageResponse.value,
                                workStart.value,
                                vacation.value,
                                workPeriod.value,
                                workPeriodStart.value.takeIf { workStart.value != "5" },
                                workPeriodEnd.value,
                                education.value,
                                subject.value,
                                cumExperience.value,
                                language.value,
                                expertise.value,
                                license.value,
                                carLicense.value,
                            ).any { value -> !value.isNullOrEmpty() }
                        ) {
                            binding.container.setBackgroundResource(R.drawable.bg_radius_app_gray_10_selected)
                        } else {
                            binding.container.setBackgroundResource(R.drawable.bg_radius_app_gray_10)
                        }
                    }
                    // Other-condition rows pass 2 to JobItemClickListener.
                    binding.container.setOnClickListener(
                        JobItemClickListener(listener, item, param, 2)
                    )
                }
            } else if (holder is JobSectionViewHolder) {
                // Section rows only show the item's title.
                holder.binding.sectionText.text = item.title
            } else if (holder is JobSelectMainViewHolder) {
                val binding = holder.binding
                binding.also { bind ->
                    bind.firstLayout.measure(0, 0)
                    val headHeight =
                        bind.firstLayout.height
                    val param = editParam
                    val fragment = fragment
                    // holder.jobItem is updated before the listeners below are built, because they
                    // receive the holder.
                    holder.jobItem = jobItem
                    binding.sixthLabel.text = jobItem.title
                    // The group input and the second layout start hidden and fifthLabel starts
                    // empty on every bind. Only the salary branch can show the second layout again
                    // or fill fifthLabel.
                    bind.tvItemJobSelectGroupInput.also {
                        it.visibility = View.GONE
                    }
                    bind.secondLayout.also {
                        it.visibility = View.GONE
                    }
                    bind.fifthLabel.text = ""
                    if (jobItem.fieldName == "salary") {
                        bind.fourthLabel.also {
                            it.visibility = View.VISIBLE
                            val salary = param.baseInfoData.salary
                            val tip = salary.salaryTip
                            // An empty salaryTip leaves fourthLabel's current text as it is.
                            if (tip.isNotEmpty()) {
                                it.text = tip
                            }
                        }
                        val editTextFilter = bind
                        try {
                            // Both salary bounds accept at most seven characters.
                            val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
                            editTextFilter.etItemJobSelectGroupSalaryLower.filters = filters
                            editTextFilter.firstEditText.filters = filters
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                        bind.etItemJobSelectGroupSalaryLower.also {
                            it.setText(param.baseInfoData.salary.salaryMin.text)
                        }
                        bind.firstEditText.also {
                            it.setText(param.baseInfoData.salary.salaryMax.text)
                        }
                        // salaryType values "99" and "1" show fixed labels and keep the second
                        // layout hidden. Any other type shows its own display text and reveals the
                        // second layout. Both paths then call updateSalaryMessage with the current
                        // baseInfoData.
                        if (param.baseInfoData.salary.salaryType.value == "99" ||
                            param.baseInfoData.salary.salaryType.value == "1"
                        ) {
                            bind.thirdLabel.also {
                                it.text = "面議"
                            }
                            bind.fifthLabel.also {
                                it.text = "每月經常性薪資達四萬以上"
                            }
                            bind.secondLayout.also {
                                it.visibility = View.GONE
                            }
                            holder.updateSalaryMessage(param.baseInfoData)
                        } else {
                            bind.thirdLabel.also {
                                it.text = param.baseInfoData.salary.salaryType.text
                            }
                            bind.fifthLabel.also {
                                it.text = ""
                            }
                            bind.secondLayout.also {
                                it.visibility = View.VISIBLE
                            }
                            holder.updateSalaryMessage(param.baseInfoData)
                        }
                    }
                    val itemView = holder.itemView
                    // Line, tip and error styling is delegated to the holder and runs for every
                    // field of this row type, not only salary.
                    holder.setLineAndTipsOrErrorMessage(itemView, jobItem)
                    // These watchers replace the previous bind's, as for the people inputs.
                    setInputWatcher(
                        bind.tvItemJobSelectGroupInput,
                        holder.onTextWatcher(
                            bind.tvItemJobSelectGroupInput,
                            param.baseInfoData,
                            fragment
                        )
                    )
                    bind.etItemJobSelectGroupSalaryLower.also {
                        setInputWatcher(
                            it,
                            holder.onTextWatcher(
                                it,
                                param.baseInfoData,
                                fragment
                            )
                        )
                        // The lower and upper salary inputs get JobSelectFocusListener instances
                        // that differ only in the last argument, 0 and 1.
                        it.onFocusChangeListener =
                            JobSelectFocusListener(
                                holder,
                                itemView,
                                jobItem,
                                0
                            )
                    }
                    bind.firstEditText.also {
                        it.onFocusChangeListener =
                            JobSelectFocusListener(
                                holder,
                                itemView,
                                jobItem,
                                1
                            )
                        setInputWatcher(
                            it,
                            holder.onTextWatcher(
                                it,
                                param.baseInfoData,
                                fragment
                            )
                        )
                    }
                    // Tapping the third layout goes to JobSelectClickListener with the same item,
                    // holder, view, parameter and fragment used above.
                    bind.thirdLayout.setOnClickListener(
                        JobSelectClickListener(
                            jobItem,
                            holder,
                            itemView,
                            param,
                            fragment
                        )
                    )
                }
            } else if (holder is JobTipViewHolder) {
                // Tip rows are hidden on every bind, whatever the item contains.
                holder.binding.tipContainer.visibility = View.GONE
            } else if (holder is JobCheckboxViewHolder) {
                val param = editParam
                val fragment = fragment
                val binding = holder.binding
                binding.checkBox.text = item.title
                // Only two fieldNames map to a feature. Any other gives null, which shows an
                // unchecked, enabled box and passes null to the listener.
                val feature = when (item.fieldName) {
                    "annualSalary14Month" -> param.baseInfoData.jobFeature3
                    "expatriate" -> param.baseInfoData.jobFeature9
                    else -> null
                }
                binding.checkBox.also {
                    // The old listener is removed before isChecked is set, so restoring the stored
                    // state does not report a change through the previous bind's listener.
                    it.setOnCheckedChangeListener(null)
                    // The box is checked only when the stored value is exactly "1"; a null feature
                    // or value leaves it unchecked.
                    it.isChecked = feature?.value?.let { value -> value == "1" } ?: false
                    it.isEnabled = feature?.isEditable ?: true
                    it.setOnCheckedChangeListener(
                        JobCheckChangeListener(
                            0,
                            feature,
                            fragment,
                        )
                    )
                }
            }
        }
    }

    /**
     * Writes typed text for one fieldName into editParam. As an inner class, it reads the
     * adapter's current editParam and fragment on every change, so input after editParam is
     * replaced goes to the new object.
     */
    inner class ItemInputTextWatcher(
        private val fieldName: String,
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is treated as empty text.
            val text = s?.toString().orEmpty()
            val param = editParam
            with(param.baseInfoData) {
                // value and text receive the same string. A fieldName outside the five listed
                // writes nothing, but the button state is still refreshed.
                when (fieldName) {
                    "jobName" -> jobName.also {
                        it.value = text
                        it.text = text
                    }

                    "payday" -> payday.also {
                        it.value = text
                        it.text = text
                    }

                    "jobDescription" -> jobDescription.also {
                        it.value = text
                        it.text = text
                    }

                    "jobLocationRemark" -> jobLocationRemark.also {
                        it.value = text
                        it.text = text
                    }

                    "jobAddress" -> jobAddress.also {
                        it.value = text
                        it.text = text
                    }
                }
            }
            // Runs after every change so the fragment can re-evaluate its button, and is skipped
            // while fragment is null.
            fragment?.updateButtonState()
        }
    }
}
