/*
 * Adapters for ResumeLicenseActivity's licence picker: categories, the licences of one category,
 * keyword search results, and the selected licences as bubbles or as a panel. The first three
 * share one content row and mark rows by looking values up in a map of selected values, either the
 * activity's selected or the search adapter's data. Taps go out through a listener that the owner
 * must set before any row is tapped. The owner also replaces the list fields and must then notify
 * the adapter.
 */
package com.lanvavio.zenvovan.utils.licenseMenu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.listing.model.EmptyState
import com.lanvavio.zenvovan.databinding.ItemKeywordSearchNothingBinding
import com.lanvavio.zenvovan.databinding.ItemSearchBubbleBinding
import com.lanvavio.zenvovan.databinding.ResumeCenterSearchContentItemBinding
import com.lanvavio.zenvovan.databinding.ViewEmptyPageTagAllBinding
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.dto.response.ListDataType
import com.lanvavio.zenvovan.utils.licenseMenu.ItemSelectionCallback
import com.lanvavio.zenvovan.utils.licenseMenu.ResumeLicenseActivity
import com.lanvavio.zenvovan.utils.licenseMenu.viewHolder.ResumeLicenseKeywordSearchNothingViewHolder
import com.lanvavio.zenvovan.utils.licenseMenu.viewHolder.ResumeLicenseKeywordSearchViewHolder
import com.lanvavio.zenvovan.utils.licenseMenu.viewHolder.ResumeLicenseSubViewHolder
import com.lanvavio.zenvovan.utils.menusTwoLayer.EmptySelectTagViewHolder
import com.lanvavio.zenvovan.utils.menusTwoLayer.SearchResponseData
import com.lanvavio.zenvovan.utils.menusTwoLayer.adapter.UtilsMenuTwoSelectTagAdapter.UtilsMenuTwoSelectTagALLViewHolder

/**
 * Inflates the shared content row (text, mark icon, clickable root) for LicenseAdapter, TagAdapter
 * and KeywordSearchAdapter's match rows.
 */
private fun contentRow(parent: ViewGroup) =
    ResumeCenterSearchContentItemBinding.inflate(LayoutInflater.from(parent.context), parent)

/** The licence categories; a category holding a selected licence shows its mark. */
class LicenseAdapter(val activity: ResumeLicenseActivity) : RecyclerView.Adapter<ResumeLicenseSubViewHolder>() {
    interface Listener {
        fun clickItem(item: ListDataType<Data>, position: Int)
    }

    // This is lateinit, so a tap before listener is assigned throws
    // UninitializedPropertyAccessException.
    lateinit var listener: Listener
    var licenses = ArrayList<ListDataType<Data>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ResumeLicenseSubViewHolder(contentRow(parent))

    override fun getItemCount() = licenses.size

    override fun onBindViewHolder(holder: ResumeLicenseSubViewHolder, position: Int) {
        val item = licenses[position]
        holder.binding.contentText.text = item.text
        // The mark shows when any licence in the category is selected. For example, a category
        // holding values 11 and 12 shows it when 12 is a key of activity.selected. INVISIBLE
        // rather than GONE keeps the row's layout the same when unmarked.
        holder.binding.deleteIcon.visibility =
            if (item.list.any { activity.selected.containsKey(it.value) }) View.VISIBLE else View.INVISIBLE
        // The click passes the category together with the position it was bound at.
        holder.binding.rootLayout.setOnClickListener { listener.clickItem(item, position) }
    }
}

/** The licences of one category; a selected licence shows its mark. */
class TagAdapter(val activity: ResumeLicenseActivity) : RecyclerView.Adapter<ResumeLicenseSubViewHolder>() {
    interface Listener {
        fun clickItem(item: Data, position: Int)
    }

    lateinit var listener: Listener
    var data = ArrayList<Data>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ResumeLicenseSubViewHolder(contentRow(parent))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ResumeLicenseSubViewHolder, position: Int) {
        val item = data[position]
        holder.binding.contentText.text = item.text
        // The mark depends only on this licence's value being a key of activity.selected, so after
        // the selection changes the owner must rebind rows for marks to update.
        holder.binding.deleteIcon.visibility = if (activity.selected.containsKey(item.value)) View.VISIBLE else View.INVISIBLE
        holder.binding.rootLayout.setOnClickListener { listener.clickItem(item, position) }
    }
}

/**
 * The licences whose text holds the typed keyword (filter), from the activity's licenseData; with
 * a keyword and no match it shows one "nothing found" row. data is the selection, for the marks.
 */
class KeywordSearchAdapter(val activity: ResumeLicenseActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    interface Listener {
        fun clickItem(item: Data, position: Int)
    }

    lateinit var listener: Listener
    /**
     * The keys are the values of selected licences; the map's values are not read here.
     */
    var data = HashMap<String, String>()
    private var results = ArrayList<Data>()
    private var keyword = ""

    /**
     * Type 1 is the nothing-found row, used whenever results is empty; such a row exists only
     * while a keyword is set.
     */
    override fun getItemViewType(position: Int) = if (results.isEmpty()) 1 else ResumeLicenseKeywordSearchViewHolder.defaultType

    /**
     * Example: keyword "forklift" with no match gives one row, and an empty keyword gives zero
     * rows.
     */
    override fun getItemCount() = if (results.isEmpty() && keyword.isNotEmpty()) 1 else results.size

    /**
     * Any viewType other than the match type builds the nothing-found holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ResumeLicenseKeywordSearchViewHolder.defaultType) ResumeLicenseKeywordSearchViewHolder(contentRow(parent))
        else ResumeLicenseKeywordSearchNothingViewHolder(ItemKeywordSearchNothingBinding.inflate(LayoutInflater.from(parent.context), parent))

    /**
     * The nothing-found row shows the keyword that produced no match.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ResumeLicenseKeywordSearchViewHolder -> {
                val item = results[position]
                holder.binding.contentText.text = item.text
                holder.binding.deleteIcon.visibility = if (data.containsKey(item.value)) View.VISIBLE else View.INVISIBLE
                holder.binding.rootLayout.setOnClickListener { listener.clickItem(item, position) }
            }
            is ResumeLicenseKeywordSearchNothingViewHolder -> holder.binding.messageText.text = keyword
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString().orEmpty()
            // This runs on Filter's worker thread. An empty constraint yields an empty list at
            // once. Otherwise each licence in activity.licenseData whose text contains the
            // constraint, ignoring case, is kept: "LIC" matches "Driver licence" but not
            // "Forklift".
            val found = if (text.isEmpty()) ArrayList() else activity.licenseData.filterTo(ArrayList()) { it.text.contains(text, true) }
            return FilterResults().apply { values = found; count = found.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
            // publishResults runs on the main thread. keyword is stored together with results, so
            // the row count and the nothing-found text agree with the list just shown.
            keyword = constraint?.toString().orEmpty()
            // FilterResults types values as Object, hence the unchecked cast back to the list
            // built in performFiltering.
            results = filterResults.values as ArrayList<Data>
            notifyDataSetChanged()
        }
    }
}

/** The selected licences as bubbles; a bubble's icon hands it back to listener. */
class ResultAdapter : RecyclerView.Adapter<UtilsMenuTwoSelectTagALLViewHolder>() {
    lateinit var listener: ItemSelectionCallback
    var data = ArrayList<SearchResponseData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UtilsMenuTwoSelectTagALLViewHolder(ItemSearchBubbleBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: UtilsMenuTwoSelectTagALLViewHolder, position: Int) {
        val item = data[position]
        holder.binding.title.text = item.text
        // Only the icon, not the whole bubble, reports the licence back by value and text.
        holder.binding.icon.setOnClickListener { listener.clickTag(item.value, item.text) }
    }
}

/** The panel of all selected licences; an EMPTY row shows the empty page with title. */
class SelectedTagAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var listener: ItemSelectionCallback
    var title = ""
    var data = ArrayList<SearchResponseData>()

    /**
     * Each row picks its type from its own viewType. EmptyState.HAS_DATA gives a bubble, and any
     * other value gives the empty page.
     */
    override fun getItemViewType(position: Int) = data[position].viewType.value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == EmptyState.HAS_DATA.value) UtilsMenuTwoSelectTagALLViewHolder(ItemSearchBubbleBinding.inflate(inflater, parent))
        else EmptySelectTagViewHolder(ViewEmptyPageTagAllBinding.inflate(inflater, parent))
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UtilsMenuTwoSelectTagALLViewHolder -> {
                val item = data[position]
                holder.binding.title.text = item.text
                holder.binding.icon.setOnClickListener { listener.clickTag(item.value, item.text) }
            }
            is EmptySelectTagViewHolder -> {
                // The empty row ignores its item. It shows title and hides the second text and the
                // button, so title must be set before the row binds.
                holder.binding.firstText.text = title
                holder.binding.secondText.visibility = View.GONE
                holder.binding.button.visibility = View.GONE
            }
        }
    }
}
