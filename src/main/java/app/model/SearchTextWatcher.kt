/*
 * Filters the fragment's grouped options as the user types and shows the matches through the menu
 * adapter. Each edit scans every option in dataList, builds a new result list, sets the count
 * text, and then refreshes the adapter with either the matches or one blank item and a no-match
 * message. Empty input and the keywords "全" and "全部" hide the results instead.
 */
package app.model

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.search.CompanyInfo2
import com.lanvavio.zenvovan.R

/**
 * 搜索框文字变化监听器
 * 
 * 搜索框输入监听器。
 * 实时筛选选项并显示结果。
 * 
 * @property owner 多选Fragment
 */
class SearchTextWatcher(
    private val owner: MultiSelectFragment
) : TextWatcher {
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    
    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            val keyword = editable.toString()
            // Matching ignores case. For example, "ab" matches "LAB". Each matching entry is added
            // once, so the same option found in two groups appears twice.
            if (keyword.isNotEmpty() && keyword != "全" && keyword != "全部") {
                val searchResults = ArrayList<CompanyInfo2>()
                
                owner.dataList.forEach { dataType ->
                    dataType.list.forEach { data ->
                        // 不区分大小写匹配
                        val titleLower = data.text.lowercase()
                        val keywordLower = keyword.lowercase()
                        if (titleLower.contains(keywordLower)) {
                            searchResults.add(CompanyInfo2(data.text, data.value))
                        }
                    }
                }
                
                owner.binding.resultCountText.text = "共${searchResults.size}筆"
                owner.binding.resultCountLayout.visibility = View.VISIBLE
                
                // With no matches one blank CompanyInfo2 is added, and the adapter gets a no-match
                // message built from the typed text and the group title. The count still reads
                // 共0筆.
                if (searchResults.size == 0) {
                    searchResults.add(CompanyInfo2())
                    owner.getMenuAdapter().emptyMessage = String.format(
                        owner.getString(R.string.select_location2_search_no_match_data),
                        owner.binding.searchInput.text.toString(),
                        owner.groupTitle
                    )
                    owner.binding.resultActionView.visibility = View.GONE
                } else {
                    owner.binding.resultActionView.visibility = View.VISIBLE
                }
                
                // Keyword, selection and items are all set before the full notifyDataSetChanged,
                // so the redraw sees all three.
                owner.getMenuAdapter().keyword = owner.binding.searchInput.text.toString()
                owner.getMenuAdapter().selectedItems = owner.selectedItems
                owner.getMenuAdapter().items = searchResults
                owner.getMenuAdapter().notifyDataSetChanged()
                
                owner.binding.searchResultList.visibility = View.VISIBLE
                owner.binding.searchResultFooter.visibility = View.VISIBLE
            } else {
                owner.binding.searchResultList.visibility = View.GONE
                owner.binding.searchResultFooter.visibility = View.GONE
                owner.binding.resultActionView.visibility = View.GONE
                owner.binding.resultCountText.text = "共0筆"
            }
        }
    }
}
