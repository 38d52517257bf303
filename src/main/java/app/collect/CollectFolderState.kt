/*
 * Adapter for the collect-folder list. When editMode is true, each CollectFoldersMenuData is drawn
 * as a plain row with a background highlight; otherwise it is drawn as a row with check icon,
 * count and action icons. The owner assigns collectFolderCallBack, folders, keyword and
 * currentFolderId and then notifies the adapter; each bind reads those fields fresh. The folder
 * whose value, as text, equals currentFolderId is drawn as the current one. Every case-insensitive
 * match of keyword in a title is colored. Taps are passed on through listener objects built with
 * kind 1, the callback and the item.
 */
package app.collect

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.zenvovan.listeners.CheckBoxClickListener
import app.zenvovan.listeners.InterviewDetailClickListener
import app.zenvovan.listeners.JobActionClickListener
import app.zenvovan.listeners.MapNavigateClickListener
import app.collect.holder.FolderEditViewHolder
import app.collect.holder.FolderItemViewHolder
import app.common.setTextColorRes
import app.ui.binding.FolderEditItemBinding
import app.ui.binding.FolderItemBinding
import com.lanvavio.zenvovan.model.data.callApiResult.collect.CollectFoldersMenuData
import com.lanvavio.zenvovan.view.collectFolder.CollectFolder
import java.util.regex.Pattern

class CollectFolderState : Adapter<ViewHolder>() {
  /**
   * Must be assigned before the first bind; reading an unset lateinit property throws
   * UninitializedPropertyAccessException.
   */
  lateinit var collectFolderCallBack: CollectFolder

  var editMode = false

  var folders: List<CollectFoldersMenuData> = arrayListOf()

  var keyword: String = ""

  var currentFolderId = ""

  override fun getItemCount(): Int = folders.size

  /**
   * At any moment every row has the same type, so after editMode flips the adapter must be fully
   * notified for RecyclerView to create holders of the other kind.
   */
  override fun getItemViewType(position: Int): Int {
    return if (folders.isEmpty()) {
      ViewType.EMPTY.type
    } else if (editMode) {
      ViewType.EDIT_MODE.type
    } else {
      ViewType.NORMAL.type
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    // View type 1 uses the plain folder row, every other type the row with count and actions
    return if (viewType == ViewType.EDIT_MODE.type) {
      FolderItemViewHolder(
        binding = FolderItemBinding.bind(
          inflater.inflate(2131427509, parent, false),
        ),
      )
    } else {
      FolderEditViewHolder(
        FolderEditItemBinding.bind(inflater.inflate(2131427508, parent, false)),
      )
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // FolderItemViewHolder rows, used in edit mode, are bound after this block. A
    // FolderEditViewHolder is bound here and returns early, and any other holder is left
    // untouched.
    if (holder !is FolderItemViewHolder) {
      if (holder is FolderEditViewHolder) {
        val item = folders[position]
        val callback = collectFolderCallBack
        val keyword = keyword
        val currentFolderId = currentFolderId
        // For example, a folder with value 12 counts as current only when currentFolderId is
        // exactly "12".
        val isCurrentChecked = currentFolderId == item.value.toString()
        val binding = holder.binding
        if (isCurrentChecked) {
          binding.checkIcon.visibility = View.VISIBLE
          binding.titleText.setTextColorRes(2131034263)
          binding.countText.setTextColorRes(2131034263)
        } else {
          binding.checkIcon.visibility = View.INVISIBLE
          binding.titleText.setTextColorRes(2131034249)
          binding.countText.setTextColorRes(2131034249)
        }
        binding.titleText.text = item.text
        binding.countText.text = item.collectNum.toString()
        // Highlights every occurrence of the search keyword in the title
        keyword.takeIf { it.isNotEmpty() }?.also {
          try {
            val job = SpannableString(item.text)
            // Both keyword and title are lowercased, and the keyword is quoted so regex characters
            // in the query match literally. For example, keyword "ab" in title "Abc Ab" colors
            // ranges 0–2 and 4–6.
            Pattern.compile(Pattern.quote(keyword.lowercase())).matcher(item.text.lowercase()).also { matcher ->
              while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                job.setSpan(ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, 2131034418)), start, end, 33)
              }
            }
            binding.titleText.text = job
          } catch (e: IllegalArgumentException) {
            e.printStackTrace()
          }
        }
        // Row, action icon and check icon each get a different listener class, all with kind 1 and
        // the same item, so each of the three taps goes to its own handler.
        binding.row.setOnClickListener(JobActionClickListener(1, callback, item))
        binding.actionIcon.setOnClickListener(CheckBoxClickListener(1, callback, item))
        binding.checkIcon.setOnClickListener(InterviewDetailClickListener(1, callback, item))
      }
      return
    }
    // In the edit-mode row, the current folder gets its own background, title color and a visible
    // icon. Other rows use INVISIBLE rather than GONE, so the icon's space stays in the layout.
    val item = folders[position]
    val callback = collectFolderCallBack
    val keyword = keyword
    val currentFolderId = currentFolderId
    val binding = holder.binding
    binding.title.text = item.text
    val isCurrentChecked = item.value.toString() == currentFolderId
    val icon = binding.icon
    val container = binding.container
    val title = binding.title
    if (isCurrentChecked) {
      container.setBackgroundResource(2131034160)
      title.setTextColorRes(2131034166)
      icon.visibility = View.VISIBLE
    } else {
      container.setBackgroundResource(2131034484)
      title.setTextColorRes(2131034263)
      icon.visibility = View.INVISIBLE
    }
    // Same literal, case-insensitive keyword highlighting as in the other row type, applied to
    // this row's title view.
    keyword.takeIf { it.isNotEmpty() }?.also {
      try {
        val job = SpannableString(item.text)
        Pattern.compile(Pattern.quote(keyword.lowercase())).matcher(item.text.lowercase()).also { matcher ->
          while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            job.setSpan(ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, 2131034418)), start, end, 33)
          }
        }
        title.text = job
      } catch (e: IllegalArgumentException) {
        e.printStackTrace()
      }
    }
    // Only the container takes taps in this row type; the title and icon have no listeners of
    // their own.
    container.setOnClickListener(MapNavigateClickListener(1, callback, item))
  }

  enum class ViewType(
    val type: Int,
  ) {
    EMPTY(0),
    EDIT_MODE(1),
    NORMAL(2)
  }
}
