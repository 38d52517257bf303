/*
 * Shows a list of job entries in which one entry is marked selected and a search keyword, when
 * set, is tinted inside each title. Binding reads the shared fields keyword, selectedPosition and
 * context, so callers set them and then refresh the list. Context is assigned only in
 * onCreateViewHolder, which runs before any bind. Each row click hands the adapter, the row
 * position and code 7 to a SubMenuClickListener.
 */
package com.lanvavio.zenvovan.view.messagesJobs.adapter

import listener.SubMenuClickListener
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemMessagesJobsBinding
import com.lanvavio.zenvovan.model.data.callApiResult.messagesJobs.MessageJobsData
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import java.util.regex.Pattern

class MessagesJobsAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    lateinit var messagesJobs: MessagesJobs
    var items:ArrayList<MessageJobsData> = arrayListOf()
    var selectedPosition:Int = 0
    /**
     * An empty string turns highlighting off and shows the plain title.
     */
    var keyword:String = ""
    lateinit var context:Context

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MessagesJobsViewHodlder){
            val isNoKeyword = keyword == ""
            val textView = holder.titleView
            if(isNoKeyword){
                textView.text = items[position].text
            }else{
                try {
                    val spannableString = SpannableString(items[position].text)
                    // Pattern.quote makes the keyword literal, and both sides are lowercased for a
                    // case-insensitive match. For example, keyword "An" on "Android Engineer"
                    // finds "an" at 0..2 and tints those two characters.
                    val regex = Pattern.compile(Pattern.quote(keyword.lowercase()))
                    val matcher = regex.matcher(items[position].text.toString().lowercase())

                    // 循环匹配所有关键词
                    while (matcher.find()) {
                        val startIndex = matcher.start()
                        val endIndex = matcher.end()
                        // Lowercasing can lengthen some characters, so indices from the lowercased
                        // text may run past the original string. The loop stops there instead of
                        // passing invalid bounds to setSpan.
                        if (endIndex > spannableString.length) break
                        spannableString.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, 2131034416)),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // 设置高亮后的文本到 TextView
                    textView.text = spannableString
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }



            if(items[position].isAlreadyTalk){
                holder.alreadyTalkView.visibility = View.VISIBLE
            }else{
                holder.alreadyTalkView.visibility = View.GONE
            }

            // Selection is matched against the item's value field, not its adapter position. When
            // it matches, the check icon shows and both the title and the already-talk label turn
            // green.
            if(selectedPosition == items[position].value ){
                holder.checkView.visibility = View.VISIBLE
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.green))
                holder.alreadyTalkView.setTextColor(ContextCompat.getColor(context, R.color.green))
            }else{
                holder.checkView.visibility = View.GONE
                holder.titleView.setTextColor(ContextCompat.getColor(context, R.color.primary_font))
                holder.alreadyTalkView.setTextColor(ContextCompat.getColor(context, R.color.primary_font))
            }

            holder.container.setOnClickListener(
                SubMenuClickListener(this,position,7)
            )
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        return  MessagesJobsViewHodlder(ItemMessagesJobsBinding.inflate(inflater,parent,false))
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
