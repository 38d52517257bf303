/*
 * Drives a RecyclerView form for editing a company profile, where each EditCompanyPofileItem's
 * viewType picks one of five row kinds: section title, link, tap-to-edit field, intro text input
 * and counted text input. onCreateViewHolder builds the holder for a type, and onBindViewHolder
 * fills it from the item's labels, flags and error message plus the current text held in the
 * shared companyData. Edits flow back through FieldEditListener, IntroTextWatcher and
 * CountTextWatcher, which all receive the same item, companyData and editCompanyProfileInterface.
 * items and companyData should be set, and editCompanyProfileInterface assigned, before rows are
 * bound.
 */
package app.company.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.jobs.CountTextWatcher
import app.jobs.CountedFieldViewHolder
import app.jobs.FieldEditListener
import app.jobs.FieldViewHolder
import app.jobs.IntroTextWatcher
import app.jobs.IntroViewHolder
import app.jobs.LinkViewHolder
import app.jobs.TitleViewHolder
import views.ViewFinder
import app.ui.binding.CountedFieldItemBinding
import app.ui.binding.DetailCardBinding
import app.ui.binding.InputCardBinding
import app.ui.binding.LinkItemBinding
import app.ui.binding.TextPairBinding
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.model.data.callApiResult.company.EditCompanyData
import com.lanvavio.zenvovan.model.local.editCompanyPofile.EditCompanyPofileItem
import com.lanvavio.zenvovan.view.company.EditCompanyProfile
import androidx.core.content.ContextCompat
import android.text.TextWatcher

class EditCompanyProfileAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row list whose size is the item count; each entry's viewType must be one of the codes
     * handled in onCreateViewHolder (1 to 5), otherwise creating its holder throws.
     */
    var items: ArrayList<EditCompanyPofileItem> = arrayListOf()
    /**
     * Being lateinit, it must be assigned before the first field, intro or counted row binds,
     * because binding reads it to build listeners and watchers; the link and intro-sample click
     * lambdas read it only when tapped.
     */
    lateinit var editCompanyProfileInterface: EditCompanyProfile
    /**
     * Source of the text shown for each field name; the same instance is handed to every listener
     * and watcher created during binding, so they all see one shared state.
     */
    var companyData: EditCompanyData = EditCompanyData()
    val valueMap: HashMap<String, String> = HashMap()
    /**
     * Remembers the watcher currently attached to each intro holder so that a rebind of that
     * holder can detach it before loading new text.
     */
    private val introWatchers: HashMap<IntroViewHolder, TextWatcher> = HashMap()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the item's own viewType, which onCreateViewHolder maps to a holder: 1 title, 2 link,
     * 3 field, 4 intro, 5 counted field.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder class produced by onCreateViewHolder; a holder of any other
        // class is left untouched.
        when (holder) {
            is TitleViewHolder -> { // title block
                // The binding's divider is cast to TextView, so the title layout must use a
                // TextView there or binding throws ClassCastException.
                val item = items[position]
                (holder.binding.divider as TextView).text = item.title
            }
            is LinkViewHolder -> { // link block
                val item = items[position]
                holder.binding.linkItem.text = item.hintText
                // The whole linkInfo area opens the basic-info screen; the interface is read only
                // when the area is tapped.
                holder.binding.linkInfo.setOnClickListener { editCompanyProfileInterface.openBasicInfo() }
            }
            is FieldViewHolder -> { // editLayout block
                val item = items[position]
                // firstText shows only for mandatory items and secondText only for the "welfare"
                // field; both are set on every bind because the holder may be reused for a
                // different item.
                if (item.mustFill) holder.binding.firstText.visibility = View.VISIBLE else holder.binding.firstText.visibility = View.GONE
                if (item.fieldName == "welfare") holder.binding.secondText.visibility = View.VISIBLE else holder.binding.secondText.visibility = View.GONE
                holder.binding.headlineText.text = item.title
                holder.binding.thirdText.text = item.subTitle
                val hintText = item.hintText
                holder.binding.fourthText.hint = hintText

                // Only these four field names take text from companyData; for any other name
                // fourthText is not set here and keeps whatever an earlier bind left in it.
                when (item.fieldName) {
                    "features" -> holder.binding.fourthText.text = companyData.features.text
                    "welfare" -> holder.binding.fourthText.text = companyData.welfare.text
                    "statutory" -> holder.binding.fourthText.text = companyData.statutory.text
                    "prevention" -> holder.binding.fourthText.text = companyData.prevention.text
                }

                holder.binding.fifthText.text = item.errorMessage
                // An empty errorMessage gives the separator the c_e4e4e4 color, and any non-empty
                // message gives it c_ff4444 alongside the message in fifthText.
                if (item.errorMessage.isEmpty())
                    holder.binding.separatorView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.c_e4e4e4))
                else
                    holder.binding.separatorView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.c_ff4444))
                // The listener captures this item, holder and companyData, so a tap edits the row
                // as it is bound now.
                holder.binding.bodyLayout.setOnClickListener(FieldEditListener(editCompanyProfileInterface, item, holder, companyData))
            }
            is IntroViewHolder -> { // intro block
                val item = items[position]
                holder.binding.titleText.text = item.title
                // Detaches the watcher from this holder's previous bind before setText, so loading
                // the new text does not fire an edit for the old item.
                introWatchers.remove(holder)?.let { holder.binding.inputField.removeTextChangedListener(it) }
                val introText = companyData.intro.text
                // The intro row always shows companyData.intro, whatever item.fieldName holds.
                holder.binding.inputField.setText(introText)
                if (item.showCount) holder.binding.hintText.visibility = View.VISIBLE else holder.binding.hintText.visibility = View.GONE
                holder.binding.actionLayout.setOnClickListener { editCompanyProfileInterface.openCompanyIntroSample() }
                val introWatcher = IntroTextWatcher(holder.binding, item, companyData, editCompanyProfileInterface)
                introWatchers[holder] = introWatcher
                // Attached after setText, so the initial text does not trigger the new watcher; it
                // is stored so the next bind of this holder can remove it.
                holder.binding.inputField.addTextChangedListener(introWatcher)
            }
            is CountedFieldViewHolder -> { // countedField block
                val item = items[position]
                if (item.mustFill) holder.binding.require.visibility = View.VISIBLE else holder.binding.require.visibility = View.GONE
                holder.binding.editTitle.text = item.title
                holder.binding.editSubTitle.text = item.subTitle
                // Only bonus, services and intro are filled from companyData; other names leave
                // fieldValue's current text unchanged.
                when (item.fieldName) {
                    "bonus" -> holder.binding.fieldValue.setText(companyData.bonus.text)
                    "services" -> holder.binding.fieldValue.setText(companyData.services.text)
                    "intro" -> holder.binding.fieldValue.setText(companyData.intro.text)
                }
                // An empty hintText keeps the hint the view already has instead of clearing it.
                if (item.hintText.isNotEmpty()) holder.binding.fieldValue.hint = item.hintText
                if (item.haveAction) {
                    holder.binding.fieldAction.visibility = View.VISIBLE
                    // The contact view inside the action area opens the intro sample, the same
                    // screen the intro row's action opens.
                    holder.binding.contact.setOnClickListener { editCompanyProfileInterface.openCompanyIntroSample() }
                } else {
                    holder.binding.fieldAction.visibility = View.GONE
                }
                if (item.showCount) {
                    holder.binding.charCount.visibility = View.VISIBLE
                    // Reads the text just set and formats it as current length over
                    // item.maxLength; for example 12 characters with maxLength 300 shows "12/300".
                    holder.binding.charCount.text = String.format("%s/" + item.maxLength, holder.binding.fieldValue.text.length)
                } else {
                    holder.binding.charCount.visibility = View.GONE
                }

                holder.binding.errorText.text = item.errorMessage
                // An error message takes precedence: it colors only the divider c_ff4444 and
                // leaves charCount's color as it was. Without one, length over maxLength colors
                // both c_ff4444 (with maxLength 300, 301 characters does and 300 does not);
                // otherwise both get c_e4e4e4.
                if (item.errorMessage.isNotEmpty()) {
                    holder.binding.divider.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.c_ff4444))
                } else {
                    if (holder.binding.fieldValue.text.length > item.maxLength) {
                        holder.binding.divider.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.c_ff4444))
                        holder.binding.charCount.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.c_ff4444))
                    } else {
                        holder.binding.divider.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.c_e4e4e4))
                        holder.binding.charCount.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.c_e4e4e4))
                    }
                }
                // Stored on the holder so onViewRecycled can detach it, and added after setText so
                // the initial text does not fire it.
                holder.watcher =  CountTextWatcher(holder, item, companyData, editCompanyProfileInterface)
                holder.binding.fieldValue.addTextChangedListener(holder.watcher)
            }
        }
    }

    /**
     * Removes the counted field's watcher when its view is recycled, so the reused EditText no
     * longer reports edits against the item it was last bound to.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is CountedFieldViewHolder)
            holder.binding.fieldValue.removeTextChangedListener(holder.watcher)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            3 -> { //整合型欄位
                val binding = DetailCardBinding.inflate(LayoutInflater.from(parent.context), parent)
                return FieldViewHolder(binding)
            }
            4 -> { //文字欄位
                val binding = InputCardBinding.inflate(LayoutInflater.from(parent.context), parent)
                return IntroViewHolder(binding)
            }
            5 -> { //計次欄位
                // Inflated without attaching and bound by hand: children are looked up in a fixed
                // order, and cl_input_layout and icon1 are only checked for presence, not kept in
                // the binding.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.counted_field_item, parent, false)
                // the id of the first required child that is missing is reported
                var missingId = R.id.cl_input_layout
                if (ViewFinder.find<ConstraintLayout>(view, R.id.cl_input_layout) != null) {
                    missingId = R.id.et
                    val fieldValue: EditText? = ViewFinder.find(view, R.id.et)
                    if (fieldValue != null) {
                        missingId = R.id.icon1
                        if (ViewFinder.find<ImageView>(view, R.id.icon1) != null) {
                            missingId = R.id.item_job_menu_divider
                            val fieldAction: ConstraintLayout? = ViewFinder.find(view, R.id.item_job_menu_divider)
                            if (fieldAction != null) {
                                missingId = R.id.item_job_menu_image_view
                                val contact: TextView? = ViewFinder.find(view, R.id.item_job_menu_image_view)
                                if (contact != null) {
                                    missingId = R.id.item_job_menu_text_view2
                                    val errorText: TextView? = ViewFinder.find(view, R.id.item_job_menu_text_view2)
                                    if (errorText != null) {
                                        missingId = R.id.item_job_menu_text_view3
                                        val require: TextView? = ViewFinder.find(view, R.id.item_job_menu_text_view3)
                                        if (require != null) {
                                            missingId = R.id.item_job_menu_text_view4
                                            val editSubTitle: TextView? = ViewFinder.find(view, R.id.item_job_menu_text_view4)
                                            if (editSubTitle != null) {
                                                missingId = R.id.item_job_menu_text_view5
                                                val editTitle: TextView? = ViewFinder.find(view, R.id.item_job_menu_text_view5)
                                                if (editTitle != null) {
                                                    missingId = R.id.item_job_menu_text_view6
                                                    val charCount: TextView? = ViewFinder.find(view, R.id.item_job_menu_text_view6)
                                                    if (charCount != null) {
                                                        missingId = R.id.counted_field_divider
                                                        val divider: View? = ViewFinder.find(view, R.id.counted_field_divider)
                                                        if (divider != null) {
                                                            // The root is cast to ConstraintLayout, so the
                                                            // layout's root view must be one.
                                                            val binding = CountedFieldItemBinding(view as ConstraintLayout, fieldValue, fieldAction,
                                                                    contact, errorText, require, editSubTitle, editTitle,
                                                                    charCount, divider)
                                                            return CountedFieldViewHolder(binding)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns missingId into a
                // resource name for the message.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            1 -> { // title
                // Unlike the other row types, this one is inflated with a null parent.
                val binding = TextPairBinding.inflate(LayoutInflater.from(parent.context), null)
                return TitleViewHolder(binding)
            }
            2 -> {
                // Seven children are required, but only linkInfo and linkItem go into the
                // LinkItemBinding; the other five are checked for presence only.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.link_item, parent, false)
                // the id of the first required child that is missing is reported
                var missingId = R.id.item_job_require_people_constraint_layout
                val linkInfo: ConstraintLayout? = ViewFinder.find(view, R.id.item_job_require_people_constraint_layout)
                if (linkInfo != null) {
                    missingId = R.id.item_job_require_people_text_view2
                    val linkItem: TextView? = ViewFinder.find(view, R.id.item_job_require_people_text_view2)
                    if (linkItem != null) {
                        missingId = R.id.item_job_require_people_text_view3
                        if (ViewFinder.find<View>(view, R.id.item_job_require_people_text_view3) != null) {
                            missingId = R.id.item_job_require_people_edit_text
                            if (ViewFinder.find<ImageView>(view, R.id.item_job_require_people_edit_text) != null) {
                                missingId = R.id.item_job_require_people_edit_text2
                                if (ViewFinder.find<TextView>(view, R.id.item_job_require_people_edit_text2) != null) {
                                    missingId = R.id.item_job_require_people_text_view4
                                    if (ViewFinder.find<EditText>(view, R.id.item_job_require_people_text_view4) != null) {
                                        missingId = R.id.item_job_require_people_image_view
                                        if (ViewFinder.find<View>(view, R.id.item_job_require_people_image_view) != null) {
                                            val binding = LinkItemBinding(view as ConstraintLayout, linkInfo, linkItem)
                                            return LinkViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> {
                // Reached for any viewType outside 1 to 5.
                throw Exception("view type not found!!")
            }
        }
    }
}
