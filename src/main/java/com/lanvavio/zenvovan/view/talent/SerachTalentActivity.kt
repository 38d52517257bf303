/*
 * Collects talent-search criteria on one screen and hands them all to TalentCenterActivity as
 * intent extras. A keyword comes from a text field, job types and work areas come back from two
 * selector activities, and the remaining filters come back from ScreeningTalentActivity, each
 * launched with the current values. onActivityResult copies the returned strings into this
 * activity's fields and refreshes the matching row and its count badge. updateSearchButton then
 * enables search when any badge is not "0" or the keyword is non-empty. Before a selector is
 * launched, the shared textMap holders on TypesVacanciesState, IndustrySelectionState and
 * WorkAreasState get fresh maps.
 */
package com.lanvavio.zenvovan.view.talent

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import auth.LoginChecker
import com.lanvavio.zenvovan.view.base.BaseActivity
import kotlinx.android.synthetic.main.activity_serach_talent.*
import kotlinx.android.synthetic.main.custom_blue_toast.view.*
import ne.m_2
import tw.com.bankcomp518.R
import toast.ToastHolder

class SerachTalentActivity : BaseActivity() {

    /**
     * Every criterion is a String that stays empty until chosen; the *Text fields hold labels
     * shown to the user, and the matching plain or *Ids fields hold the values sent with the
     * search.
     */
    private var typesVacanciesText = ""
    private var typesVacancyIds = ""
    private var workAreasText = ""
    private var workAreaIds = ""
    private var keyword = ""
    /**
     * Only set from the screening result, yet sent on with the search and counted as an advanced
     * filter.
     */
    private var resumeStatus = ""
    private var applyTime = ""
    private var education = ""
    private var workExpTotal = ""
    private var employmentStatus = ""
    private var fastestWorkingDay = ""
    private var driverLicense = ""
    private var language = ""
    private var languageText = ""
    private var location = ""
    private var locationText = ""
    private var expertise = ""
    private var expertiseText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_serach_talent)

        // A failed check only shows a centered toast; the activity is not finished and the screen
        // stays usable.
        if (!LoginChecker.check(this, this)) {
            // only one blue toast is shown at a time
            ToastHolder.toast?.cancel()
            val toast = Toast(this)
            ToastHolder.toast = toast
            val v: View = layoutInflater.inflate(R.layout.custom_blue_toast, findViewById<ViewGroup>(R.id.customBlueToastContainer))
            v.textView.text = "登入失敗，請再次登入"
            toast.duration = Toast.LENGTH_SHORT
            toast.view = v
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }

        // Every edit stores the whole field text in keyword and re-evaluates the search button, so
        // clearing the field can disable it again.
        edit_keyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                keyword = editable.toString()
                updateSearchButton()
            }
        })

        btn_back.setOnClickListener {
            // The launching intent's "type" extra decides where back goes; a missing bundle or
            // extra falls through to a plain finish.
            when (this.intent.extras?.getString("type")) {
                "leader" -> {
                    // For "leader", HomeActivity is brought up with CLEAR_TOP and NEW_TASK and
                    // given the same type, and this screen is closed afterwards.
                    val intent = Intent(this, HomeActivity::class.java).apply {
                        action = Intent.ACTION_SEND
                        putExtra("type", "leader")
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                    finish()
                }
                else -> finish()
            }
        }

        /**
         * 人才中心
         * 搜尋人才
         * start
         */
        serachBtn.setOnClickListener {
            // Every criterion is sent, empty or not, so the receiver gets the same set of keys
            // each time; "activity" marks the request as coming from search.
            startActivity(Intent(this, TalentCenterActivity::class.java).apply {
                putExtra("activity", "serach") //來自搜尋
                putExtra("keyword", keyword) //搜尋關鍵字
                putExtra("resumeStatus", resumeStatus) //求職狀態
                putExtra("typesVacanciesTitle", typesVacanciesText) //希望職稱
                putExtra("typesVacancy", typesVacancyIds) //希望職務
                putExtra("workAreasTitle", workAreasText) //期望工作地區
                putExtra("workAreas", workAreaIds) //期望工作地區
                putExtra("applyTime", applyTime) //投遞時間
                putExtra("education", education) //學歷
                putExtra("workExpTotal", workExpTotal) //工作經驗
                putExtra("employmentStatus", employmentStatus) //目前就職狀態
                putExtra("fastestWorkingDay", fastestWorkingDay) //最快報到日
                putExtra("driverLicense", driverLicense) //駕照
                //語文條件
                putExtra("language", language) //語文
                putExtra("languageText", languageText) //語文
                //居住地
                putExtra("location", location) //居住地
                putExtra("locationText", locationText) //居住地
                //精通程式
                putExtra("expertise", expertise) //精通程式
                putExtra("expertiseText", expertiseText) //精通程式
            })
        }
        /** end */

        consLayoutTypesVacancies.setOnClickListener {
            // Both textMap holders get new empty maps before the selector starts; the current
            // label travels in "str", and the result is handled under code 311.
            TypesVacanciesState.textMap = HashMap()
            IndustrySelectionState.textMap = HashMap()
            startActivityForResult(Intent(this, SerachIndustrySelectionActivity::class.java).apply {
                putExtra("str", typesVacanciesText)
            }, 311)
        }
        consLayoutWorkAreas.setOnClickListener {
            //選擇地區
            IndustrySelectionState.textMap = HashMap()
            // Same reset as for job types, with the current area label in "str"; the result is
            // handled under code 312.
            WorkAreasState.textMap = HashMap()
            startActivityForResult(Intent(this, SerachAreaSelectActivity::class.java).apply {
                putExtra("str", workAreasText)
            }, 312)
        }
        consLayoutAdvancedScreening.setOnClickListener {
            // The current advanced values go along, so a reopened screen receives what was picked
            // last time; resumeStatus is not among them.
            val intent = Intent(this, ScreeningTalentActivity::class.java)
            intent.putExtra("applyTime", applyTime) //投遞時間
            intent.putExtra("education", education) //學歷
            intent.putExtra("workExpTotal", workExpTotal) //工作經驗
            intent.putExtra("employmentStatus", employmentStatus) //目前就職狀態
            intent.putExtra("fastestWorkingDay", fastestWorkingDay) //最快報到日
            intent.putExtra("driverLicense", driverLicense) //駕照
            //語文條件
            intent.putExtra("language", language) //語文
            intent.putExtra("languageText", languageText) //語文
            //居住地
            intent.putExtra("location", location) //居住地
            intent.putExtra("locationText", locationText) //居住地
            //精通程式
            intent.putExtra("expertise", expertise) //精通程式
            intent.putExtra("expertiseText", expertiseText) //精通程式

            // The returned data is handled in the resultCode 31 branch of onActivityResult.
            startActivityForResult(intent, 31)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The branch is picked by resultCode, not requestCode, so each child screen must finish with
     * 31, 311 or 312 as its result code; any other code changes no field but still re-evaluates
     * the search button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // filterCount restarts at zero on each result, so the badge counts only keys present in
        // this bundle; fields for absent keys keep their old values without being counted.
        var filterCount = 0
        when (resultCode) {
            31 -> {
                data?.extras?.let { bundle ->
                    bundle.keySet().forEach { key ->
                        when (key) {
                            "resumeStatus" -> {
                                // Single-value filters add one each when non-empty; an empty
                                // string still overwrites the field, which clears that filter.
                                bundle.getString(key)?.let {
                                    if (it.isNotEmpty()) {
                                        filterCount ++
                                    }
                                    resumeStatus = it
                                }
                            }
                            "applyTime" -> {
                                bundle.getString(key)?.let {
                                    if (it.isNotEmpty()) {
                                        filterCount ++
                                    }
                                    applyTime = it
                                }
                            }
                            "education" -> {
                                bundle.getString(key)?.let {
                                    if (it.isNotEmpty()) {
                                        filterCount ++
                                    }
                                    education = it
                                }
                            }
                            "workExpTotal" -> {
                                bundle.getString(key)?.let {
                                    if (it.isNotEmpty()) {
                                        filterCount ++
                                    }
                                    workExpTotal = it
                                }
                            }
                            "employmentStatus" -> {
                                bundle.getString(key)?.let {
                                    if (it.isNotEmpty()) {
                                        filterCount ++
                                    }
                                    employmentStatus = it
                                }
                            }
                            "fastestWorkingDay" -> {
                                bundle.getString(key)?.let {
                                    if (it.isNotEmpty()) {
                                        filterCount ++
                                    }
                                    fastestWorkingDay = it
                                }
                            }
                            "driverLicense" -> {
                                bundle.getString(key)?.let {
                                    if (it.isNotEmpty()) {
                                        filterCount ++
                                    }
                                    driverLicense = it
                                }
                            }
                            // multi-value filters count every selected item
                            "language" -> {
                                bundle.getString(key)?.let {
                                    // Only values beginning with "、" are counted: that marker is
                                    // dropped and the rest split on "," and "、", so "、A,B、C" gives
                                    // A, B, C and adds 3, while "、A," adds 2 because the trailing
                                    // empty piece counts too. Other values are stored but add
                                    // nothing.
                                    if (it.isNotEmpty() && it.startsWith("、")) {
                                        filterCount += it.drop(1).split(",","、").size
                                    }
                                    language = it
                                }
                            }
                            "languageText" -> {
                                // Label fields are stored as they come and never counted, so the
                                // badge follows the value fields alone.
                                bundle.getString(key)?.let { languageText = it }
                            }
                            "location" -> {
                                bundle.getString(key)?.let {
                                    if (it.isNotEmpty() && it.startsWith("、")) {
                                        filterCount += it.drop(1).split(",","、").size
                                    }
                                    location = it
                                }
                            }
                            "locationText" -> {
                                bundle.getString(key)?.let { locationText = it }
                            }
                            "expertise" -> {
                                bundle.getString(key)?.let {
                                    if (it.isNotEmpty() && it.startsWith("、")) {
                                        filterCount += it.drop(1).split(",","、").size
                                    }
                                    expertise = it
                                }
                            }
                            "expertiseText" -> {
                                bundle.getString(key)?.let { expertiseText = it }
                            }
                        }
                    }
                }
                // The badge text is set in both cases, so zero filters become "0", which
                // updateSearchButton reads as no advanced filter.
                if (filterCount > 0) {
                    consLayoutAdvancedScreening.setBackgroundResource(R.drawable.bg_gary_line_radius_on)
                    tv_advancedScreeningNum.visibility = View.VISIBLE
                } else {
                    consLayoutAdvancedScreening.setBackgroundResource(R.drawable.bg_gary_line_radius_off)
                    tv_advancedScreeningNum.visibility = View.GONE
                }
                tv_advancedScreeningNum.text = ""+ filterCount
            }
            311 -> {
                data?.let {
                    // Missing extras become empty strings; an empty label or value sends this
                    // result to the reset branch below.
                    val string = it.getStringExtra("str")?:""
                    val string2 = it.getStringExtra("value")?:""
                    val content = it.getStringExtra("count")?:""

                    // count must parse as a decimal integer; toInt throws NumberFormatException on
                    // anything else, including the empty default.
                    val count = content.toInt()
                    if (string.isNotEmpty() && string2.isNotEmpty()) {
                        // Both strings are taken to end with one separator that is cut off: a
                        // label "A、B、" shows as "A、B", and a value "12、34," splits into 12 and 34.
                        val doData = string.subSequence(0, string.length - 1).toString()
                        val doData2 = string2.subSequence(0, string2.length - 1).split("、",",")
                        val stringBuffer = StringBuffer()
                        // Each piece from m_2.e0 is trimmed and joined with commas, then the last
                        // comma is deleted, so 12 and 34 give "12,34"; if the buffer holds at most
                        // one character, typesVacancyIds keeps its previous value.
                        for (strings in m_2.e0(doData2)) {
                            stringBuffer.append(strings.trim() + ",")
                        }
                        if (stringBuffer.length > 1) {
                            typesVacancyIds = stringBuffer.deleteCharAt(stringBuffer.length - 1).toString()
                        }

                        tv_TypesVacanciesNum.visibility = View.VISIBLE
                        tv_TypesVacancies.text = doData
                        // The badge shows the returned count string as is, and whether it equals
                        // "0" drives updateSearchButton.
                        tv_TypesVacanciesNum.text = content
                        tv_TypesVacancies.setTextColor(resources.getColor(R.color.dark_blue_900))
                        consLayoutTypesVacancies.setBackgroundResource(R.drawable.bg_gary_line_radius_on)
                        typesVacanciesText = doData
                    } else {
                        // The reset puts the badge back to "0" and clears both fields, so search
                        // no longer treats job types as chosen.
                        tv_TypesVacanciesNum.visibility = View.GONE
                        tv_TypesVacanciesNum.text = "0"
                        tv_TypesVacancies.text = getString(R.string.typesVacancies)
                        tv_TypesVacancies.setTextColor(resources.getColor(R.color.dark_blue_200))
                        consLayoutTypesVacancies.setBackgroundResource(R.drawable.bg_gary_line_radius_off)
                        typesVacanciesText = ""
                        typesVacancyIds = ""
                    }
                }
            }
            312 -> {
                data?.let {
                    val string = it.getStringExtra("str")?:""
                    val string3 = it.getStringExtra("value")?:""
                    val allTitle = it.getStringExtra("allTitle")?:""
                    val content = it.getStringExtra("count")?:""

                    val count = content.toInt()
                    if (string.isNotEmpty() && string3.isNotEmpty()) {
                        // A selection whose label contains "全區" shows the returned allTitle
                        // instead of the trimmed list.
                        workAreasText = if (string.contains("全區")) {
                            allTitle
                        } else {
                            string.subSequence(0, string.length - 1).toString()
                        }
                        // Area ids only lose their trailing separator; unlike job type ids they
                        // are not split, trimmed or re-joined with commas.
                        workAreaIds = string3.subSequence(0, string3.length - 1).toString()

                        tv_WorkAreasNum.visibility = View.VISIBLE
                        tv_WorkAreasNum.text = content
                        tv_WorkAreas.text = workAreasText
                        tv_WorkAreas.setTextColor(resources.getColor(R.color.dark_blue_900))
                        consLayoutWorkAreas.setBackgroundResource(R.drawable.bg_gary_line_radius_on)
                    } else {
                        tv_WorkAreasNum.visibility = View.GONE
                        tv_WorkAreasNum.text = "0"
                        tv_WorkAreas.text = getString(R.string.workAreas)
                        tv_WorkAreas.setTextColor(resources.getColor(R.color.dark_blue_200))
                        consLayoutWorkAreas.setBackgroundResource(R.drawable.bg_gary_line_radius_off)
                        workAreasText = ""
                        workAreaIds = ""
                    }
                }
            }
        }
        // Runs after every result, whatever its code, so the button follows the latest badges and
        // keyword.
        updateSearchButton()
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun updateSearchButton() {
        // The button is enabled when any badge text differs from "0" or the keyword is non-empty;
        // badges are compared as displayed text, so a badge counts as unselected only while its
        // text is exactly "0".
        val enable = if (tv_TypesVacanciesNum.text != "0") {
            true
        } else if (tv_WorkAreasNum.text != "0") {
            true
        } else if (tv_advancedScreeningNum.text != "0") {
            true
        } else {
            keyword != ""
        }
        serachBtn.isEnabled = enable
    }

}
