/*
 * Maps a link type code string to the icon and app type used for a personal link; the app type is
 * the kind that CheckAppInstalled.openAppOrUrl takes.
 */
package com.lanvavio.zenvovan.view.vallaRia.factory

import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.view.utils.CheckAppInstalled

object VallaRiaPersonBaseInfoFactory {
    /**
     * 個人連結類型 轉換 對應UI介面值
     */
    fun getPersonLinkUIInfo(linkType: String): PersonLinkUIInfo {
        // Codes are compared as exact strings, so "01" or any unknown code falls to else and is
        // shown as a personal site. Behance and GitHub get their own icons, but CheckAppInstalled
        // gives them no package, so it opens them in a browser.
        return when (linkType) {
            //個人網站
            "1" -> PersonLinkUIInfo(imageRes = R.drawable.ic_zenvovan_icon_site, CheckAppInstalled.APP_TYPE.PERSONAL)
            //facebook
            "2" -> PersonLinkUIInfo(imageRes = R.drawable.ic_zenvovan_icon_facebook, CheckAppInstalled.APP_TYPE.FACEBOOK)
            //instagram
            "3" -> PersonLinkUIInfo(imageRes = R.drawable.ic_zenvovan_icon_instagram, CheckAppInstalled.APP_TYPE.INSTAGRAM)
            //youtube
            "4" -> PersonLinkUIInfo(imageRes = R.drawable.ic_zenvovan_icon_youtube, CheckAppInstalled.APP_TYPE.YOUTUBE)
            //linkedin
            "5" -> PersonLinkUIInfo(imageRes = R.drawable.ic_zenvovan_icon_linkedin, CheckAppInstalled.APP_TYPE.LINKEDIN)
            //medium
            "6" -> PersonLinkUIInfo(imageRes = R.drawable.ic_zenvovan_icon_medium, CheckAppInstalled.APP_TYPE.MEDIUM)
            //behance
            "7" -> PersonLinkUIInfo(imageRes = R.drawable.ic_zenvovan_icon_behance, CheckAppInstalled.APP_TYPE.BEHANCE)
            //github
            "8" -> PersonLinkUIInfo(imageRes = R.drawable.ic_zenvovan_icon_github, CheckAppInstalled.APP_TYPE.GITHUB)
            else -> PersonLinkUIInfo(imageRes = R.drawable.ic_zenvovan_icon_site, CheckAppInstalled.APP_TYPE.PERSONAL)
        }
    }

    /**
     * imageRes holds a drawable resource id.
     */
    data class PersonLinkUIInfo(val imageRes: Int, val appType: CheckAppInstalled.APP_TYPE)
}
