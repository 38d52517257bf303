/*
 * Shows message groups in a list whose mode is fixed at construction. Each item's viewStyle picks
 * the row layout: 90 gives an empty footer row, and any other value gives a full group row with
 * name, age, job, last message, unread count, status tag, photo and sticky marker. In select mode,
 * tapping a row flips its checkbox and SelectionCheckListener reports the change through the
 * callback; the checks shown first come from selectedIds. Otherwise taps go to GroupClickListener
 * and long presses to GroupLongClickListener. addLoadingItem appends the footer item.
 */
package app.messages.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.dto.response.MessageGroupsData
import databinding.MessageGroupItemBinding
import groups.MessageGroupCallback
import labels.bindAge
import ui.PhotoLoader
import ui.PhotoOptions
import ui.PhotoRequest
import ui.hide
import ui.show

class MessageGroupAdapter(
    private val callback: MessageGroupCallback,
    private val isSelectMode: Boolean,
    private val selectedIds: ArrayList<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter does not watch this list, so callers who change it must notify; only
     * addLoadingItem notifies by itself.
     */
    var items: ArrayList<MessageGroupsData> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The item's viewStyle is passed through as the view type, so onCreateViewHolder decides
        // on that number alone.
        return items[position].viewStyle
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewStyle 90 為列表尾端的 footer
        if (viewType == 90) {
            val view = inflater.inflate(R.layout.listview_empty_footer, parent, false)
            return EmptyViewHolder(view)
        } else {
            val binding = MessageGroupItemBinding.inflate(inflater, parent, false)
            return MessageGroupViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MessageGroupViewHolder) {
            val item = items[position]
            val b = holder.binding

            b.nameText.text = item.name
            val gender = item.gender
            b.gender.text = gender
            val age = b.age
            age.bindAge(item.age, item.isLocked, 12)

            /**
             * 若 性別＋年紀都無資料，顯示無圖示、名子最大字數為8個字
             * 若有資料，顯示直線圖示、名子最大按字數為5個字
             */
            if (b.gender.text.isNotEmpty() || b.age.text.isNotEmpty()) {
                b.divider.visibility = View.VISIBLE
                b.nameText.maxEms = 5
            } else {
                b.divider.visibility = View.GONE
                b.nameText.maxEms = 8
            }

            // A name_style of "1" gives red, and any other value, null included, gives blue.
            val nameColor = if (item.name_style == "1") {
                R.color.text_main_red
            } else {
                R.color.text_main_blue
            }
            b.nameText.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    nameColor
                )
            )

            b.jobNameText.text = item.job_name
            b.lastTalkText.text = item.last_talk_content
            b.lastTalkAt.text = item.last_talk_at
            val unread = b.unread
            // An unread count of 7 shows "7" and 150 shows "99+", while 0 hides the view.
            if (item.unread_num > 0) {
                unread.visibility = View.VISIBLE
                unread.text = if (item.unread_num > 99) {
                    "99+"
                } else {
                    item.unread_num.toString()
                }
            } else {
                unread.visibility = View.GONE
            }
            val tag = holder.binding.tag
            // A tag_style of "0", an unknown value or null hides the tag. "1" to "3" each set the
            // background, color and text, because recycled rows may still carry another style.
            when (item.tag_style) {
                "0" -> {
                    tag.visibility = View.GONE
                }
                "1" -> {
                    tag.visibility = View.VISIBLE
                    tag.setBackgroundResource(R.drawable.rad2_pink)
                    tag.setTextColor(
                        ContextCompat.getColor(
                            tag.context,
                            R.color.text_bright_pink_2
                        )
                    )
                    tag.text = tag.resources.getString(R.string.common_tag_read_done)
                }
                "2" -> {
                    tag.visibility = View.VISIBLE
                    tag.setBackgroundResource(R.drawable.rad2_red)
                    tag.setTextColor(
                        ContextCompat.getColor(
                            tag.context,
                            R.color.text_bright_red_2
                        )
                    )
                    tag.text = tag.resources.getString(R.string.common_talent_reponse)
                }
                "3" -> {
                    tag.visibility = View.VISIBLE
                    tag.setBackgroundResource(R.drawable.rad2_gray)
                    tag.setTextColor(
                        ContextCompat.getColor(
                            tag.context,
                            R.color.text_main_gray
                        )
                    )
                    tag.text = tag.resources.getString(R.string.common_absence_reply)
                }
                else -> {
                    tag.visibility = View.GONE
                }
            }


            val request = PhotoRequest(
                item.photo_style,
                item.m_id,
                50,
                item.isLocked,
                item.photo_url
            )
            val options = PhotoOptions(
                holder.binding.mainLayout, null, 6
            )
            PhotoLoader.load(holder.binding.photo, request, options)
            holder.quickRecruitView.setQuickRecruit(item.isQuickRecruitTalent)

            // Select mode hides lastTalkAt and the tag, and the other mode shows lastTalkAt again.
            // The tag then keeps whatever visibility the tag_style branch gave it.
            b.sticky.visibility = if (item.hasSticky) View.VISIBLE else View.GONE
            if (isSelectMode) {
                b.lastTalkAt.hide()
                b.tag.hide()
                // Tapping the row only flips the checkbox, and the checked listener set below then
                // reports the change.
                b.mainLayout.setOnClickListener {
                    val checkbox = holder.binding.checkBox
                    val selected = checkbox.isChecked == false
                    checkbox.isChecked = selected
                }

                // The old listener is cleared before restoring isChecked. A recycled view would
                // otherwise report the restored state for its previous group through
                // onChatUpdated.
                b.checkBox.setOnCheckedChangeListener(null)
                // Selection is keyed by the id's string form, the same form SelectionCheckListener
                // sends.
                b.checkBox.isChecked = selectedIds.contains(item.id.toString())
                b.checkBox.setOnCheckedChangeListener(
                    SelectionCheckListener(
                        checkBox = b.checkBox,
                        callback = callback,
                        group = item
                    )
                )
                b.checkBox.show()
            } else {
                b.lastTalkAt.show()
                b.checkBox.hide()
                // The tap listener gets the bound position, and the long-press listener gets the
                // item itself.
                b.mainLayout.setOnClickListener(GroupClickListener(callback, position))
                b.mainLayout.setOnLongClickListener(GroupLongClickListener(callback, item))
            }

        }
    }

    // 列表尾端尚未有 footer 時補上一筆 viewStyle 90 的項目
    fun addLoadingItem(index: Int) {
        // The footer is added only when the list is non-empty and holds at least index items. For
        // index 20, a list of 20 items gets a footer and a list of 19 does not.
        if (items.size > 0 && items.count() >= index) {
            val lastItem = items.lastOrNull()
            // Checking the last item keeps repeated calls from adding a second footer.
            if (lastItem?.viewStyle != 90) {
                this.items.add(
                    MessageGroupsData(viewStyle = 90)
                )
                notifyDataSetChanged()
            }
        }
    }
}
