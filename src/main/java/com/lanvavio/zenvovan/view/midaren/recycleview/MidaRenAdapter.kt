/*
 * Binds a list of MidaRenItem rows into ItemMidaRenBinding views. submitList replaces the whole
 * backing list and redraws everything, and onCreateViewHolder gives each holder the shared
 * callback. onBindViewHolder fills the text, picks an avatar by talentPhotoStyle and attaches two
 * click listeners that carry the holder, the item and a code. Every fallback avatar comes from
 * MidaRenViewHolder.getAvatarImageResource, keyed by talentId.
 */
package com.lanvavio.zenvovan.view.midaren.recycleview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.databinding.ItemMidaRenBinding
import app.ui.AvatarImageType
import com.bumptech.glide.Glide
import com.google.android.gms.internal.common.CommonViewUtils
import reportitem.ReportInterviewClickListener
import reportitem.ReportItemCallback

class MidaRenAdapter(
    val midaRenCallback: ReportItemCallback
) : RecyclerView.Adapter<MidaRenViewHolder>() {
    /**
     * Changing this list directly skips the redraw that submitList triggers.
     */
    val items = ArrayList<MidaRenItem>()
    /**
     * Copies the given list in, so later changes to the caller's list don't show here, and an
     * empty list clears all rows. notifyDataSetChanged redraws every row rather than animating
     * differences.
     */
    fun submitList(list: List<MidaRenItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: MidaRenViewHolder, position: Int) {
        // getOrNull makes an out-of-range position bind nothing, so the holder keeps whatever it
        // showed before.
        items.getOrNull(position)?.let { item ->
            holder.binding.apply {
                // As written, title shows the name, nameText shows the interview time and timeText
                // shows the job position.
                title.setText(item.talentName)
                nameText.setText(item.interviewTime)
                timeText.setText(item.talentJobPosition)
                val talentId = item.talentId
                // Style "1" loads the photo URL, "2" shows the Normal avatar and "3" the Disabled
                // one. Any other value sets no image, so a recycled holder keeps its earlier
                // picture.
                when (item.talentPhotoStyle) {
                    "1" -> {
                        // When the URL is empty, Glide is skipped and the Normal avatar is set
                        // directly. Otherwise that same avatar serves as the placeholder while
                        // loading and as the error image if the load fails.
                        if (item.talentPhotoUrl.isNotEmpty()) {
                            Glide.with(holder.itemView)
                                .load(item.talentPhotoUrl)
                                .placeholder(
                                    MidaRenViewHolder.getAvatarImageResource(
                                        AvatarImageType.Normal,
                                        talentId
                                    )
                                )
                                .error(
                                    MidaRenViewHolder.getAvatarImageResource(
                                        AvatarImageType.Normal,
                                        talentId
                                    )
                                )
                                .into(userImg)
                        } else {
                            userImg.setImageResource(
                                MidaRenViewHolder.getAvatarImageResource(
                                    AvatarImageType.Normal,
                                    talentId
                                )
                            )

                        }
                    }

                    "2" -> {
                        // Clearing any earlier Glide request on this recycled view stops a late
                        // photo load from replacing the fixed avatar set next.
                        Glide.with(holder.itemView).clear(userImg)
                        userImg.setImageResource(
                            MidaRenViewHolder.getAvatarImageResource(
                                AvatarImageType.Normal,
                                talentId
                            )
                        )
                    }

                    "3" -> {
                        Glide.with(holder.itemView).clear(userImg)
                        userImg.setImageResource(
                            MidaRenViewHolder.getAvatarImageResource(
                                AvatarImageType.Disabled,
                                talentId
                            )
                        )
                    }
                }
                // Listeners are attached again on every bind so they capture the current item, not
                // the one from before recycling. employeeBtn sends code 0 and interviewerBtn sends
                // code 1.
                CommonViewUtils.setOnClickListener(
                    employeeBtn,
                    ReportInterviewClickListener(
                        holder,
                        item,
                        MidaRenViewHolder.DEFAULT_VALUE
                    )
                )
                CommonViewUtils.setOnClickListener(
                    interviewerBtn,
                    ReportInterviewClickListener(
                        holder,
                        item,
                        1
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MidaRenViewHolder {
        // Every holder gets the adapter's single callback, so all rows report to the same
        // ReportItemCallback.
        val binding = ItemMidaRenBinding.inflate(LayoutInflater.from(parent.context), parent)
        return MidaRenViewHolder(binding, midaRenCallback)
    }
}
