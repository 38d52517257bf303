package com.lanvavio.zenvovan.view.talent.searchConditionMenu

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.TalentsOpeningMenuItemBinding
import com.lanvavio.service_talent_android.dto.response.TalvoVanMenuData
import io.reactivex.subjects.PublishSubject
import java.util.regex.Matcher
import java.util.regex.Pattern
import listeners.SubMenuClickListener
import menu.OnMenuSelectListener

/**
 * Adapter for the job-opening menu. It highlights the current search keyword in each item and
 * marks openings that are switched on or selected.
 */
class TalentsOpeningMenuAdapter(val openingJobMenuCallBack: OnMenuSelectListener):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedJob = ""
    private var items = ArrayList<TalvoVanMenuData>()
    var searchText : CharSequence = ""

    val clickSubject = PublishSubject.create<Any>()

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TalentsOpeningMenuViewHolder(TalentsOpeningMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TalentsOpeningMenuViewHolder -> {
                val jobItem = items[position]
                val keyword = searchText
                val selectedItem = selectedJob
                // An empty keyword skips all span work and binds the plain item text.
                val isSearchEmpty = keyword == ""

                holder.binding.apply {
                    if (!isSearchEmpty) {
                        // A SpannableStringBuilder is needed because colour spans cannot be set on
                        // a plain String.
                        val builder = SpannableStringBuilder.valueOf(jobItem.text) //如果直接用String無法以span標色
                        val span = ForegroundColorSpan(Color.parseColor("#fa1e50")) //顏色
                        //搜尋框輸入的關鍵字
                        val p: Pattern = Pattern.compile(Pattern.quote(keyword.toString()))
                        val m: Matcher = p.matcher(builder)
                        while (m.find()) {
                            // CharacterStyle.wrap gives each match its own span object. One span
                            // instance can cover only one range, so reusing it would colour only
                            // the last match.
                            builder.setSpan(CharacterStyle.wrap(span), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        }
                        if (builder.contains(keyword)) {
                            subtitleText.text = builder
                        }else {
                            subtitleText.text = builder
                        }
                    }else{
                        subtitleText.text = jobItem.text
                    }
                    // The unread badge shows only when there is at least one unread application.
                    if (jobItem.unread_apply_num > 0){
                        titleText.visibility = View.VISIBLE
                    }else {
                        titleText.visibility = View.GONE
                    }

                    // The icon shows when the opening is on, or when its value as a string equals
                    // selectedJob. INVISIBLE keeps the icon's layout space, so rows stay aligned.
                    if (jobItem.onoff || selectedItem == jobItem.value.toString()){
                        iconImage.visibility = View.VISIBLE
                    }else {
                        iconImage.visibility = View.INVISIBLE
                    }

                }
                // The listener is rebuilt on every bind so its position matches the item now shown
                // in this holder.
                val listener = SubMenuClickListener(this, position, 12)
                holder.itemView.setOnClickListener(listener)
            }
        }
    }

    /**
     * An empty list leaves both items and searchText unchanged. The return value is the adapter's
     * own backing list.
     */
    fun updateList(list: List<TalvoVanMenuData>, keyword: CharSequence): MutableList<TalvoVanMenuData> {
        val listSize = list.size
        if(listSize>0){
            searchText = keyword
            items.clear()
            items.addAll(list)
            this.notifyDataSetChanged()
        }
        return items
    }
}
