/*
 * Turns edited company data into a SaveCompanyParameter. The keys of each map are joined with
 * commas, and the map values are ignored. The other fields come from the value properties of the
 * edited data.
 */
package com.lanvavio.zenvovan.model.data.callApiParameter

import com.lanvavio.zenvovan.model.data.callApiResult.company.EditCompanyData

import java.util.HashMap

fun saveCompanyTransParameter(
    editCompanyData: EditCompanyData,
    hashMapEditCompanyFeatures: HashMap<String, String>,
    hashMapEditCompanyStatutory: HashMap<String, String>,
): SaveCompanyParameter {
  var features = ""
  // Key order follows HashMap iteration order; keys a and b build "a,b," and then trim to "a,b".
  // An empty map yields an empty string.
  for (key in hashMapEditCompanyFeatures.keys) {
    features += "$key,"
  }
  // Drop the trailing separator
  if (features.endsWith(",", false)) {
    features = features.dropLast(1)
  }
  var statutory = ""
  for (key in hashMapEditCompanyStatutory.keys) {
    statutory += "$key,"
  }
  if (statutory.endsWith(",", false)) {
    statutory = statutory.dropLast(1)
  }
  return SaveCompanyParameter(
      editCompanyData.intro.value,
      editCompanyData.services.value,
      features,
      statutory,
      editCompanyData.prevention.value,
      editCompanyData.welfare.value,
      editCompanyData.bonus.value,
  )
}
