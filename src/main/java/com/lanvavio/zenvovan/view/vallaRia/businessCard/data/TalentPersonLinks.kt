/*
 * One link on a talent card: a type label and its URL.
 */
package com.lanvavio.zenvovan.view.vallaRia.businessCard.data

data class TalentPersonLinks(
    val linkType: String,
    val linkUrl: String,           //  url
)
