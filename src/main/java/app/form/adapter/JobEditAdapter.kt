/*
 * Drives a RecyclerView form for editing a job's base information: each JobItem in items picks a
 * row layout by its viewType, and onBindViewHolder fills that row from editParam.baseInfoData.
 * User edits flow back into the same editParam through JobFieldWatcher, the RequirePeopleWatcher
 * and SalaryWatcher instances, and the click and check listeners built here. Changes are reported
 * to changeCallback or listener. Rebinding a recycled row first clears or detaches what the
 * previous bind left on its inputs, so no stale watcher writes into the wrong field.
 */
package app.form.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.CheckAppMenu
import com.lanvavio.zenvovan.model.data.callApiResult.job.EditableBoolean
import com.lanvavio.zenvovan.view.job.EditJobBaseInfoFragment

import app.zenvovan.listeners.ResumeClickListener
import app.talent.state.TalentMenuStore
import androidx.core.content.ContextCompat
import app.common.ViewUtils
import app.view.setOnDebouncedClickListener
import callback.JobEditCallback
import app.form.model.EditJobParameter
import app.form.model.JobItem
import app.job.CheckHolder
import app.job.ChoiceClickListener
import app.job.ClearAndOpenDialogListener
import app.job.ContactHolder
import app.job.DateHolder
import app.job.DialogOpenerFunction
import app.job.EditableBooleanCheckListener
import app.job.ExperienceHolder
import app.job.FocusWatcher
import app.job.LocationHolder
import app.job.OptionClickListener
import app.job.RemarkHolder
import app.job.RequirePeopleWatcher
import app.job.SalaryFocusListener
import app.job.SalaryHolder
import app.job.SalaryUpdater
import app.job.SalaryWatcher
import app.job.SelectClickListener
import app.job.TagHolder
import app.job.TextFocusListener
import app.job.ValueFocusListener
import app.job.VacationHolder
import app.job.WorkPeriodHolder
import logging.ErrorLogger
import app.menu.MenuType
import app.ui.binding.CheckBoxRowBinding
import app.ui.binding.ContactBinding
import app.ui.binding.DetailCardBinding
import app.ui.binding.IncludedHeaderBinding
import app.ui.binding.InputCardBinding
import app.ui.binding.ToggleRowBinding
import app.ui.binding.RequirePeopleBinding
import app.ui.binding.TagBinding
import app.ui.binding.TextPairBinding
import app.ui.binding.WorkPeriodBinding

/**
 * Each position is rendered by exactly one holder type, and onCreateViewHolder throws for a
 * viewType it does not map.
 */
class JobEditAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives menu and dialog requests from the CheckHolder, SalaryHolder, RemarkHolder,
     * VacationHolder and WorkPeriodHolder rows, such as the "jobSample" menu.
     */
    var listener: JobEditCallback? = null
    /**
     * Notified through updateButtons after text edits, and handed to the tag, require-people,
     * salary and checkbox rows so their own listeners can report changes.
     */
    var changeCallback: EditJobBaseInfoFragment? = null
    /**
     * Drives getItemCount and getItemViewType, so each entry's viewType must be one of the values
     * handled in onCreateViewHolder.
     */
    var items= ArrayList<JobItem>()
    /**
     * Shared model that binding reads from and every watcher and listener writes into; some binds
     * also write default texts into it.
     */
    var editParam= EditJobParameter()

    // Text watchers cached per field name, reused across rebinds
    val watchers = mutableMapOf<String, TextWatcher>()

    // Row watchers currently attached to each input, so a rebind can replace them
    private val attachedWatchers = mutableMapOf<TextView, TextWatcher>()

    /**
     * Callers must detach first: attaching twice to the same view adds a second listener and
     * overwrites the map entry, so the first one could no longer be removed.
     */
    private fun attachWatcher(view: TextView, watcher: TextWatcher) {
        view.addTextChangedListener(watcher)
        attachedWatchers[view] = watcher
    }

    /**
     * Removes only the watcher recorded by attachWatcher; focus listeners and JobFieldWatchers set
     * elsewhere on the view are left alone. Does nothing if the view has no recorded watcher.
     */
    private fun detachWatcher(view: TextView) {
        attachedWatchers.remove(view)?.let { view.removeTextChangedListener(it) }
    }

    /**
     * One instance per field name, cached in watchers and shared by every row bound to that field.
     * It is handed to focus listeners rather than attached here.
     */
    inner class JobFieldWatcher(val fieldName: String) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is written as an empty string, so clearing an input empties both
            // value and text in the model.
            s?.toString().orEmpty().let { txt ->
                val d = editParam.baseInfoData
                // Only these five names change the model; for any other fieldName the edit is
                // dropped, but updateButtons below still runs.
                when (fieldName) {
                    "jobName" -> {
                        d.jobName.value = txt
                        d.jobName.text = txt
                    }
                    "jobDescription" -> {
                        d.jobDescription.value = txt
                        d.jobDescription.text = txt
                    }
                    "jobLocationRemark" -> {
                        d.jobLocationRemark.value = txt
                        d.jobLocationRemark.text = txt
                    }
                    "jobAddress" -> {
                        d.jobAddress.value = txt
                        d.jobAddress.text = txt
                    }

                    "payday" -> {
                        d.payday.value = txt
                        d.payday.text = txt
                    }
                }
                // Runs after every handled or ignored edit, so the button state is refreshed on
                // each keystroke that reaches this watcher.
                changeCallback?.updateButtons()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Tells RecyclerView which holder to create; the value is passed straight to
     * onCreateViewHolder's when.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * Each branch resets every view property it may have set on a recycled holder (visibility,
     * text, listeners), because holders are reused across positions of the same type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val watchers = this.watchers
        // A position past the end of items binds nothing rather than throwing.
        items.getOrNull(position)?.let { item ->
            val subTitle = item.subTitle
            val mustFill = item.mustFill
            val fieldName = item.fieldName
            val title = item.title
            val hintText = item.hintText

            when(holder){
                is TagHolder -> {
                    val interactionCallback = changeCallback
                    val editData = editParam
                    // The option lists come from TalentMenuStore for four field names; any other
                    // fieldName gets an empty list and so an empty grid.
                    val appMenu: CheckAppMenu = TalentMenuStore.getAppMenu()
                    val dataItems = when (fieldName) {
                        "salaryPaymentMethod" -> appMenu.paymentMethod
                        "jobGrade" -> appMenu.grade
                        "jobFeature" -> appMenu.jobFeature
                        "workStart" -> appMenu.jobWorkStart
                        else -> arrayListOf()
                    }
                    val bindingHolder = holder.binding
                    bindingHolder.titleText.text = title
                    bindingHolder.descriptionText.apply {
                        text = subTitle
                        visibility = if (subTitle.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    bindingHolder.expandView.apply {
                        // The expand view shows only when the field already has a stored value;
                        // for example a blank jobGrade value hides it.
                        val isVisible = when (fieldName) {
                            "salaryPaymentMethod" -> editData.baseInfoData.salaryPaymentMethod.value
                            "jobGrade" -> editData.baseInfoData.jobGrade.value
                            "workStart" -> editData.baseInfoData.workStart.value
                            "jobFeature" -> editData.baseInfoData.jobFeature.value
                            else -> ""
                        }.isNotEmpty()
                        visibility = if (isVisible) View.VISIBLE else View.GONE
                    }
                    bindingHolder.requiredMark.visibility = if (mustFill) View.VISIBLE else View.GONE
                    bindingHolder.arrowImage.visibility = if (item.needShowNewHint) View.VISIBLE else View.GONE
                    // This check sets arrowImage visibility again, so the needShowNewHint
                    // visibility assigned just above is replaced by whether any option text
                    // contains that marker.
                    val isSpecial = dataItems.any { it.text.contains("年後上班") }
                    bindingHolder.arrowImage.apply {
                        visibility = if (isSpecial) View.VISIBLE else View.GONE
                        if (isSpecial) setImageResource(R.drawable.ic_resume_code_calender)
                    }
                    val context = holder.itemView.context
                    // item.gridRowCount is passed as the grid's span count.
                    val layoutManager = GridLayoutManager(context, item.gridRowCount)
                    bindingHolder.valueList.layoutManager = layoutManager
                    // A new tag adapter is built on every bind, so selection state lives in
                    // editParam and is rebuilt from it here rather than carried over from a
                    // recycled holder.
                    val tagAdapter = BusinessTypeAdapter(interactionCallback, dataItems, editData, item)
                    holder.tagData = tagAdapter
                    val selectedValues = tagAdapter.selectedValues
                    // Cleared before filling so the selection mirrors only the stored value.
                    selectedValues.clear()
                    val preselected = when (tagAdapter.item.fieldName) {
                        "salaryPaymentMethod" -> tagAdapter.editParam.baseInfoData.salaryPaymentMethod.value
                        "jobGrade" -> tagAdapter.editParam.baseInfoData.jobGrade.value
                        "workStart" -> tagAdapter.editParam.baseInfoData.workStart.value
                        "jobFeature" -> tagAdapter.editParam.baseInfoData.jobFeature.value
                        else -> ""
                    }
                    // The stored value is comma-separated and empty pieces are skipped; for
                    // example "2,,5" selects "2" and "5", and "" selects nothing.
                    preselected.split(",").forEach { v -> if (v.isNotEmpty()) selectedValues.add(v) }
                    bindingHolder.valueList.adapter = holder.tagData
                    // ResumeClickListener gets both the binding and the holder, so the click can
                    // reach the tagData adapter assigned above.
                    bindingHolder.expandView.setOnClickListener(ResumeClickListener(3, bindingHolder, holder))
                }

                is CheckHolder -> {
                    val interactionCallback = listener
                    val editData = editParam
                    val bindingHolder = holder.binding
                    bindingHolder.title.text = title
                    bindingHolder.locationText.apply {
                        hint = hintText
                        text = editData.baseInfoData.jobLocation.text
                    }
                    // An empty errorMessage clears valueText, so a recycled row never shows
                    // another position's error.
                    val hasError = !(item.errorMessage == "")
                    bindingHolder.valueText.text = if (hasError) item.errorMessage else ""
                    // OptionClickListener receives the item and editData, so the tapped row and
                    // the model it edits are fixed at bind time.
                    bindingHolder.clickArea.setOnClickListener(OptionClickListener(interactionCallback, item, editData))
                }

                is SalaryHolder -> {
                    val interactionCallback = listener
                    val editData = editParam
                    val dataWatchers = watchers
                    val existingWatcher = dataWatchers[fieldName]
                    // The watcher is created once per field name and then reused, so later binds
                    // of the same field get the same instance.
                    val watcher = existingWatcher ?: JobFieldWatcher(fieldName).also {
                        dataWatchers[fieldName] = it
                    }
                    val bindingHolder = holder.binding
                    // Clears the input first, because the field is filled below only when the
                    // stored value is non-empty; without this a recycled row would keep the
                    // previous field's text.
                    bindingHolder.inputField.setText(null as? String)
                    bindingHolder.leftText.text = title
                    bindingHolder.inputField.hint = hintText
                    bindingHolder.messageText.text = item.errorMessage
                    if (item.singleLine) bindingHolder.inputField.isSingleLine = true
                    // The divider is shown only when there is an error message.
                    ViewUtils.setVisible(bindingHolder.dividerView, item.errorMessage.isNotEmpty())
                    bindingHolder.hintText.visibility = if (mustFill) View.VISIBLE else View.GONE
                    bindingHolder.iconImage.visibility = if (item.needShowNewHint) View.VISIBLE else View.GONE
                    // The field's JobFieldWatcher goes to FocusWatcher instead of being attached
                    // directly here.
                    bindingHolder.inputField.onFocusChangeListener =
                        FocusWatcher(bindingHolder, watcher, 0)
                    val data = editData.baseInfoData
                    // Fields outside these four get "" here, so their input stays empty after the
                    // clear above.
                    val currentValue = when (fieldName) {
                        "jobName" -> data.jobName.value
                        "jobLocationRemark" -> data.jobLocationRemark.value
                        "jobAddress" -> data.jobAddress.value
                        "payday" -> data.payday.value
                        else -> ""
                    }
                    if (currentValue.isNotEmpty()) {
                        bindingHolder.inputField.setText(currentValue)
                    }
                    val actionText = item.actionText
                    // The action row, and its "jobSample" menu, appears only when actionText is
                    // non-empty; otherwise it is hidden so a recycled row does not keep it.
                    val hasAction = !(actionText == "")
                    if (hasAction) {
                        bindingHolder.actionLayout.visibility = View.VISIBLE
                        bindingHolder.titleText.text = actionText
                        bindingHolder.actionLayout.setOnClickListener { interactionCallback?.openMenu(it, "jobSample", editData) }
                    } else {
                        bindingHolder.actionLayout.visibility = View.GONE
                    }
                }

                is ExperienceHolder -> {
                    val editData = editParam
                    val interactionCallback = changeCallback
                    val bindingHolder = holder.binding
                    bindingHolder.titleText.text = title
                    bindingHolder.numInput.hint = hintText
                    // The same color is applied to both the background and the message text,
                    // switching between the error color and the main text color.
                    val hasError = item.errorMessage.length > 0
                    val themeColor = ContextCompat.getColor(
                        holder.itemView.context,
                        if (hasError) R.color.color_error else R.color.color_text_main
                    )
                    bindingHolder.background.setBackgroundColor(themeColor)
                    bindingHolder.typeValue.apply {
                        setTextColor(themeColor)
                        text = item.errorMessage
                    }
                    val data = editData.baseInfoData
                    val requirePeople = data.requirePeople
                    // Binding fills a missing type into the model: an empty type value becomes the
                    // menu entry whose value is "3", with its text. If no such entry exists the
                    // type stays empty.
                    if (requirePeople.type.value.isEmpty()) {
                        val defaultItem = TalentMenuStore.getSalaryMenuList(MenuType.JOB_REQUIRE_PEOPLE).find { it.value == "3" }
                        defaultItem?.let {
                            requirePeople.type.text = it.text
                            requirePeople.type.value = it.value
                        }
                    } else if (requirePeople.type.value == "2") {
                        // For type "2" the text is re-read from the menu whenever it differs from
                        // the stored text. For other non-empty types, only a missing text is
                        // filled in.
                        val fixedItem = TalentMenuStore.getSalaryMenuList(MenuType.JOB_REQUIRE_PEOPLE).find { it.value == requirePeople.type.value }
                        if (!fixedItem?.text.equals(requirePeople.type.text))
                            fixedItem?.text?.let { requirePeople.type.text = it }
                    } else if (requirePeople.type.text.isEmpty()) {
                        val desc = TalentMenuStore.getSalaryMenuList(MenuType.JOB_REQUIRE_PEOPLE).find { it.value == requirePeople.type.value }?.text
                        desc?.let { requirePeople.type.text = it }
                    }
                    val typeValue = requirePeople.type.value
                    val typeText = requirePeople.type.text
                    bindingHolder.typeText.text = typeText
                    // Exactly one of these three views is visible for types "1", "2" and "3"; any
                    // other type value hides all three.
                    bindingHolder.typeOneLayout.visibility = if (typeValue == "1") View.VISIBLE else View.GONE
                    bindingHolder.typeTwoText.visibility = if (typeValue == "2") View.VISIBLE else View.GONE
                    bindingHolder.numInput.visibility =
                        if (typeValue == "3") View.VISIBLE else View.GONE
                    // A min that is not numeric counts as 0 here, and a max that is not numeric
                    // skips the swap. For example min "5" with max "" leaves both as entered.
                    val minValue = requirePeople.min.value.toIntOrNull() ?: 0
                    val maxValue = requirePeople.max.value.toIntOrNull()
                    // The model's min and max objects are swapped, not just their numbers; for
                    // example min "8" with max "5" leaves min holding the "5" entry and max the
                    // "8" entry.
                    if (maxValue != null && minValue > maxValue) {
                        val tempValue = requirePeople.min
                        requirePeople.min = requirePeople.max
                        requirePeople.max = tempValue
                    }
                    // Removing the previous bind's watchers before setText keeps the text filled
                    // in by binding from being reported as user edits.
                    detachWatcher(bindingHolder.numInput)
                    detachWatcher(bindingHolder.minInput)
                    detachWatcher(bindingHolder.maxInput)
                    // These read the .text of min, max and num, which follow the swap above, so
                    // the inputs show the reordered values.
                    bindingHolder.minInput.setText(requirePeople.min.text)
                    bindingHolder.maxInput.setText(requirePeople.max.text)
                    bindingHolder.numInput.setText(requirePeople.num.text)
                    try {
                        // LengthFilter(3) allows at most three characters in each input; the same
                        // array is shared by all three inputs.
                        arrayOf<InputFilter>(InputFilter.LengthFilter(3)).also { filters ->
                            bindingHolder.numInput.filters = filters
                            bindingHolder.minInput.filters = filters
                            bindingHolder.maxInput.filters = filters
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                    // The debounced click opens the type dialog through DialogOpenerFunction,
                    // which gets the holder, binding and callback so it can update this row.
                    bindingHolder.clickArea.setOnDebouncedClickListener(DialogOpenerFunction(holder, item, editData, bindingHolder, interactionCallback))
                    val availableItems = editData.baseInfoData
                    // The previous bind's RequirePeopleWatchers were removed before setText
                    // above, so each input carries one. These are
                    // added after setText above, so they do not fire for the values filled in
                    // during binding.
                    attachWatcher(bindingHolder.numInput, RequirePeopleWatcher(bindingHolder.numInput, availableItems, interactionCallback))
                    attachWatcher(bindingHolder.minInput, RequirePeopleWatcher(bindingHolder.minInput, availableItems, interactionCallback))
                    attachWatcher(bindingHolder.maxInput, RequirePeopleWatcher(bindingHolder.maxInput, availableItems, interactionCallback))
                }

                is RemarkHolder -> {
                    val interactionCallback = listener
                    val editData = editParam
                    val dataWatchers = watchers
                    val existingWatcher = dataWatchers[fieldName]
                    val watcher = existingWatcher ?: JobFieldWatcher(fieldName).also {
                        dataWatchers[fieldName] = it
                    }
                    val bindingHolder = holder.binding
                    // Cleared for the same reason as in the SalaryHolder branch: only jobAddress
                    // and jobDescription refill the input below, and only when their stored text
                    // is non-empty.
                    bindingHolder.inputField.setText(null as? String)
                    bindingHolder.leftText.text = title
                    bindingHolder.inputField.hint = hintText
                    // Here the field's JobFieldWatcher is given to SalaryFocusListener, not to
                    // FocusWatcher as in the SalaryHolder branch.
                    bindingHolder.inputField.onFocusChangeListener = SalaryFocusListener(bindingHolder, watcher)
                    // Unlike the SalaryHolder branch, this reads the model's .text rather than
                    // .value.
                    if (fieldName == "jobAddress") {
                        val addressText = editData.baseInfoData.jobAddress.text
                        if (addressText != "") bindingHolder.inputField.setText(addressText)
                    } else if (fieldName == "jobDescription") {
                        val descriptionText = editData.baseInfoData.jobDescription.text
                        if (descriptionText != "") bindingHolder.inputField.setText(descriptionText)
                    }
                    val hasError = item.errorMessage.length > 0
                    val hasTip = item.tipMessage.length > 0
                    // An error takes priority over a tip. With neither, the divider and message
                    // fall back to the main text color and the message is cleared.
                    if (hasError) {
                        bindingHolder.dividerView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.color_error))
                        bindingHolder.messageText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_error))
                        bindingHolder.messageText.text = item.errorMessage
                    } else {
                        if (hasTip) {
                            bindingHolder.dividerView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.color_warn))
                            bindingHolder.messageText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_warn))
                            bindingHolder.messageText.text = item.tipMessage
                        } else {
                            bindingHolder.dividerView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.color_text_main))
                            bindingHolder.messageText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_text_main))
                            bindingHolder.messageText.text = ""
                        }
                    }
                    val actionText = item.actionText
                    val hasAction = actionText != ""
                    // frameContainer is shown only for jobDescription rows that have an action;
                    // all other cases hide it so recycled rows reset.
                    if (hasAction) {
                        bindingHolder.actionLayout.visibility = View.VISIBLE
                        bindingHolder.titleText.text = actionText
                        bindingHolder.frameContainer.visibility =
                            if (fieldName == "jobDescription") View.VISIBLE else View.GONE
                        bindingHolder.actionLayout.setOnClickListener { interactionCallback?.openMenu(it, "jobSample", editData) }
                    } else {
                        bindingHolder.actionLayout.visibility = View.GONE
                        bindingHolder.frameContainer.visibility = View.GONE
                    }
                }

                is VacationHolder -> {
                    val interactionCallback = listener
                    val editData = editParam
                    val bindingHolder = holder.binding
                    bindingHolder.apply {
                        // secondText marks a required field, and thirdText shows only on the
                        // otherCase row.
                        if (mustFill) secondText.visibility = View.VISIBLE else secondText.visibility = View.GONE
                        thirdText.visibility = if (fieldName == "otherCase") View.VISIBLE else View.GONE
                        fifthText.text = title
                        headlineText.hint = hintText
                        fourthText.text = subTitle
                        // Displays the error message, or an empty string when there is none.
                        firstText.text = if (item.errorMessage == "") "" else item.errorMessage

                        // Only these four field names set headlineText; any other fieldName leaves
                        // whatever text the view already had.
                        when (fieldName) {
                            "skillCase" -> {
                                val data = editData.baseInfoData
                                // Counts how many of the eight skill fields have a non-empty
                                // value; for example education and language set gives a count of
                                // 2, and none set leaves the headline empty.
                                var count = 0
                                if (data.education.value != "") count++
                                if (data.subject.value != "") count++
                                if (data.language.value != "") count++
                                if (data.license.value != "") count++
                                if (data.expertise.value != "") count++
                                if (data.carLicense.value != "") count++
                                if (data.skill.value != "") count++
                                if (data.otherCondition.value != "") count++
                                headlineText.text = if (count > 0) "已選技能條件 $count" else ""
                            }

                            "otherCase" -> {
                                val data = editData.baseInfoData

                                // Commas are removed before the emptiness test, so a value made
                                // only of commas such as "," does not count; "1,2" does.
                                var count = arrayOf(
                                    data.trip.value, data.tripMonth.value, data.manageResponse.value, data.vacation.value, data.vacationComment.value,
                                    data.workPeriod.value, data.workSchedulingMethod.value, data.workSchedulingUpdate.value
                                ).count { it.replace(",", "").isNotEmpty() }

                                // The work period counts once for both ends, and only if the ends
                                // differ. For example start "09" with end "09" adds nothing, while
                                // start "09" with end "" adds one.
                                if ((data.workPeriodStart.value.isNotEmpty() || data.workPeriodEnd.value.isNotEmpty()) && data.workPeriodStart.value != data.workPeriodEnd.value) count++
                                if (data.workPeriodIntervalCheck.value == "1") count++
                                if (data.jobFeature13.value == "1") count++
                                if (data.staffUniform.value.isNotEmpty() || data.staffUniformRemark.value.isNotEmpty()) count++
                                if (data.identity10.value.isNotEmpty() || data.identity6.value.isNotEmpty() ||
                                    data.identity7.value.isNotEmpty() || data.identity9.value.isNotEmpty()
                                ) count++
                                if (data.cumExperience.value.isNotEmpty()) count++

                                headlineText.text = if (count > 0) "已選職缺條件 $count" else ""
                            }

                            "jobLocation" -> headlineText.text = editData.baseInfoData.jobLocation.text
                            "jobCategory" -> headlineText.text = editData.baseInfoData.jobCategory.text
                        }
                    }
                    // ChoiceClickListener receives the item and editData for this row.
                    bindingHolder.bodyLayout.setOnClickListener(ChoiceClickListener(interactionCallback, item, editData))
                }

                is WorkPeriodHolder -> {
                    val interactionCallback = listener
                    val editData = editParam
                    val binding = holder.binding
                    binding.titleText.text = title

                    // Any one of these fields being non-empty switches the button to the orange
                    // background; all empty gives the white one.
                    val hasExtras = editData.baseInfoData.let { data ->
                        data.identity6.value.isNotEmpty() || data.identity10.value.isNotEmpty() ||
                                data.trip.value.isNotEmpty() || data.tripMonth.value.isNotEmpty() ||
                                data.manageResponse.value.isNotEmpty() ||
                                data.workStart.value.isNotEmpty() ||
                                data.vacation.value.isNotEmpty() || data.workPeriod.value.isNotEmpty() ||
                                (data.workPeriodStart.value.isNotEmpty() && data.workStart.value != "5") ||
                                data.workPeriodEnd.value.isNotEmpty() ||
                                data.education.value.isNotEmpty() || data.subject.value.isNotEmpty() ||
                                data.cumExperience.value.isNotEmpty() || data.language.value.isNotEmpty() ||
                                data.expertise.value.isNotEmpty() || data.license.value.isNotEmpty() ||
                                data.carLicense.value.isNotEmpty()
                    }

                    // The background is set on every bind, so a recycled row does not keep the
                    // previous state.
                    binding.clickArea.setBackgroundResource(if (hasExtras) R.drawable.btn_orange_selector else R.drawable.btn_white_selector)
                    binding.clickArea.setOnClickListener(SelectClickListener(interactionCallback, item, editData))
                }

                is LocationHolder -> {
                    (holder.binding.divider as TextView).text = title
                }

                is SalaryUpdater -> {
                    val bindingHolder = holder.binding
                    bindingHolder.headerLayout.measure(0, 0)
                    bindingHolder.headerLayout.height

                    val editData = editParam
                    val interactionCallback = changeCallback
                    // The holder keeps the item, so its own update and error methods and the focus
                    // listeners below see this row's data.
                    holder.item = item
                    // All three recorded watchers are removed before any text is set, for the same
                    // reason as in the ExperienceHolder branch.
                    detachWatcher(bindingHolder.hiddenInput)
                    detachWatcher(bindingHolder.minInput)
                    detachWatcher(bindingHolder.maxInput)
                    bindingHolder.headerTitle.text = title
                    bindingHolder.hiddenInput.visibility = View.GONE
                    bindingHolder.dividerView.visibility = View.GONE
                    bindingHolder.noticeText.text = ""
                    val maxInput = bindingHolder.maxInput
                    val minInput = bindingHolder.minInput

                    // Only the "salary" row fills the tip, filters, inputs and type label; other
                    // field names get only the title and the resets above.
                    if (fieldName == "salary") {
                        bindingHolder.tipText.visibility = View.VISIBLE
                        editData.baseInfoData.salary.let { salary ->
                            val tipText = salary.salaryTip
                            if (tipText.isNotEmpty()) bindingHolder.tipText.text = tipText
                            try {
                                // LengthFilter(7) allows at most seven characters in each of the
                                // min and max inputs.
                                val filterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(7))
                                minInput.filters = filterArray
                                maxInput.filters = filterArray
                            } catch (e: Exception) {
                                ErrorLogger.log(e)
                            }
                            // Filled while no SalaryWatcher is attached, so these values are not
                            // reported back as edits.
                            minInput.setText(salary.salaryMin.text)
                            maxInput.setText(salary.salaryMax.text)
                            val typeValue = salary.salaryType.value
                            val typeText = salary.salaryType.text
                            // Salary type values "99" and "1" share the fixed label and notice and
                            // hide the divider; every other type shows its own text with the
                            // divider visible.
                            if (typeValue == "99" || typeValue == "1") {
                                bindingHolder.typeText.text = "面議"
                                bindingHolder.noticeText.text = "每月經常性薪資達四萬以上"
                                bindingHolder.dividerView.apply { visibility = View.GONE }
                            } else {
                                bindingHolder.typeText.text = typeText
                                bindingHolder.noticeText.text = ""
                                bindingHolder.dividerView.visibility = View.VISIBLE
                            }
                            // Called after the inputs and labels are set, so the holder refreshes
                            // from the populated model.
                            holder.update(editData.baseInfoData)
                        }
                    }
                    // Runs for every SalaryUpdater row, not only the salary one.
                    holder.updateErrorView(holder.itemView, item)
                    // Like the RequirePeopleWatchers, the previous bind's watchers were removed
                    // above, so each input carries one. They are attached after the text is set
                    // above.
                    attachWatcher(bindingHolder.hiddenInput, SalaryWatcher(bindingHolder.hiddenInput,
                        editData.baseInfoData, holder, interactionCallback
                    ))
                    attachWatcher(bindingHolder.minInput, SalaryWatcher(bindingHolder.minInput,
                        editData.baseInfoData, holder, interactionCallback
                    ))
                    // Min and max get different focus listeners, both bound to this holder and
                    // item.
                    bindingHolder.minInput.onFocusChangeListener = ValueFocusListener(holder, holder.itemView, item)
                    bindingHolder.maxInput.onFocusChangeListener = TextFocusListener(holder, holder.itemView, item)
                    attachWatcher(bindingHolder.maxInput, SalaryWatcher(bindingHolder.maxInput,
                        editData.baseInfoData, holder, interactionCallback
                    ))
                    // ClearAndOpenDialogListener receives the model, holder and changeCallback
                    // when the type area is clicked.
                    bindingHolder.typeClickArea.apply {
                        setOnClickListener(
                            ClearAndOpenDialogListener(item, holder, holder.itemView, editData, changeCallback)
                        )
                    }
                }

                is ContactHolder -> {
                    // The contact layout is always hidden when bound.
                    holder.binding.contactLayout.visibility = View.GONE
                }

                is DateHolder -> {
                    val interactionCallback = changeCallback
                    val editData = editParam
                    val binding = holder.binding
                    binding.checkBox.text = title
                    // Only "expatriate" and "annualSalary14Month" map to a model flag. For other
                    // names checkField is null, so the box shows unchecked, stays enabled and its
                    // listener gets a null field.
                    val checkField: EditableBoolean? = when (fieldName) {
                        "expatriate" -> {
                            editData.baseInfoData.jobFeature9
                        }
                        "annualSalary14Month" -> {
                            editData.baseInfoData.jobFeature3
                        }
                        else -> null
                    }
                    binding.checkBox.apply {
                        // The old listener is removed before isChecked is set, so restoring the
                        // state does not fire a recycled row's listener into another field.
                        setOnCheckedChangeListener(null)
                        isChecked = checkField?.value == "1"
                        // The box is enabled when there is no field or the field is editable.
                        isEnabled = checkField?.isEditable ?: true
                        setOnCheckedChangeListener(EditableBooleanCheckListener(checkField, interactionCallback))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       // Maps each viewType number to its holder and binding; types 8 and 2 share InputCardBinding
       // but get different holders.
       return when(viewType){
            1 -> {
                CheckHolder(ToggleRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            10 -> {
                TagHolder(TagBinding.inflate(LayoutInflater.from(parent.context),parent, false))
            }
            8 -> {
                // These bindings use the two-argument inflate with parent, unlike the others,
                // which pass false for attaching.
                SalaryHolder(InputCardBinding.inflate(LayoutInflater.from(parent.context),parent))
            }
            2 -> {
                RemarkHolder(InputCardBinding.inflate(LayoutInflater.from(parent.context),parent))
            }
            3 -> {
                VacationHolder(DetailCardBinding.inflate(LayoutInflater.from(parent.context),parent))
            }
            4 -> {
                WorkPeriodHolder(WorkPeriodBinding.inflate(LayoutInflater.from(parent.context),parent, false))
            }
            5 -> {
                LocationHolder(TextPairBinding.inflate(LayoutInflater.from(parent.context),parent))
            }

            6 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.included_header, parent, false
                )
                // The header layout is inflated directly and then bound, instead of using the
                // binding's inflate.
                SalaryUpdater(IncludedHeaderBinding.bind(view))
            }

            7 -> {
                ContactHolder(ContactBinding.inflate(LayoutInflater.from(parent.context),parent, false))
            }

            11 -> {
                DateHolder(CheckBoxRowBinding.inflate(LayoutInflater.from(parent.context),parent, false))
            }

            9 -> {
                ExperienceHolder(RequirePeopleBinding.inflate(LayoutInflater.from(parent.context),parent, false))
            }

            else -> {
                // A JobItem whose viewType is not one of the numbers above makes RecyclerView fail
                // here when it creates the row.
                throw Exception("view type not found!!")
            }
        }
    }
}
