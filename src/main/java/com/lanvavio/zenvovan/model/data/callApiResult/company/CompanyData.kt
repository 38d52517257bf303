/*
 * Holds one company's profile as parsed from an API response by Gson, with each SerializedName tag
 * binding a snake_case JSON key to its camelCase property. Text fields default to empty strings,
 * flags to false and lists to empty collections, so a freshly built instance needs no null checks.
 */
package com.lanvavio.zenvovan.model.data.callApiResult.company

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson uses; JSON keys absent from a response therefore keep these defaults.
 * The val properties are still filled by Gson through reflection, but Kotlin callers can only
 * change them by making a copy.
 */
data class CompanyData(

  @SerializedName("address")
  var address: String = "",

  @SerializedName("capital")
  var capital: String = "",

  @SerializedName("features")
  var features: ArrayList<String> = arrayListOf(),

  @SerializedName("company_name")
  var companyName: String = "",

  @SerializedName("store_name")
  val storeName: String = "",

  @SerializedName("contact_name")
  var contactName: String = "",

  @SerializedName("env_photos")
  var envPhotos: ArrayList<EnvPhoto> = arrayListOf(),

  @SerializedName("fax")
  var fax: String = "",

  @SerializedName("industry")
  var industry: String = "",

  @SerializedName("intro")
  var intro: String = "",

  @SerializedName("phone")
  var phone: String = "",

  @SerializedName("services")
  var services: String = "",

  @SerializedName("staffs")
  var staffs: String = "",

  @SerializedName("web_url")
  var webUrl: String = "",

  @SerializedName("boss_name")
  var bossName: String = "",

  @SerializedName("statutory")
  var statutory: ArrayList<String> = arrayListOf(),

  @SerializedName("prevention")
  var prevention: ArrayList<String> = arrayListOf(),

  @SerializedName("awards")
  var awards: String = "",

  @SerializedName("vacation")
  var vacation: String = "",

  @SerializedName("allowance")
  var allowance: String = "",

  @SerializedName("entertainment")
  var entertainment: String = "",

  @SerializedName("insurance")
  var insurance: String = "",

  @SerializedName("housing")
  var housing: String = "",

  @SerializedName("bonus")
  var bonus: String = "",

  @SerializedName("is_fast_reply")
  val isFastReply: Boolean = false,

  @SerializedName("is_verified")
  val isVerified: Boolean = false,

  @SerializedName("have_prevention")
  val havePrevention: Boolean = false,

  @SerializedName("welfares")
  val welfares: List<String> = emptyList(),

  @SerializedName("under_review")
  val underReview: Boolean = false,
)
