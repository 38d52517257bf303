package com.lanvavio.zenvovan.model.data.callApiResult.zalmeLin

import fa.b_2

/**
 * Each part defaults to its own new empty object, so none starts null.
 */
data class ContactTel(

    @b_2("contact_tel_area")
    var contact_tel_area: ContactTelArea = ContactTelArea(),
    @b_2("contact_tel_ext")
    var contact_tel_ext: ContactTelExt = ContactTelExt(),
    @b_2("contact_tel_num")
    var contact_tel_num: ContactTelNum = ContactTelNum()
)
