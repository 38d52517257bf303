/*
 * Holds the state of an advanced filter menu. Each filter choice is a Data pair of a value and its
 * display text, the menu type decides which filters apply, and LiveData fields tell the screen
 * which option lists to show and whether any filter is active. Callers set choices through
 * setSelectValueAndText or the public fields, call checkSelect to drop choices the current type
 * ignores and publish the active flag, and call getBackValue to copy the choices into a Bundle
 * under fixed keys. The LiveData writes use setValue, so these calls belong on the main thread.
 */
package com.lanvavio.zenvovan.viewModel.advanceMenu

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.utils.customView.MenuTypeStr
import app.click.handlers.MenuStatus
import app.click.handlers.MenuType
import io.reactivex.rxjava3.disposables.CompositeDisposable
class AdvanceMenuViewModel : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set this before getAllList, checkSelect or getBackValue, because each of them branches on
     * it.
     */
    var menuType = MenuType.DEFAULT_TYPE
    /**
     * Carries true when at least one filter counts as active, or after a reset request;
     * checkSelect sets it.
     */
    var menuStatus = MutableLiveData<MenuStatus>()
    /**
     * Visibility flags for the option lists; getAllList sets them from menuType.
     */
    var locationList = MutableLiveData<Boolean>()
    var languageList = MutableLiveData<Boolean>()
    var expertiseList = MutableLiveData<Boolean>()
    var jobList = MutableLiveData<Boolean>()
    var regionList = MutableLiveData<Boolean>()


    /**
     * checkSelect treats the string "1" as active. clearAll sets this and hideTalkedTalent to "2",
     * which does not count as active.
     */
    var resumeStatus = ""
    var hideTalkedTalent = ""
    /**
     * Each filter's value is tested for emptiness in checkDataHasValue, and getBackValue sends its
     * text back beside it.
     */
    var grade = Data()
    var workPeriod = Data()
    var resumeUpdate = Data()
    var applyTime = Data()
    var education = Data()
    var workExp = Data()
    var workStatus = Data()
    var workStart = Data()
    var applyWorkStart = Data()
    var carLicense = Data()
    var identity = Data()
    var locationListSelect = Data()
    var languageSelect = Data()
    var expertiseListSelect = Data()
    var JobListSelect = Data()
    var regionListSelect = Data()
    var industryListSelect = Data()
    var workExpDetailListSelect = Data()
    var workExpDetailYearSelect = Data()
    var gender = Data()
    var ageMin = Data()
    var ageMax = Data()


    /**
     * Returns true as soon as any listed filter has a non-empty value. resumeStatus and
     * hideTalkedTalent are tested separately in checkSelect.
     */
    private fun checkDataHasValue(): Boolean {
        listOf(
            grade,
            workPeriod,
            resumeUpdate,
            applyTime,
            education,
            workExp,
            workStatus,
            workStart,
            applyWorkStart,
            carLicense,
            identity,
            locationListSelect,
            regionListSelect,
            JobListSelect,
            languageSelect,
            expertiseListSelect,
            industryListSelect,
            gender,
            ageMin,
            ageMax,
            workExpDetailListSelect,
            workExpDetailYearSelect
        ).forEach {
            if (it.value.isNotEmpty()) return true
        }

        return false
    }
    /**
     * Resets the filters that getBackValue leaves out for APPLY_LIST, so choices kept from another
     * menu type cannot mark the menu active.
     */
    private fun clearForApplyMenu() {
        grade = Data()
        workPeriod = Data()
        resumeUpdate = Data()
        workStart = Data()
        expertiseListSelect = Data()
    }
    /**
     * Resets the apply-only filters, which getBackValue writes only for APPLY_LIST.
     */
    private fun clearForDefaultMenu() {
        applyTime = Data()
        applyWorkStart = Data()
    }
    /**
     * Same as createDefaultMenu, except that the expertise list is hidden.
     */
    private fun createApplyMenu() {
        locationList.value = true
        regionList.value = true
        jobList.value = true
        languageList.value = true
        expertiseList.value = false
    }

    private fun createDefaultMenu() {
        locationList.value = true
        regionList.value = true
        jobList.value = true
        languageList.value = true
        expertiseList.value = true
    }


  /**
   * Clearing runs before the activity test so that filters the type ignores do not count. For
   * example, with APPLY_LIST and only grade set to "3", grade is reset and the status becomes
   * false. VISIT_TALENT and SEARCH_TALENT clear nothing. isReset skips the test and posts true.
   */
  fun checkSelect(isReset: Boolean = false) {
      when (menuType) {
          MenuType.DEFAULT_TYPE -> clearForDefaultMenu()
          MenuType.APPLY_LIST -> clearForApplyMenu()
          MenuType.VISIT_TALENT -> {}
          MenuType.SEARCH_TALENT -> {}
      }
      if (isReset) {
          menuStatus.value = MenuStatus(true)
          return
      }
      if (checkDataHasValue() || resumeStatus == "1" || hideTalkedTalent == "1") {
          menuStatus.value = MenuStatus(true)
      } else {
          menuStatus.value = MenuStatus(false)
      }
  }

    /**
     * Replaces every Data with a fresh instance, so references held elsewhere keep their old
     * values. The closing checkSelect then recomputes the status with both strings at "2".
     */
    fun clearAll() {
        resumeStatus = "2"
        hideTalkedTalent = "2"
        grade = Data()
        workPeriod = Data()
        resumeUpdate = Data()
        applyTime = Data()
        education = Data()
        workExp = Data()
        workStatus = Data()
        workStart = Data()
        applyWorkStart = Data()
        carLicense = Data()
        identity = Data()
        locationListSelect = Data()
        regionListSelect = Data()
        JobListSelect = Data()
        languageSelect = Data()
        expertiseListSelect = Data()
        industryListSelect = Data()
        gender = Data()
        ageMin = Data()
        ageMax = Data()
        workExpDetailListSelect = Data()
        workExpDetailYearSelect = Data()
        checkSelect()
    }

    /**
     * VISIT_TALENT and SEARCH_TALENT share the default layout.
     */
    fun getAllList() {
        when (menuType) {
            MenuType.DEFAULT_TYPE -> {
                createDefaultMenu()
            }
            MenuType.APPLY_LIST -> {
                createApplyMenu()
            }
            MenuType.VISIT_TALENT -> {
                createDefaultMenu()
            }
            MenuType.SEARCH_TALENT -> {
                createDefaultMenu()
            }
        }
    }

    /**
     * Writes into the bundle passed in and returns that same bundle. The key set depends on the
     * type: hideTalkedTalent goes only for the talent types, the apply fields only for APPLY_LIST,
     * and grade through expertise for the other types. The shared keys follow for every type.
     * Values are written as they stand, so empty selections still produce keys.
     */
    fun getBackValue(bundle: Bundle): Bundle {
        bundle.putString("resumeStatus", resumeStatus)
        if (menuType == MenuType.SEARCH_TALENT || menuType == MenuType.VISIT_TALENT) bundle.putString("hideTalkedTalent", hideTalkedTalent)
        if (menuType == MenuType.APPLY_LIST) {
            bundle.putString("applyTime", applyTime.value)
            bundle.putString("applyTimeText", applyTime.text)
            bundle.putString("applyWorkStart", applyWorkStart.value)
            bundle.putString("applyWorkStartText", applyWorkStart.text)
        } else {
            bundle.putString("grade", grade.value)
            bundle.putString("gradeText", grade.text)
            bundle.putString("workPeriod", workPeriod.value)
            bundle.putString("workPeriodText", workPeriod.text)
            bundle.putString("resumeUpdate", resumeUpdate.value)
            bundle.putString("resumeUpdateText", resumeUpdate.text)
            bundle.putString("workStart", workStart.value)
            bundle.putString("workStartText", workStart.text)
            bundle.putString("expertise", expertiseListSelect.value)
            bundle.putString("expertiseText", expertiseListSelect.text)
        }

        bundle.putString("location", locationListSelect.value)
        bundle.putString("locationText", locationListSelect.text)
        bundle.putString("education", education.value)
        bundle.putString("educationText", education.text)
        bundle.putString("workExp", workExp.value)
        bundle.putString("workExpText", workExp.text)
        bundle.putString("workStatus", workStatus.value)
        bundle.putString("workStatusText", workStatus.text)
        bundle.putString("carLicense", carLicense.value)
        bundle.putString("carLicenseText", carLicense.text)
        bundle.putString("language", languageSelect.value)
        bundle.putString("languageText", languageSelect.text)
        bundle.putString("JobListSelect", JobListSelect.value)
        bundle.putString("JobListSelectText", JobListSelect.text)
        bundle.putString("industry", industryListSelect.value)
        bundle.putString("industryText", industryListSelect.text)
        bundle.putString("identity", identity.value)
        bundle.putString("identityText", identity.text)
        bundle.putString("gender", gender.value)
        bundle.putString("genderText", gender.text)
        // Both age keys are filled from the text field.
        bundle.putString("ageMin", ageMin.text)
        bundle.putString("ageMinText", ageMin.text)
        bundle.putString("ageMax", ageMax.text)
        bundle.putString("ageMaxText", ageMax.text)

        // The detail list and the detail year each go under their own value and text keys.
        bundle.putString("workExpDetailListValue", workExpDetailListSelect.value)
        bundle.putString("workExpDetailListText", workExpDetailListSelect.text)
        bundle.putString("workExpDetailYearValue", workExpDetailYearSelect.value)
        bundle.putString("workExpDetailYearText", workExpDetailYearSelect.text)

        return bundle
    }


    /**
     * Disposes any subscriptions held in compositeDisposable when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Updates the chosen Data in place, so anyone holding that instance sees the change; text
     * defaults to empty. WORK_EXP_DETAIL maps to workExpDetailYearSelect. The location, region,
     * job, language, expertise, industry and detail-list selections are not reached here and are
     * set through their fields.
     */
    fun setSelectValueAndText(menuTypeStr: MenuTypeStr, value: String, text: String = "") {
        val selectedData: Data = when (menuTypeStr) {
            MenuTypeStr.GRADE -> grade
            MenuTypeStr.WORK_PERIOD -> workPeriod
            MenuTypeStr.RESUME_UPDATE -> resumeUpdate
            MenuTypeStr.APPLY_TIME -> applyTime
            MenuTypeStr.EDUCATION -> education
            MenuTypeStr.WORK_EXP -> workExp
            MenuTypeStr.WORK_STATUS -> workStatus
            MenuTypeStr.WORK_START -> workStart
            MenuTypeStr.APPLY_WORK_START -> applyWorkStart
            MenuTypeStr.CAR_LICENSE -> carLicense
            MenuTypeStr.IDENTITY -> identity
            MenuTypeStr.GENDER -> gender
            MenuTypeStr.AGE_MIN -> ageMin
            MenuTypeStr.AGE_MAX -> ageMax
            MenuTypeStr.WORK_EXP_DETAIL -> workExpDetailYearSelect
        }
        selectedData.value = value
        selectedData.text = text
    }

}
