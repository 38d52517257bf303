/*
 * Adapter that renders each TalentBaseInfoData as a talent card with name, title, status, summary,
 * photo, a flex row of personality tags and a vertical list of info entries. Consulted talents get
 * a fixed status text and colour. Taps on the status, and for some items on the photo and its
 * animation, go back to FragmentHost.TalentFilterBuilder.uploadPhoto. Each bind builds new
 * adapters for the tags and the info entries and fills them from the item.
 */
package talent.resume.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.dto.response.PersonalityTags
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import app.view.setOnDebouncedClickListener
import databinding.TalentBaseInfoBinding
import app.common.PhotoIconBinder
import app.common.PhotoSetting
import app.attachment.PersonalityTagAdapter
import resumeadapter.TalentInfoAdapter
import resumeinfo.addInfoItem
import talent.model.TalentBaseInfoData

class VallaRiaAdapter(
    private val talentBaseInfoCallback: FragmentHost.TalentFilterBuilder
) : SaveableHolder() {
    private val talentId: String = ""

    class TalentFilterHost(
        private val binding: TalentBaseInfoBinding,
        private val talentId: String,
        private val talentBaseInfoCallback: FragmentHost.TalentFilterBuilder
    ) : BaseViewHolder(binding.root) {
        override fun bind(any: Any) {
            val item = any as TalentBaseInfoData
            binding.tvName.text = item.name
            binding.tvTitle.text = item.title

            // Consulted items replace the status with a fixed string resource and colour and make
            // it tappable. The else branch clears the listener because a recycled holder would
            // otherwise keep the tap handler from an earlier consulted item.
            if (item.isConsulted) {
                binding.tvStatus.text = itemView.context.getString(2131625002)
                binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, 2131034166))

                binding.tvStatus.setOnDebouncedClickListener {
                    talentBaseInfoCallback.uploadPhoto(item.photoUrl)
                }
            } else {
                binding.tvStatus.text = item.status
                binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, 2131034252))
                binding.tvStatus.setOnClickListener(null)
            }

            binding.tvSummary.text = item.summary

            // An applicant id that does not parse as an Int, such as "abc", is passed as 0.
            PhotoIconBinder.loadPhoto(
                binding.ivPhoto, PhotoSetting(
                    sex = item.sex,
                    applicantId = talentId.toIntOrNull() ?: 0,
                    imageSize = 90,
                    isConsulted = (item.isConsulted),
                    photoUrl = item.photoUrl
                ), null
            )

            // All three conditions must hold to show the animation and enable photo taps. For
            // example, sex "2" with a photo URL and a consulted item hides the animation and
            // clears both listeners.
            if (item.sex == "1" && item.photoUrl.isNotEmpty() && item.isConsulted) {
                binding.lottiePhoto.visibility = View.VISIBLE
                binding.ivPhoto.setOnDebouncedClickListener {
                    talentBaseInfoCallback.uploadPhoto(item.photoUrl)
                }

                binding.lottiePhoto.setOnDebouncedClickListener {
                    talentBaseInfoCallback.uploadPhoto(item.photoUrl)
                }
            } else {
                binding.lottiePhoto.visibility = View.GONE
                binding.ivPhoto.setOnClickListener(null)
                binding.lottiePhoto.setOnClickListener(null)
            }

            // A new tag adapter and FlexboxLayoutManager are created on every bind, so nothing
            // from a recycled row's tag list carries over.
            val tagAdapter = PersonalityTagAdapter()
            val manager =
                FlexboxLayoutManager(itemView.context).apply { c1(FlexDirection.ROW) }
            binding.rvTags.layoutManager = manager
            binding.rvTags.adapter = tagAdapter

            // Only name and colorCode are copied into each PersonalityTags.
            val differenceTags = item.personalityTags.map {
                 PersonalityTags(
                     name = it.name,
                     colorCode = it.colorCode
                 )
            }

            tagAdapter.dataList.clear()
            tagAdapter.dataList.addAll(differenceTags)
            tagAdapter.notifyDataSetChanged()

            // The tag list is hidden when the item has no tags.
            binding.rvTags.visibility = if (differenceTags.isNotEmpty()) View.VISIBLE else View.GONE

            val infoAdapter = TalentInfoAdapter()

            val infoManager =
                LinearLayoutManager(itemView.context)
            binding.rvInfo.layoutManager = infoManager
            binding.rvInfo.adapter = infoAdapter

            // Info entries are added in a fixed order: company, basic info, job experience, search
            // condition, certification, phone, each paired with its own resource id.
            val differenceInfo: MutableList<Any> = mutableListOf()
            addInfoItem(differenceInfo, 2131165538, item.company)
            addInfoItem(differenceInfo, 2131165527, item.basicInfo)
            addInfoItem(differenceInfo, 2131165544, item.jobExperience)
            addInfoItem(differenceInfo, 2131165496, item.searchCondition)
            addInfoItem(differenceInfo, 2131165513, item.certification)
            addInfoItem(differenceInfo, 2131165503, item.phone)

            infoAdapter.dataList.clear()
            infoAdapter.dataList.addAll(differenceInfo)
            infoAdapter.notifyDataSetChanged()

            // The info list is hidden only when none of the six addInfoItem calls added an entry.
            binding.rvInfo.visibility = if (differenceInfo.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * viewType is ignored; every row gets a TalentFilterHost that shares this adapter's talentId
     * and callback.
     */
    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TalentBaseInfoBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )

        return TalentFilterHost(binding, talentId, talentBaseInfoCallback)
    }

}
