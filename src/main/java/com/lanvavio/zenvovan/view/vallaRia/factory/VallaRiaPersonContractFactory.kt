package com.lanvavio.zenvovan.view.vallaRia.factory

import com.lanvavio.zenvovan.view.vallaRia.businessCard.data.PersonContract

/** The card's contact rows (TalentBusinessCardBaseInfoAdapter): a row for each filled item. */
object VallaRiaPersonContractFactory {
    fun MutableList<PersonContract>.addItem(iconRes: Int, content: String) {
        if (content.isNotEmpty()) add(PersonContract(iconRes, content))
    }
}
