/*
 * Renders keyword search results as rows, each either a selectable data row or a no-results
 * placeholder, chosen by the row's EmptyState. A data row looks selected (icon shown, dark text)
 * when its value equals a key of selectMap or starts with one; otherwise it is grey with the icon
 * hidden. Each occurrence of keyword inside the row's text is colored orange, ignoring case.
 * Tapping a data row sends its SearchResponseData and the matched selection key to callback.
 * Callers set callback, keyword, emptyKeyword and items before the rows are bound.
 */
package com.lanvavio.zenvovan.utils.menusTwoLayer.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ResumeCenterSearchCompanyItemBinding
import com.lanvavio.zenvovan.databinding.ViewEmptyPageSearchKeywordBinding
import com.lanvavio.zenvovan.utils.behaviorMenus.AddHideCompanySearchViewHolder
import com.lanvavio.zenvovan.utils.menusTwoLayer.SearchResponseData
import com.lanvavio.zenvovan.utils.menusTwoLayer.fragment.KeywordSearchCallback
import com.lanvavio.zenvovan.utils.menusTwoLayer.viewHolder.EmptySearchKeywordViewHolder
import app.listing.model.EmptyState

import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

class KeywordSearchAdapter(var selectMap: HashMap<String, String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read during every data-row bind, so it must be assigned before the first one or the lateinit
     * access throws.
     */
    lateinit var callback: KeywordSearchCallback
    var items = arrayListOf<SearchResponseData>()
    private val hasData = true
    /**
     * Read when a row binds, so after changing it the rows must be rebound to update the
     * highlight.
     */
    var keyword = ""
    var emptyKeyword = ""
    /**
     * Uses the row's EmptyState value, so HAS_DATA rows and placeholder rows can share one list.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType.value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == EmptyState.HAS_DATA.value) {
            AddHideCompanySearchViewHolder(ResumeCenterSearchCompanyItemBinding.inflate(LayoutInflater.from(parent.context), parent))
        } else {
            EmptySearchKeywordViewHolder(ViewEmptyPageSearchKeywordBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddHideCompanySearchViewHolder -> {
                val data = items[position]
                // The click listener captures these local copies, so a click uses the callback and
                // selection key from this bind.
                val callback = callback
                val keyword = keyword
                val selectMap = selectMap
                val hasData = hasData
                val b = holder.binding
                val itemView = holder.itemView
                var selectItem = ""
                if (!hasData) {
                    b.companyPic.visibility = View.INVISIBLE
                    val color = ContextCompat.getColor(itemView.context, R.color.font_444444d)
                    b.companyNameText.setTextColor(color)
                } else {
                    val value = data.value

                    // Look for a selected key matching the value's prefix; the last match wins
                    var isMatch = false
                    var matchKey = ""
                    for (key in selectMap.keys) {
                        try {
                            // When value is shorter than key, substring throws; the exception is
                            // printed and that key is skipped. Example: value "3001005" with key
                            // "3001" matches.
                            if (value.substring(0, key.length) == key) {
                                matchKey = key
                                isMatch = true
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    val selectPair = Pair(isMatch, matchKey)
                    val selectPair1 = selectPair.first

                    selectItem = selectPair.second

                    val selectPair2 = selectMap.contains(value)

                    // Example: selectMap keys {"3001"} with value "3001005" take the selected
                    // branch, while value "4001" takes the grey one.
                    if (!selectPair2 && !selectPair1) {
                        b.companyPic.visibility = View.INVISIBLE
                        val color = ContextCompat.getColor(itemView.context, R.color.font_999999d)
                        b.companyNameText.setTextColor(color)
                    } else {
                        b.companyPic.visibility = View.VISIBLE
                        val color = ContextCompat.getColor(itemView.context, R.color.font_444444d)
                        b.companyNameText.setTextColor(color)
                    }
                }

                // Example: text "Apple" and extTitle "Fruit" give "Apple - Fruit"; an empty
                // extTitle leaves "Apple".
                val resultText = data.text + if (data.extTitle.isEmpty())
                    ""
                else " - ${data.extTitle}"

                try {
                    val spannableString = SpannableString(resultText)

                    // Quoting makes regex characters in the keyword literal, and lowercasing both
                    // sides makes matching ignore case: keyword "AP" colors "Ap" in "Apple".
                    val pattern =
                        Pattern.compile(Pattern.quote(keyword.lowercase(Locale.ROOT)))
                    // Only data.text is searched; because resultText begins with it, match offsets
                    // line up and the suffix is never colored.
                    val matcher = pattern.matcher(data.text.lowercase(Locale.ROOT))

                    while (matcher.find()) {
                        val start = matcher.start()
                        val end = matcher.end()
                        spannableString.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    itemView.context,
                                    R.color.main_color_primary_orange
                                )
                            ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    b.companyNameText.text = spannableString
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

                b.rootLayout.setOnClickListener {
                    callback.onItemClick(data, selectItem)
                }
            }
            is EmptySearchKeywordViewHolder -> {
                val emptyKeyword = emptyKeyword
                holder.binding.imageView.setImageResource(R.drawable.illustration_no_result_large)
                holder.binding.secondText.text = emptyKeyword
                holder.binding.secondText.visibility = View.VISIBLE
                holder.binding.firstText.text = holder.itemView.context.getString(R.string.string_empty_search_result)
                holder.binding.button.visibility = View.GONE
            }
        }
    }
}
