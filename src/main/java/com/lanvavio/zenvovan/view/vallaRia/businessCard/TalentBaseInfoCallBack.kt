package com.lanvavio.zenvovan.view.vallaRia.businessCard

import com.lanvavio.zenvovan.view.utils.CheckAppInstalled
import com.lanvavio.zenvovan.view.vallaRia.businessCard.data.TalentPersonLinks

/**
 * Taps on the card's base info (TalentBusinessCardBaseInfoAdapter), handled by
 * TalentBusinessCardFragment.TalentBaseInfoCallBackImpl.
 */
interface TalentBaseInfoCallBack {
    fun onPersonLinkClicked(linkInfo: TalentPersonLinks, type: CheckAppInstalled.APP_TYPE, appId: String)
    fun onPhotoClicked(photoUrl: String)
    /** The locked age was tapped. */
    fun linkRouterByAgeInLockStatus()
    /** The locked photo (or its lock animation) was tapped. */
    fun linkRouterByPhotoInLockStatus(url: String)
}
