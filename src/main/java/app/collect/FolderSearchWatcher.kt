/*
 * Filters the collect-folder list as the user types in the search box, passing the query to the
 * adapter for highlighting and swapping its folder list. A folder matches when its name contains
 * the query, ignoring case; names come from the view model's loaded folder menu. When nothing
 * matches, the empty view shows a message with the query put in place of "*". In folder edit mode
 * that message also holds a tappable span that creates a folder named after the query and collects
 * the current talent into it. Clearing the query restores the full list, and the adapter is fully
 * refreshed after each change.
 */
package app.collect

import android.annotation.SuppressLint
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder

class FolderSearchWatcher(
  private val folder: CollectFolder,
) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }

  @SuppressLint("NotifyDataSetChanged")
  override fun afterTextChanged(editable: Editable?) {
    folder.apply {
      val adapter = folderAdapter
      adapter.keyword = editable.toString()
      if (editable.toString().isNotEmpty()) {
        binding.clearIcon.visibility = View.VISIBLE
        // If the folder menu has not loaded, the value is null, and only the keyword and clear
        // icon change. For example, query "Dev" matches "dev team" and "Web DEV".
        val searchFolders = viewModel.getCollectFolderMenuResult.value?.filter {
          it.text.lowercase().contains(editable.toString().lowercase())
        }?.toList()
        if (searchFolders != null) {
          binding.run {
            if (searchFolders.isEmpty()) {
              emptyState.emptyView.visibility = View.VISIBLE
              if (isFolderEditMode) {
                val array = getString(2131624157)
                val string = array.replace("*", editable.toString())
                // The create-and-save phrase in the message becomes a clickable link
                val createIndex = string.indexOf("新增並儲存")
                val spanString = SpannableString(string)
                val span = CreateFolderSpan(folder, editable)
                // 5 is the length of that phrase, so the span covers exactly its characters.
                spanString.setSpan(span, createIndex, createIndex + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(folder, 2131034166))
                spanString.setSpan(colorSpan, createIndex, createIndex + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                emptyState.emptyText.text = spanString
                // Without LinkMovementMethod, the TextView would not pass taps on to the
                // ClickableSpan.
                emptyState.emptyText.movementMethod = LinkMovementMethod.getInstance()
              } else {
                emptyState.emptyText.text = getString(2131624158).replace("*", editable.toString())
              }
            } else {
              emptyState.emptyView.visibility = View.GONE
              adapter.folders = searchFolders
            }
          }
        }
      } else {
        binding.clearIcon.visibility = View.INVISIBLE
        binding.emptyState.emptyView.visibility = View.GONE
        adapter.folders = viewModel.getCollectFolderMenuResult.value!!
      }
      // Every row is rebound, because the keyword highlight can change on rows that stay in place.
      adapter.notifyDataSetChanged()
    }
  }

  class CreateFolderSpan(
    private val folder: CollectFolder,
    private val editable: Editable?,
  ) : ClickableSpan() {
    override fun onClick(view: View) {
      // Uses the query text as the new folder's name, together with the screen's talentId and
      // resumeId.
      folder.apply { viewModel.createFolderAndCollectTalent(editable.toString(), talentId, resumeId) }
    }

    override fun updateDrawState(info: TextPaint) {
      super.updateDrawState(info)
      // Removes the default link underline and keeps the rest of the link styling set by the
      // superclass.
      info.isUnderlineText = false
    }
  }
}
