/*
 * Shows a talent's basic resume card. setVallaRia unwraps a successful TalentsResumeState into one
 * TalentBaseInfo and refreshes the adapter, and the holder's bind spreads that item across the
 * item_resume_base_info views. Taps on the locked age text and on the locked photo or its
 * animation go to TalentBaseInfoCallBack. The holder also fills two nested lists, personality tags
 * in a flexbox layout and contact rows in a vertical list, and hides each one when it is empty.
 */
package com.lanvavio.zenvovan.view.vallaRia.businessCard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemResumeBaseInfoBinding
import com.lanvavio.zenvovan.dto.response.PersonalityTags
import com.lanvavio.zenvovan.extension.UserPhotoSetting
import com.lanvavio.zenvovan.view.vallaRia.adapter.RersumeReviewPersonalityAdapter
import com.lanvavio.zenvovan.view.vallaRia.adapter.ResumeReviewPersonContractAdapter
import com.lanvavio.zenvovan.view.vallaRia.businessCard.data.TalentBaseInfo
import com.lanvavio.zenvovan.view.vallaRia.factory.VallaRiaPersonContractFactory
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.internal.common.CommonViewUtils
import app.state.TalentsResumeState
import com.lanvavio.zenvovan.view.vallaRia.businessCard.data.PersonContract
import com.lanvavio.zenvovan.view.vallaRia.businessCard.data.TalentPersonLinks
import com.lanvavio.zenvovan.view.vallaRia.businessCard.data.TalentPersonalityTags
import userphoto.setOnPhotoLoader

class TalentBusinessCardBaseInfoAdapter(
    private val talentBaseInfoCallback: TalentBaseInfoCallBack
) : TalentBusinessCardFrameAdapter<TalentBaseInfo>() {
    /**
     * Handed to every holder, which converts it to an Int for UserPhotoSetting.
     */
    private val talentId = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TalentBusinessCardBaseInfoViewHolder(ItemResumeBaseInfoBinding.inflate(LayoutInflater.from(parent.context), parent), talentId, talentBaseInfoCallback)
    }

    /** The card of the resume the view model loaded (its Success); other states leave the card as it is. */
    fun setVallaRia(state: TalentsResumeState) {
        val data = (state as? TalentsResumeState.Success)?.data?.data ?: return
        // Each nullable text field falls back to an empty string, so the holder can assign it
        // straight to a TextView and test it with isNotEmpty; tags and links are copied into the
        // card's own TalentPersonalityTags and TalentPersonLinks types.
        item = TalentBaseInfo(data.name ?: "", data.gender ?: "", data.age ?: "",
            data.personalityTags.map { TalentPersonalityTags(it.icon, it.text) }, data.photoStyle ?: "", data.photoUrl ?: "",
            data.isLocked, data.resumeUpdate ?: "", data.contactLocation ?: "", data.identity ?: "", data.telephone ?: "",
            data.mobile ?: "", data.email ?: "", data.contactTime ?: "", data.links.map { TalentPersonLinks(it.type, it.url) }, data.contactTalentType)
        // Replacing item alone does not redraw anything; this call makes the holder bind the new
        // TalentBaseInfo.
        notifyDataSetChanged()
    }

    class TalentBusinessCardBaseInfoViewHolder(
        private val binding: ItemResumeBaseInfoBinding,
        private val talentId: String = "",
        private val talentBaseInfoCallback: TalentBaseInfoCallBack
    ) : TalentBusinessCardFrameViewHolder<TalentBaseInfo>(binding.root) {

        /**
         * Every view and listener is written on each bind, because a recycled holder keeps
         * whatever a previous bind set.
         */
        override fun bind(data: TalentBaseInfo) {
            binding.run {
                // The card's names for the views of item_resume_base_info.
                val ageText = txtBaseInfoName
                // Go by the assignments below, not these aliases: ageText (txtBaseInfoName) shows
                // data.name, and nameText (txtBaseInfoAge) shows the age or the locked prompt.
                val genderText = txtBaseInfoRegion
                val nameText = txtBaseInfoAge
                val locationText = reportDescription
                val civTalentBusinessCardPhoto = baseInfoImg
                val lottieItemResumeBaseInfoLocked = loadingAnimation
                val educationList = managerRecyclerview
                val workList = moreRecyclerview
                ageText.text = data.name
                genderText.text = data.gender
                // When the card is locked, the age slot shows a link-coloured prompt, and a tap on
                // it asks the callback to route the user.
                if (data.isLocked) {
                    nameText.text = root.context.getString(R.string.resume_review_name_locked)
                    nameText.setTextColor(ContextCompat.getColor(root.context, R.color.bear_link_color))
                    CommonViewUtils.setOnClickListener(nameText) {
                        talentBaseInfoCallback.linkRouterByAgeInLockStatus()
                    }
                } else {
                    nameText.text = data.age
                    nameText.setTextColor(ContextCompat.getColor(root.context, R.color.title))
                    // The listener is cleared so that a holder which was locked on an earlier bind
                    // stops routing taps.
                    nameText.setOnClickListener(null)
                }
                locationText.text = data.resumeUpdate

                val photoStyle = data.photoStyle //圖片樣式
                val url = data.photoUrl //圖片網址
                val isLocked: Boolean = data.isLocked //圖片鎖定
                // Example: photoStyle "1", a non-empty url and isLocked true give true; if any one
                // of the three differs, the animation is hidden and both click listeners are
                // cleared.
                val showLoginAnimation = photoStyle == "1" && url.isNotEmpty() && isLocked

                // A talentId that is not an integer string becomes 0; the size is fixed at 90.
                val setting = UserPhotoSetting(
                    photoStyle = photoStyle,
                    photoUrl = url,
                    talentId = talentId.toIntOrNull() ?: 0,
                    size = 90,
                    isLocked = isLocked
                )
                civTalentBusinessCardPhoto.setOnPhotoLoader(setting, null)

                lottieItemResumeBaseInfoLocked.visibility = if (showLoginAnimation) View.VISIBLE else View.GONE
                // The photo and the animation over it send the same url to the callback, so a tap
                // on either one behaves the same.
                if (showLoginAnimation) {
                    CommonViewUtils.setOnClickListener(civTalentBusinessCardPhoto) {
                        talentBaseInfoCallback.linkRouterByPhotoInLockStatus(url)
                    }
                    CommonViewUtils.setOnClickListener(lottieItemResumeBaseInfoLocked) {
                        talentBaseInfoCallback.linkRouterByPhotoInLockStatus(url)
                    }
                } else {
                    civTalentBusinessCardPhoto.setOnClickListener(null)
                    lottieItemResumeBaseInfoLocked.setOnClickListener(null)
                }

                // Each bind creates a fresh adapter and layout manager, so no tags or contacts
                // from a recycled row carry over.
                val personalityAdapter = RersumeReviewPersonalityAdapter()
                val manager = FlexboxLayoutManager(root.context).apply {
                    setFlexDirection(0)
                }

                educationList.layoutManager = manager
                educationList.adapter = personalityAdapter
                // The card's tags are turned back into the response's PersonalityTags type, which
                // is the type the personality adapter holds.
                val personalityDataList = data.personalityTags.map { PersonalityTags(it.icon, it.text) }
                personalityAdapter.tags.clear()
                personalityAdapter.tags.addAll(personalityDataList)
                personalityAdapter.notifyDataSetChanged()
                educationList.visibility = if (personalityDataList.isNotEmpty()) View.VISIBLE else View.GONE
                val contractAdapter = ResumeReviewPersonContractAdapter()
                workList.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
                workList.adapter = contractAdapter
                // with() brings the factory's addItem into scope for the list; the order of the
                // calls sets the row order: location, identity, telephone, mobile, email, then
                // contact time.
                val contractItems = with(VallaRiaPersonContractFactory) {
                    mutableListOf<PersonContract>().apply {
                        //工作地點[location]
                        addItem(R.drawable.ic_location, data.contactLocation)
                        //身份[identification]
                        addItem(R.drawable.ic_contact, data.identity)
                        //聯絡電話[tel]
                        addItem(R.drawable.ic_phone, data.telephone)
                        //行動電話[mobile]
                        addItem(R.drawable.ic_mobile, data.mobile)
                        //電子郵件[email]
                        addItem(R.drawable.ic_mail, data.email)
                        //聯絡時間[hour]
                        addItem(R.drawable.ic_clock, data.contactTime)
                    }
                }
                contractAdapter.items.clear()
                contractAdapter.items.addAll(contractItems)
                contractAdapter.notifyDataSetChanged()
                // The contact list is hidden only when none of the six addItem calls appended a
                // row.
                workList.visibility = if (contractItems.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
