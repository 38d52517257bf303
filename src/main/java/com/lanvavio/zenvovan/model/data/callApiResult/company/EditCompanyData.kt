/*
 * Mutable Gson model of an editable company profile with seven sections, each read from its own
 * JSON key.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

/**
 * Sections are var, so one can be swapped in place, and absent keys keep their default instances.
 */
data class EditCompanyData(
    @SerializedName("bonus")
    var bonus: Bonus = Bonus(),
    @SerializedName("features")
    var features: Features = Features(),
    @SerializedName("intro")
    var intro: Intro = Intro(),
    @SerializedName("services")
    var services: Services = Services(),
    @SerializedName("statutory")
    var statutory: Statutory = Statutory(),
    @SerializedName("prevention")
    var prevention: Prevention = Prevention(),
    @SerializedName("welfare")
    var welfare: Welfare = Welfare()
)
