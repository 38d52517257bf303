/*
 * Runs a paged talent search. Filter values arrive as launch extras and are copied into one shared
 * TalentSearchParams. Each search passes that object through TalentRequestBuilder to
 * TalentViewModel, whose LiveData streams are watched by listener objects that call back into this
 * activity. Screens that return a result change the params in place and search again: resultCode
 * 31 for advanced filters, 312 for area and 311 for careers. Row actions come back through
 * TalentActionListener to collect or uncollect a talent, open its detail screen, or react to its
 * style code.
 */
package com.lanvavio.zenvovan.view.talent

import adapter.ApplyCollectVisitAdapter
import adapter.TalentActionListener
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.messagesJobs.MessagesJobs
import com.lanvavio.zenvovan.view.vallaRia.VallaRiaActivity
import device.DeviceInfo
import kotlinx.android.synthetic.main.activity_serach_results.*
import kotlinx.android.synthetic.main.custom_blue_toast.view.*
import listener.AdvancedClickListener
import listener.BackClickListener
import listener.CountObserver
import listener.EmptyObserver
import listener.ErrorObserver
import listener.KeywordWatcher
import listener.LoadingObserver
import listener.RefreshListener
import listener.ResultsObserver
import listener.TypesClickListener
import listener.WorkAreaClickListener
import model.CollectRequest
import model.TalentSearchParams
import okhttp3.MultipartBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import request.TalentRequestBuilder
import session.AppSession
import toast.ToastHolder
import tw.com.bankcomp518.R
import viewmodel.TalentViewModel

/**
 * Serves as its own TalentActionListener, so the adapter it builds in onCreate routes row clicks
 * back to the three overrides below.
 */
class SearchResultsActivity : BaseActivity(), TalentActionListener {

    private val viewModel: TalentViewModel by viewModel()
    /**
     * Starts at 1 and is reset to 1 when an area or career pick comes back.
     */
    private var page = 1
    private var pageSize = 30
    /**
     * Holds the talent last collected or uncollected; both branches of onCollectClicked write it
     * before the request goes out.
     */
    private var talentId = ""
    /**
     * Set from the trimmed title of a career pick, and only after that pick's search request has
     * been sent.
     */
    private var careerTitle = ""
    /**
     * Holds the label for the picked area: either the full title from the result, or the picked
     * text with its last character removed.
     */
    private var districtText = ""
    /**
     * Holds the area code from the last area pick with its trailing character removed; result 31
     * prefers it over the launch area code.
     */
    private var regionText = ""

    /**
     * These nine fields are written only by the advanced-screening result (resultCode 31), and
     * each keeps its old value when its key is absent.
     */
    private var applyTime: String = ""
    private var resumeStatus: String = ""
    private var education: String = ""
    private var workExpTotal: String = ""
    private var employmentStatus: String = ""
    private var driverLicense: String = ""
    private var languageText: String = ""
    private var locationText: String = ""
    private var expertiseText: String = ""

    /**
     * One instance is mutated in place by initIntent and by every result branch, so a value set by
     * one pick stays in later requests until another pick overwrites it.
     */
    private var searchParams: TalentSearchParams = TalentSearchParams()

    private companion object {
        private const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_serach_results)
        // Must run before getTalents, because the first request reads searchParams, which
        // initIntent fills.
        initIntent()
        viewModel.getTalents(
            TalentRequestBuilder(3).getTalents(searchParams), page
        )

        edit_keyword.addTextChangedListener(KeywordWatcher(this))
        // Lays out the results in a single vertical list.
        recy_serach_results.layoutManager =
            LinearLayoutManager(recy_serach_results.context, LinearLayoutManager.VERTICAL, false)
        // The adapter holds this activity as its TalentActionListener, so the collect, open and
        // style callbacks arrive in the overrides below.
        applyCollectVisitAdapter = ApplyCollectVisitAdapter(this)
        recy_serach_results.adapter = applyCollectVisitAdapter

        // include listener
        recy_serach_results.setLoadingListener(RefreshListener(this))

        // subscribe viewModel
        with(viewModel) {
            // Each observer gets the activity and reacts to one stream: results, total count,
            // errors, loading state and the empty state.
            talentsLiveData().observe(this@SearchResultsActivity, ResultsObserver(this@SearchResultsActivity))
            talentCountLiveData().observe(this@SearchResultsActivity, CountObserver(this@SearchResultsActivity))
            errorLiveData().observe(this@SearchResultsActivity, ErrorObserver(this@SearchResultsActivity))
            loadingLiveData().observe(this@SearchResultsActivity, LoadingObserver(this@SearchResultsActivity))
            emptyLiveData().observe(this@SearchResultsActivity, EmptyObserver(this@SearchResultsActivity))
        }

        // The back button and the three filter bars hand their clicks to listener objects that are
        // given this activity.
        btn_back.setOnClickListener(BackClickListener(this))
        consLayoutTypesVacancies.setOnClickListener(TypesClickListener(this))
        consLayoutWorkAreas.setOnClickListener(WorkAreaClickListener(this))
        consLayoutAdvancedScreening.setOnClickListener(AdvancedClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Uses isCollected to choose the request. An uncollected row posts a built CollectRequest; a
     * collected row sends a multipart "uncollect" form. Both carry the session's mId, loginKey and
     * careers.
     */
    override fun onCollectClicked(adapterPosition: Int, talentId: String, resumeId: String, isCollected: Boolean, style: String) {
        if (!isCollected) {
            val collect = CollectRequest().apply {
                action = "collect"
                mId = AppSession.instance.loginInfo.mId
                loginKey = AppSession.instance.loginInfo.loginKey
                careers = AppSession.instance.loginInfo.careers
                this.talentId = talentId
                // Copies the id to the activity field inside the apply block, where the plain name
                // talentId refers to the request's property.
                this@SearchResultsActivity.talentId = this.talentId
                this.resumeId = resumeId
            }
            viewModel.postCollect(
                    TalentRequestBuilder(3).postCollect(collect)
            )
        } else {
            this@SearchResultsActivity.talentId = talentId
            // Supplies the app version and device id for the form fields below.
            val deviceInfo = DeviceInfo()
            viewModel.deleteCollect(
                    MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("module", "folder")
                            .addFormDataPart("action", "uncollect")
                            .addFormDataPart("ver", "1")
                            .addFormDataPart("app_version", deviceInfo.appVersion())
                            .addFormDataPart("m_id", AppSession.instance.loginInfo.mId)
                            .addFormDataPart("sub_id", "")
                            .addFormDataPart("os_type", "android")
                            .addFormDataPart("app_type", "service")
                            .addFormDataPart("login_key", AppSession.instance.loginInfo.loginKey)
                            .addFormDataPart("device_id", deviceInfo.deviceId())
                            .addFormDataPart("careers", AppSession.instance.loginInfo.careers)
                            .addFormDataPart("industry", "")
                            .addFormDataPart("talent_id", talentId)
                            .build()
            )
        }
    }

    /**
     * Opens the talent detail screen with request code 30. The adapter position travels as a
     * string extra, and job_id is always empty from this screen.
     */
    override fun openVallaRia(adapterPosition: Int, talentId: String, resumeId: String, style: String) {
        Intent().apply {
            // Sets the target class only when applicationContext is not null, using it as the
            // context for the explicit intent.
            applicationContext?.run {
                setClass(this@run, VallaRiaActivity::class.java)
            }
            with(Bundle()) {
                putString("position", adapterPosition.toString())
                putString("talent_id", talentId)
                putString("resume_id", resumeId)
                putString("job_id", "")
                // Attaches the bundle to the intent. Inside this block, this refers to the Bundle,
                // not the Intent.
                putExtras(this)
            }
        }.also {
            startActivityForResult(it, 30)
        }
    }

    // Opens messages, shows a status toast or asks for login, depending on the talent's style
    override fun showStyleToast(position: Int, talentId: String, resumeId: String, style: String) {
        // Any style other than "0" to "3" does nothing.
        when (style) {
            "0" -> {
                Intent().apply {
                    setClass(this@SearchResultsActivity, MessagesJobs::class.java)
                    putExtra("resume_id", resumeId)
                    putExtra("talent_id", talentId)
                    putExtra("type", MessagesJobs.Type.messages)
                }.also { startActivity(it) }
            }
            "1" -> {
                val text = "\u4eba\u624d\u5df2\u7d93\u627e\u5230\u5de5\u4f5c"
                // Cancels the toast still held in ToastHolder before the new one replaces it, so
                // messages do not queue behind each other.
                ToastHolder.toast?.cancel()
                val toast = Toast(this)
                ToastHolder.toast = toast
                // Inflates the blue toast layout and puts the fixed message into its textView. The
                // inflated view becomes the toast's view.
                layoutInflater.inflate(R.layout.custom_blue_toast, findViewById<ViewGroup>(R.id.customBlueToastContainer)).apply {
                    this.textView.text = text
                    toast.view = this
                    toast.duration = Toast.LENGTH_SHORT
                }
                // Places the toast at the centre of the screen with no offset.
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            "2" -> {
                val text = "\u5c1a\u672a\u6210\u70ba\u4ed8\u8cbb\u6703\u54e1"
                // Same toast steps as style "1", only the message text differs.
                ToastHolder.toast?.cancel()
                val toast = Toast(this)
                ToastHolder.toast = toast
                layoutInflater.inflate(R.layout.custom_blue_toast, findViewById<ViewGroup>(R.id.customBlueToastContainer)).apply {
                    this.textView.text = text
                    toast.view = this
                    toast.duration = Toast.LENGTH_SHORT
                }
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
            "3" -> {
                // Opens login with request code 200. The intent passed on is a copy made with
                // Intent(it).
                Intent(this@SearchResultsActivity, LoginActivity::class.java)
                    .also { startActivityForResult(Intent(it), 200) }
            }
        }
    }

    /**
     * Raw launch filters, read once by initIntent from short extra keys. A missing extra becomes
     * an empty string.
     */
    private var industryText = ""
    private var areaCode = ""
    private var subCode = ""
    private var typeCode = ""
    private var vacancyCode = ""
    private var workAreaCode = ""
    private var advancedCode = ""
    private var keyword = ""
    private var extraCode = ""
    private var fastestWorkingDay = ""
    private var expertise = ""
    private var location = ""
    private var expertiseLevel = ""
    private var talentLocation = ""
    private var bachelorLevel = ""
    private var salaryRange = ""

    /**
     * Holds the de-duplicated, comma-joined career codes from the last career pick; empty until a
     * 311 result yields at least one code.
     */
    private var careersText = ""
    /**
     * Reads the launch extras, then writes them into searchParams together with the session login
     * fields and the current page and page size.
     */
    private fun initIntent() {
        intent?.run {
            industryText = getStringExtra("industry") ?: ""
            areaCode = getStringExtra("aa") ?: ""
            subCode = getStringExtra("ab") ?: ""
            typeCode = getStringExtra("ad") ?: ""
            vacancyCode = getStringExtra("ae") ?: ""
            workAreaCode = getStringExtra("af") ?: ""
            advancedCode = getStringExtra("ag") ?: ""
            keyword = getStringExtra("ai") ?: ""
            extraCode = getStringExtra("aj") ?: ""
            fastestWorkingDay = getStringExtra("al") ?: ""
            expertise = getStringExtra("av") ?: ""
            location = getStringExtra("aw") ?: ""
            expertiseLevel = getStringExtra("ax") ?: ""
            talentLocation = getStringExtra("bb") ?: ""
            bachelorLevel = getStringExtra("be") ?: ""
            salaryRange = getStringExtra("bh") ?: ""
        }

        // Field names on the two sides do not match one to one: for example the "av" extra fills
        // params.location, and "aw" fills params.language.
        searchParams.run {
            module = "talentSearch"
            action = "getSearchTalents"
            mId = AppSession.instance.loginInfo.mId
            loginKey = AppSession.instance.loginInfo.loginKey
            memberCareers = AppSession.instance.loginInfo.careers
            industry = industryText
            this.area = areaCode
            this.careers = subCode
            this.typeOfJob = typeCode
            this.applyTime = vacancyCode
            this.workExpTotal = workAreaCode
            this.education = advancedCode
            this.keyword = this@SearchResultsActivity.keyword
            this.employmentStatus = extraCode
            this.fastestWorkingDay = this@SearchResultsActivity.fastestWorkingDay
            this.location = this@SearchResultsActivity.expertise
            this.language = this@SearchResultsActivity.location
            this.expertise = expertiseLevel
            this.driverLicense = talentLocation
            this.bachelorLevel = this@SearchResultsActivity.bachelorLevel
            this.resumeStatus = salaryRange
            // The params carry page and pageSize as strings. With the starting values, these
            // become "1" and "30".
            this.page = this@SearchResultsActivity.page.toString()
            this.pageSize = this@SearchResultsActivity.pageSize.toString()
        }
    }

    /**
     * Dispatch is on resultCode alone; requestCode is ignored. After any branch, the call is still
     * passed to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            31 -> {
                // Walks every key in the returned extras and copies known string values into the
                // matching fields; unknown and null keys are skipped.
                data?.extras?.let { extras ->
                    extras.keySet().forEach { key: String? ->
                        key ?: return@forEach

                        when (key) {
                            "applyTime" -> {
                                extras.getString(key)?.run { applyTime = this }
                            }
                            "resumeStatus" -> {
                                extras.getString(key)?.run { resumeStatus = this }
                            }
                            "education" -> {
                                extras.getString(key)?.run { education = this }
                            }
                            "workExpTotal" -> {
                                extras.getString(key)?.run { workExpTotal = this }
                            }
                            "employmentStatus" -> {
                                extras.getString(key)?.run { employmentStatus = this }
                            }
                            "driverLicense" -> {
                                extras.getString(key)?.run { driverLicense = this }
                            }
                            "languageText" -> {
                                extras.getString(key)?.run { languageText = this }
                            }
                            "locationText" -> {
                                extras.getString(key)?.run { locationText = this }
                            }
                            "expertiseText" -> {
                                extras.getString(key)?.run { expertiseText = this }
                            }
                            "language" -> {
                                // These three keys are read, but their values are not stored.
                                extras.getString(key)
                            }
                            "expertise" -> {
                                extras.getString(key)
                            }
                            "location" -> {
                                extras.getString(key)
                            }
                            "fastestWorkingDay" -> {
                                extras.getString(key)?.run { fastestWorkingDay = this }
                            }

                            else -> {

                            }
                        }
                    }
                }

                // Rebuilds the whole parameter set instead of patching it. That way the advanced
                // filters replace the launch values, while area and careers keep any later pick.
                searchParams.run {
                    module = "talentSearch"
                    action = "getSearchTalents"
                    mId = AppSession.instance.loginInfo.mId
                    loginKey = AppSession.instance.loginInfo.loginKey
                    memberCareers = AppSession.instance.loginInfo.careers
                    industry = industryText

                    // Prefers the picked area over the launch one. For example, regionText "12"
                    // wins over areaCode "9"; if regionText is empty, "9" is sent.
                    area = this@SearchResultsActivity.regionText.ifEmpty { areaCode }
                    // In the same way, careers from a 311 pick win over the launch subCode.
                    careers = careersText.ifEmpty { subCode }
                    typeOfJob = typeCode
                    this.applyTime = this@SearchResultsActivity.applyTime
                    this.workExpTotal = this@SearchResultsActivity.workExpTotal
                    this.education = this@SearchResultsActivity.education
                    this.keyword = this@SearchResultsActivity.keyword
                    this.employmentStatus = this@SearchResultsActivity.employmentStatus
                    this.fastestWorkingDay = this@SearchResultsActivity.fastestWorkingDay
                    this.location = this@SearchResultsActivity.locationText
                    this.language = this@SearchResultsActivity.languageText
                    this.expertise = this@SearchResultsActivity.expertiseText
                    this.driverLicense = this@SearchResultsActivity.driverLicense
                    this.bachelorLevel = this@SearchResultsActivity.bachelorLevel
                    this.resumeStatus = this@SearchResultsActivity.resumeStatus
                    // This branch does not reset page; the request uses whatever the page counter
                    // holds now.
                    this.page = this@SearchResultsActivity.page.toString()
                    this.pageSize = this@SearchResultsActivity.pageSize.toString()
                }
                viewModel.getTalents(
                    TalentRequestBuilder(3).getTalents(searchParams), page
                )
            }
            // Area pick result. The search runs only when both the text and the code are
            // non-empty; otherwise nothing changes.
            312 -> {
                data?.run {
                    val areaText = getStringExtra("str") ?: ""
                    // This local shadows the areaCode field, so the field keeps its launch value
                    // for the fallback used in result 31.
                    val areaCode = getStringExtra("value") ?: ""
                    val districtText = getStringExtra("allTitle") ?: ""
                    // throws if the count extra is not numeric
                    (getStringExtra("count") ?: "").toInt()
                    if (areaText.isNotEmpty() && areaCode.isNotEmpty()) {
                        // Chooses the label: when the text contains the whole-area marker, the
                        // full title is used; otherwise the text minus its last character.
                        if (areaText.contains("\u5168\u5340")) {
                            this@SearchResultsActivity.districtText = districtText
                        } else
                            this@SearchResultsActivity.districtText = areaText.removeRange(areaText.length - 1, areaText.length)
                        // Drops the last character of the code. For example, "12," becomes "12",
                        // which is then sent as params.area.
                        regionText = areaCode.removeRange(areaCode.length - 1, areaCode.length)
                        with(searchParams) {
                            this.area = this@SearchResultsActivity.regionText
                            // Resets the page counter before it is sent, so each new area pick
                            // starts from page 1.
                            this@SearchResultsActivity.page = 1
                            this.page = this@SearchResultsActivity.page.toString()
                            this.pageSize = this@SearchResultsActivity.pageSize.toString()
                        }
                        viewModel.getTalents(
                            TalentRequestBuilder(3).getTalents(searchParams), page
                        )
                    }
                }
            }
            // Career pick result. As with the area pick, an empty text or an empty code leaves
            // everything as it was.
            311 -> {
                data?.run {
                    val text = getStringExtra("str") ?: ""
                    val code = getStringExtra("value") ?: ""
                    // throws if the count extra is not numeric
                    (getStringExtra("count") ?: "").toInt()
                    if (text.isNotEmpty() && code.isNotEmpty()) {
                        // Removes the trailing character from the title, so "Sales," becomes
                        // "Sales".
                        val title = text.removeRange(text.length - 1, text.length)
                        // rejoin the distinct, trimmed codes with commas
                        val codes = code.removeRange(code.length - 1, code.length).split("\u3001", ",")
                        val buffer = StringBuffer()
                        // Codes are trimmed before duplicates are removed, so "a" and " a" collapse.
                        // For [a, b, a], the buffer ends up as "a,b,".
                        for (item in codes.map { it.trim() }.distinct()) {
                            buffer.append(item + ",")
                        }
                        // The final comma is cut only when the buffer is longer than one
                        // character. For code ",", the split yields one empty item, the buffer is
                        // just ",", and careersText keeps its old value.
                        if (buffer.length > 1) {
                            careersText = buffer.deleteCharAt(buffer.length - 1).toString()
                        }
                        with(searchParams) {
                            // The request gets the cleaned list held in careersText, which result
                            // 31 also uses when it rebuilds the params.
                            this.careers = careersText
                            // Resets the page before the request, the same way the area branch
                            // does.
                            this@SearchResultsActivity.page = 1
                            this.page = this@SearchResultsActivity.page.toString()
                            this.pageSize = this@SearchResultsActivity.pageSize.toString()
                        }
                        // The search starts before careerTitle is updated on the next line.
                        viewModel.getTalents(
                            TalentRequestBuilder(3).getTalents(searchParams), page
                        )
                        careerTitle = title
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private var pendingIndex = 0

    /**
     * Set in onCreate before it is attached to the list; reading it earlier throws, because the
     * property is lateinit.
     */
    lateinit var applyCollectVisitAdapter: ApplyCollectVisitAdapter
}
