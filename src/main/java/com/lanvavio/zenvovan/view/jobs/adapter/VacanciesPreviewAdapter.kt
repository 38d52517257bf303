/*
 * Renders a vacancy preview as a list of items, each of whose viewType picks one of four row
 * layouts: label, plain text, a row of tags, or contact. updateItems replaces the whole list and
 * rebinds it, and getItemViewType turns each item's ItemViewType into the id that
 * onCreateViewHolder switches on. Contact rows receive the activity's AddressClickHandler when
 * created and a new ContactClickListener on each bind. Holders are recycled, so each bind resets
 * every visibility, padding, child view and line spacing it changes.
 */
package com.lanvavio.zenvovan.view.jobs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemVacanciesPreviewContactBinding
import com.lanvavio.zenvovan.databinding.ItemVacanciesPreviewFlexboxBinding
import com.lanvavio.zenvovan.databinding.ItemVacanciesPreviewLabelBinding
import com.lanvavio.zenvovan.databinding.ItemVacanciesPreviewNormalTextBinding
import com.lanvavio.zenvovan.view.jobs.VacanciesPreviewActivity
import vacancies.preview.ContactType
import com.lanvavio.zenvovan.view.jobs.viewHolder.VacanciesPreviewContactViewHolder
import com.lanvavio.zenvovan.view.jobs.viewHolder.VacanciesPreviewFlexboxViewHolder
import vacancies.preview.VacanciesPreviewItem
import com.lanvavio.zenvovan.view.jobs.viewHolder.VacanciesPreviewLabelViewHolder
import com.lanvavio.zenvovan.view.jobs.viewHolder.VacanciesPreviewTextViewHolder
import vacancies.preview.ItemViewType
import com.google.android.gms.internal.common.CommonViewUtils
import listener.ContactClickListener
import app.common.ViewUtils
import app.util.dpToPx

class VacanciesPreviewAdapter(
    private val contactInterface: VacanciesPreviewActivity.AddressClickHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows; it is public, so any direct edit needs a notify call afterwards, as
     * updateItems makes.
     */
    val items = ArrayList<VacanciesPreviewItem>()

    /** Shows [list] in place of the rows shown before. */
    fun updateItems(list: List<VacanciesPreviewItem>) {
        items.clear()
        items.addAll(list)
        // Rebinds every row, since no per-item change is worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A missing item or a null viewType gives 0, which onCreateViewHolder treats like any
        // unknown id unless an ItemViewType uses 0.
        return items.getOrNull(position)?.viewType?.viewTypeId ?: 0
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips the bind if the position is past the end of items.
        val data = items.getOrNull(position) ?: return
        val title = data.title
        val content = data.content

        when (holder) {
            is VacanciesPreviewLabelViewHolder -> {
                holder.binding.value.text = title
                holder.binding.label.apply {
                    text = content
                    // An empty content hides the label, leaving only the title value.
                    visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }


            is VacanciesPreviewTextViewHolder -> {
                holder.binding.apply {
                    titleText.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
                    titleText.text = title
                    contentText.text = content
                    // A row with no title gets 12dp of top padding where the title would be; this
                    // is set on every bind so a recycled row does not keep the other value.
                    container.setPadding(0, (if (title.isEmpty()) 12 else 0).dpToPx(), 0, 0)
                }
            }


            is VacanciesPreviewFlexboxViewHolder -> {
                val flexboxData = data.flexboxData
                holder.binding.flexbox.apply {
                    // Cleared first so tags from the row's previous bind do not pile up.
                    removeAllViews()
                    visibility = if (flexboxData.isNotEmpty()) View.VISIBLE else View.GONE

                    flexboxData.forEach { tagText ->
                        val child = LayoutInflater.from(holder.itemView.context)
                            .inflate(R.layout.item_job_tag, null)
                        val textView = child.requireViewById<TextView>(R.id.job_tag_text)
                        textView.text = tagText
                        ViewUtils.setTextColorRes(textView, R.color.color_925CE1)
                        addView(child)
                    }
                }
            }

            is VacanciesPreviewContactViewHolder -> {
                val contactData = data.contactData
                holder.binding.apply {
                    val type = contactData.contactType

                    contactIcon.setImageResource(type.iconRes)
                    // The contact types at ordinal 4 and 5 show their value between a fixed prefix and suffix
                    val content: CharSequence = when (type.ordinal) {
                        4 -> holder.buildColoredText("面試地址 ", VacanciesPreviewContactViewHolder.trimAffixes(contactData.content, "面試地址 ", ""), "")
                        5 -> holder.buildColoredText("請前往 ", VacanciesPreviewContactViewHolder.trimAffixes(contactData.content, "請前往 ", " 洽談"), " 洽談")
                        else -> contactData.content
                    }

                    contactText.text = content
                    contactText.maxLines = type.maxTextLine
                    ViewUtils.setTextColorRes(contactText, type.textColorRes)

                    // A new listener on each bind, holding this row's contact data and holder.
                    CommonViewUtils.setOnClickListener(contactText, ContactClickListener(contactData, holder))

                    // Set in both branches so a recycled row that showed an email does not keep
                    // the extra 3dp of spacing.
                    if (type == ContactType.EMAIL) {
                        contactText.setLineSpacing(3.dpToPx().toFloat(), 1f)
                    } else {
                        contactText.setLineSpacing(0f, 1f)
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemViewType.LABEL.viewTypeId -> {
                VacanciesPreviewLabelViewHolder(ItemVacanciesPreviewLabelBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
            ItemViewType.FLEXBOX.viewTypeId -> {
                VacanciesPreviewFlexboxViewHolder(ItemVacanciesPreviewFlexboxBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
            ItemViewType.CONTACT.viewTypeId -> {
                VacanciesPreviewContactViewHolder(ItemVacanciesPreviewContactBinding.inflate(LayoutInflater.from(parent.context), parent), contactInterface)
            }
            else -> {
                VacanciesPreviewTextViewHolder(ItemVacanciesPreviewNormalTextBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
        }
    }


}
