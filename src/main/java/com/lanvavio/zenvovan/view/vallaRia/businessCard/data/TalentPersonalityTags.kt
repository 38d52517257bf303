/*
 * A talent's personality tag; icon and text both default to empty.
 */
package com.lanvavio.zenvovan.view.vallaRia.businessCard.data

data class TalentPersonalityTags(
    val icon: String = "",
    val text: String = "",
)
