package app.talent.ui

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemIconTextBinding
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Lists collect folders and colours every occurrence of searchText in each folder name. The row
 * whose value equals selectedJob shows a check icon. A tap passes that folder's value and text to
 * selectListener. Callers set menuItems and searchText, then call setNotifyItems to rebind every
 * row.
 */
class FolderMenuAdapter(
    val selectListener: FolderSelectListener,
    var selectedJob: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var menuItems = ArrayList<CollectFoldersMenuData>()
    var searchText = ""

    fun setNotifyItems() = notifyDataSetChanged()


    override fun getItemCount(): Int {
        return menuItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates FolderMenuViewHolder, so this check passes for
        // every row.
        if (holder is FolderMenuViewHolder) {
            val data = menuItems[position]
            val text = searchText
            val selectedJob = selectedJob
            // An empty search skips highlighting and shows the plain text.
            val hasText:Boolean = text != ""
            with(holder) {
                if (hasText ){
                    // Each match gets its own span with this colour, since Android keeps one
                    // range per span object.
                    val highLihgtColor = Color.parseColor("#fa1e50")
                    val searchString = SpannableStringBuilder.valueOf(data.text)
                    val getStr = """$text"""
                    // Pattern.quote makes the search text match literally, so characters such as
                    // "." or "(" are not read as regex. For the name "Design Design" and the
                    // search "Design", the loop colours ranges 0–6 and 7–13.
                    val p: Pattern = Pattern.compile(Pattern.quote(getStr))
                    val m: Matcher = p.matcher(searchString)
                    while (m.find()) {
                        searchString.setSpan(
                            ForegroundColorSpan(highLihgtColor),
                            m.start(), 
                            m.end(),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                    if (searchString.contains(text, false)) {
                        binding.stackedSubtitleText.text = searchString
                    }
                    else {
                        binding.stackedSubtitleText.text = searchString
                    }
                }
                else {
                    binding.stackedSubtitleText.text = data.text
                }
                // The value is compared as a string, so selectedJob must use the same text form as
                // data.value.toString().
                if (selectedJob == data.value.toString()) {
                    binding.iconImage.visibility = View.VISIBLE
                } else {
                    binding.iconImage.visibility = View.GONE
                }

                // The tapped row's folder goes to the page.
                itemView.setOnClickListener {
                    selectListener.onFolderSelected(data.value.toString(), data.text)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FolderMenuViewHolder(
            ItemIconTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }
}
