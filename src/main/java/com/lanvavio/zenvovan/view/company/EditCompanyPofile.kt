/*
 * An activity for editing a company profile. It shows a vertical list of edit items backed by the
 * view model's companyData, and loads the company edit data through the view model at most once
 * per view model instance. The list adapter calls back through EditCompanyPofileInterface to open
 * one of three bottom sheets: one statutory sheet shared by the "statutory" and "prevention"
 * modes, a company feature sheet, and a two-column sheet for welfare. The back key collapses an
 * expanded sheet before it leaves the screen. onCreate must finish before openMenu or onKeyDown
 * run, because both read the lateinit fields that onCreate assigns.
 */
package com.lanvavio.zenvovan.view.company

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.dto.response.Data
import com.lanvavio.zenvovan.model.local.editCompanyPofile.EditCompanyPofileItem
import com.lanvavio.zenvovan.model.local.editCompanyPofile.EditCompanyPofileList
import com.lanvavio.zenvovan.utils.bottomSheetControl.BottomSheetBehaviorControl
import com.lanvavio.zenvovan.view.base.BaseActivity
import com.lanvavio.zenvovan.view.register.WebActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import viewmodel.CompanyEditMapper
import viewmodel.EditCompanyErrorConsumer
import viewmodel.EditCompanyAction
import viewmodel.EditCompanySuccessConsumer
import viewmodel.EditCompanyViewModel
import factory.ViewModelFactory
import listener.BottomButtonClickListener
import listener.BottomSheetStateListener
import listener.CompanyFeatureCancelClickListener
import listener.CompanyFeatureResetClickListener
import listener.CompanyFeatureSendClickListener
import listener.DataObserver
import listener.DoubleCancelClickListener
import listener.DoubleResetClickListener
import listener.DoubleSendClickListener
import listener.ErrorObserver
import listener.IntroCloseClickListener
import listener.LoadingObserver
import listener.StatutoryCancelClickListener
import listener.StatutoryResetClickListener
import listener.StatutorySendClickListener
import listener.WelfareSelectListener
import listadapter.EditCompanyPofileAdapter
import callback.EditCompanyPofileInterface
import menu.CompanyFeatureMenu
import menu.StatutoryMenu
import menu.TwoSelectMenu
import bottomsheet.BottomSheetCoordinator
import tw.com.bankcomp518.R

class EditCompanyPofile : BaseActivity(),
    EditCompanyPofileInterface {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Each value string equals a menuType key that openMenu switches on. Only the two modes of the
     * shared statutory sheet ever set selectedMenuType, so it stays NONE until one of them opens.
     */
    enum class MenuType(var value: String) {
        NONE(""),
        STATUTORY("statutory"),
        PREVENTION("prevention")
    }

    /**
     * Lazy, so the provider is first asked for the view model in onCreate after super.onCreate.
     * ViewModelProvider keys it to this activity, so the same instance survives a configuration
     * change.
     */
    val viewModel: EditCompanyViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory.Holder.instance)[EditCompanyViewModel::class.java]
    }
    val adapter: EditCompanyPofileAdapter by lazy { EditCompanyPofileAdapter() }
    /**
     * All three sheet controls are assigned in onCreate. onKeyDown reads every one of them, so
     * they must be set before any key is handled.
     */
    lateinit var doubleBottomSheetBehaviorControl: BottomSheetBehaviorControl<View>
    lateinit var mCompanyFeatureBottomSheetBehaviorControlSingle: BottomSheetBehaviorControl<View>
    lateinit var mStatutoryBottomSheetBehaviorControlSingle: BottomSheetBehaviorControl<View>
    lateinit var companyFeature: CompanyFeatureMenu
    lateinit var statutory: StatutoryMenu
    /**
     * Assigned only when the welfare menu opens, and replaced each time it opens.
     */
    lateinit var twoSelectMenu: TwoSelectMenu
    var loadingDialog: Dialog? = null
    /**
     * Records which mode the shared statutory sheet was last opened in. Opening the features or
     * welfare menus leaves it unchanged.
     */
    var selectedMenuType: EditCompanyPofile.MenuType = MenuType.NONE
    /**
     * Replaced in onCreate by the initial list, and that same instance is handed to the adapter.
     */
    var editItems = ArrayList<EditCompanyPofileItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_company_pofile)

        // ViewModel setup: the request goes out once per view model, so a recreated screen reads
        // the result the kept view model already holds, and a fresh one (a new start or a restored
        // process) loads it.
        if (viewModel.editCompanyData.value == null && viewModel.isLoading.value != true) viewModel.apply {
            isLoading.i(true)
            val editCompanyAction = repository.companyEdit
                .g(je.a_2.b)
                .c(vd.a_2.a())
                .b(CompanyEditMapper.INSTANCE)
                .a(EditCompanySuccessConsumer(this))
            lb.x0_2.b(
                ie.a_2.a(
                    editCompanyAction,
                    EditCompanyErrorConsumer(this),
                    EditCompanyAction(this)
                ),
                disposables
            )
        }
        // Built here, before the isLoading observer below is attached.
        loadingDialog = createLoadingDialog(this)

        // RecyclerView setup
        findViewById<RecyclerView>(R.id.rvEditCompanyPofileList).apply {
            layoutManager = LinearLayoutManager(this@EditCompanyPofile, LinearLayoutManager.VERTICAL, false)
            // A fresh initial list is built on every creation, so a recreated activity does not
            // reuse the previous instance's list.
            editItems = EditCompanyPofileList().getInitList()
            with(this@EditCompanyPofile.adapter){
                setList(editItems)
                parentContext = this@EditCompanyPofile
                // Hands over the view model's companyData, the same object that updateSubmitButton
                // validates.
                setEditCompanyData(viewModel.companyData)
            }
            // Inside apply, the unqualified adapter is the RecyclerView's property, and the
            // qualified one is the activity's lazy adapter.
            this.adapter = this@EditCompanyPofile.adapter
        }

        // ViewModel observation
        viewModel.apply {
            // The observers are bound to this activity's lifecycle. A recreated activity attaches
            // new observers to the same LiveData held by the kept view model.
            isLoading.observe(this@EditCompanyPofile, LoadingObserver(this@EditCompanyPofile))
            errorMsg.observe(this@EditCompanyPofile, ErrorObserver(this@EditCompanyPofile))
            editCompanyData.observe(this@EditCompanyPofile, DataObserver(this@EditCompanyPofile))
        }

        // INVISIBLE hides these spacer views but keeps the space they take in the layout, unlike
        // GONE.
        findViewById<TextView>(R.id.tvBehaviorMenuSpace).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvBehaviorMenuSpace2).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.tvBottomSheetDoubleSpace).visibility = View.INVISIBLE
        val dataList: ArrayList<Data> = arrayListOf()
        // The menu's own host items and filters are wired into its adapter before that adapter is
        // attached to the recycler.
        companyFeature = CompanyFeatureMenu(this,
            findViewById(R.id.companyfeature_behavior_menu_recycler)).apply {
                this.recyclerView.layoutManager = LinearLayoutManager(this.context)
                val tempData = this.host.items
                this.adapter.data = tempData
                this.adapter.map = this.filters
            this.recyclerView.adapter = this.adapter
        }

        // Only constructed here. Its mode and filters are set each time openMenu shows the
        // statutory sheet.
        statutory = StatutoryMenu(this,
            findViewById(R.id.statutory_behavior_menu_recycler))

        // Each of the three sheet controls gets its own BottomSheetStateListener, built with this
        // activity as its only argument.
        doubleBottomSheetBehaviorControl =
            BottomSheetBehaviorControl.from(this.findViewCached<View>(R.id.includeJobDoubleMenu))
                .apply {
                    stateCallback =
                        BottomSheetStateListener(
                            this@EditCompanyPofile,
                        )
                }
        mCompanyFeatureBottomSheetBehaviorControlSingle =
            BottomSheetBehaviorControl.from(this.findViewCached<View>(R.id.includeCompanyFeatureBottomSheetSingle))
                .apply {
                    stateCallback =
                        BottomSheetStateListener(
                            this@EditCompanyPofile,
                        )
                }
        mStatutoryBottomSheetBehaviorControlSingle =
            BottomSheetBehaviorControl.from(this.findViewCached<View>(R.id.includeStatutoryBottomSheetSingle))
                .apply {
                    stateCallback =
                        BottomSheetStateListener(
                            this@EditCompanyPofile,
                        )
                }
        //同層級的 recyclerview會互動 所以把他們串起來
        BottomSheetCoordinator(
            this.findViewCached<CoordinatorLayout>(R.id.clEditCompanyPofileMain),
            mCompanyFeatureBottomSheetBehaviorControlSingle,
            this.findViewCached<ConstraintLayout>(R.id.clCompanyFeatureBehaviorMenuMain)
        ).attachRecycler(
            this.findViewCached<View>(R.id.includeCompanyFeatureBottomSheetSingle)
                .findViewById(R.id.companyfeature_behavior_menu_recycler)
        )
        // Links the statutory sheet's recycler to its sheet control in the same way as the company
        // feature sheet above.
        BottomSheetCoordinator(
            this.findViewCached<CoordinatorLayout>(R.id.clEditCompanyPofileMain),
            mStatutoryBottomSheetBehaviorControlSingle,
            this.findViewCached<ConstraintLayout>(R.id.clStatutoryBehaviorMenuMain)
        ).attachRecycler(
            this.findViewCached<View>(R.id.includeStatutoryBottomSheetSingle)
                .findViewById(R.id.statutory_behavior_menu_recycler)
        )
        // The welfare sheet holds two recyclers side by side, so both the left and the right lists
        // are attached to one coordinator.
        BottomSheetCoordinator(
            this.findViewCached<CoordinatorLayout>(R.id.clEditCompanyPofileMain),
            doubleBottomSheetBehaviorControl,
            this.findViewCached<ConstraintLayout>(R.id.clBottomSheetMain)
        ).apply {
            attachRecycler(this@EditCompanyPofile.findViewCached<RecyclerView>(R.id.btm_recyclerview_left))
            attachRecycler(this@EditCompanyPofile.findViewCached<RecyclerView>(R.id.btm_recyclerview_right))
        }

        this.findViewCached<ImageView>(R.id.tvClose).setOnClickListener(
            IntroCloseClickListener(
                this@EditCompanyPofile,
            )
        )
        // Each sheet has a send button, a reset button and a header cancel icon. Every listener is
        // constructed with only this activity.
        this.findViewCached<Button>(R.id.statutory_behavior_menu_btn_send)
            .setOnClickListener(
                StatutorySendClickListener(
                    this@EditCompanyPofile,
                )
            )
        this.findViewCached<Button>(R.id.companyFeature_behavior_menu_btn_send)
            .setOnClickListener(
                CompanyFeatureSendClickListener(
                    this@EditCompanyPofile,
                )
            )
        // The two-column sheet's buttons are found inside the includeJobDoubleMenu root. Only that
        // root goes through the view cache; the buttons inside it are looked up directly.
        this.findViewCached<View>(R.id.includeJobDoubleMenu)
            .findViewById<Button>(R.id.behavior_bottom_menu_btn_send)
            .setOnClickListener(
                DoubleSendClickListener(
                    this@EditCompanyPofile,
                )
            )
        // Whether this button is enabled is decided by updateSubmitButton.
        this.findViewCached<Button>(R.id.buttonEditCompanyBottomButton)
            .setOnClickListener(BottomButtonClickListener(this@EditCompanyPofile))
        this.findViewCached<View>(R.id.includeJobDoubleMenu)
            .findViewById<Button>(R.id.behavior_bottom_menu_btn_reset)
            .setOnClickListener(
                DoubleResetClickListener(
                    this@EditCompanyPofile,
                )
            )
        this.findViewCached<View>(R.id.includeJobDoubleMenu)
            .findViewById<ImageView>(R.id.behavior_menu_header_img_cancel)
            .setOnClickListener(
                DoubleCancelClickListener(
                    this@EditCompanyPofile,
                )
            )
        this.findViewCached<Button>(R.id.statutory_behavior_menu_btn_reset)
            .setOnClickListener(
                StatutoryResetClickListener(
                    this@EditCompanyPofile,
                )
            )
        this.findViewCached<Button>(R.id.companyfeature_behavior_menu_btn_reset)
            .setOnClickListener(
                CompanyFeatureResetClickListener(
                    this@EditCompanyPofile,
                )
            )
        this.findViewCached<ImageView>(R.id.companyfeature_behavior_menu_single_header_img_cancel)
            .setOnClickListener(
                CompanyFeatureCancelClickListener(
                    this@EditCompanyPofile,
                )
            )
        this.findViewCached<ImageView>(R.id.statutory_behavior_menu_single_header_img_cancel)
            .setOnClickListener(
                StatutoryCancelClickListener(
                    this@EditCompanyPofile,
                )
            )
    }


    /**
     * Hides the keyboard using the given view's window token, then moves focus to the header title
     * so the field being edited loses it. After that it opens the sheet matching menuType. An
     * unrecognised menuType still hides the keyboard and moves focus, but opens nothing and leaves
     * selectedMenuType as it was.
     */
    override fun openMenu(view: View, menuType: String, filters: HashMap<String, String>) {
        val imm = getSystemService(
            INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

        this.findViewCached<TextView>(R.id.tvEditCompanyPofileHeaderTitle)
            .requestFocus() //設定獲取焦點
        when (menuType) {
            "statutory" -> {
                // "statutory" and "prevention" share this one sheet and differ only in header
                // title, mode and selectedMenuType. The sheet is expanded before the filters are
                // applied.
                this.findViewCached<View>(R.id.includeStatutoryBottomSheetSingle)
                    .findViewById<TextView>(R.id.behavior_menu_header_txtv_title).text = "法定項目"
                selectedMenuType = MenuType.STATUTORY
                this.statutory.setMode("Statutory")
                this.mStatutoryBottomSheetBehaviorControlSingle.setState(BottomSheetBehavior.STATE_EXPANDED)
                this.statutory.applyFilters(filters)
            }

            "prevention" -> {
                this.findViewCached<View>(R.id.includeStatutoryBottomSheetSingle)
                    .findViewById<TextView>(R.id.behavior_menu_header_txtv_title).text = "防疫措施"
                selectedMenuType = MenuType.PREVENTION
                this.statutory.setMode("prevention")
                this.mStatutoryBottomSheetBehaviorControlSingle.setState(BottomSheetBehavior.STATE_EXPANDED)
                this.statutory.applyFilters(filters)
            }

            "features" -> {
                // The features sheet keeps its own header title and does not touch
                // selectedMenuType.
                this.mCompanyFeatureBottomSheetBehaviorControlSingle.setState(BottomSheetBehavior.STATE_EXPANDED)
                this.companyFeature.applyFilters(filters)
            }

            "welfare" -> {
                this.findViewCached<View>(R.id.includeJobDoubleMenu)
                    .findViewById<TextView>(R.id.behavior_menu_header_txtv_title).text = "員工福利"
                val rv_left = findViewCached<RecyclerView>(R.id.btm_recyclerview_left)
                val rv_right = findViewCached<RecyclerView>(R.id.btm_recyclerview_right)

                // A new two-column menu is built on every welfare open and fed the current welfare
                // value and text from companyData.
                twoSelectMenu = TwoSelectMenu(
                    this,
                    rv_left,
                    rv_right,
                    false,
                    TwoSelectMenu.Type.COMPANY_WELFARE,
                    0
                )
                twoSelectMenu.apply {
                    init()
                    setSelection(
                        viewModel.companyData.welfare.value,
                        viewModel.companyData.welfare.text
                    )
                    // The listener is attached only after init and setSelection have run.
                    select = WelfareSelectListener()
                }
                this.doubleBottomSheetBehaviorControl.setState(BottomSheetBehavior.STATE_EXPANDED)
            }

            else -> {}
        }
    }

    /**
     * On back, the first expanded sheet in the order statutory, company feature, two-column is
     * collapsed and the key is consumed by returning true. Only one sheet collapses per press. For
     * example, with the statutory and two-column sheets both expanded, the first press collapses
     * statutory, the second collapses two-column, and the third falls through to the default back
     * handling.
     */
    override fun onKeyDown(i: Int, keyEvent: KeyEvent?): Boolean {
        if ((i == KeyEvent.KEYCODE_BACK)) {
            if (mStatutoryBottomSheetBehaviorControlSingle.state == BottomSheetBehavior.STATE_EXPANDED) {
                mStatutoryBottomSheetBehaviorControlSingle.setState(BottomSheetBehavior.STATE_COLLAPSED)

                return true
            }
            if (mCompanyFeatureBottomSheetBehaviorControlSingle.state == BottomSheetBehavior.STATE_EXPANDED) {
                mCompanyFeatureBottomSheetBehaviorControlSingle.setState(BottomSheetBehavior.STATE_COLLAPSED)
                return true
            }

            if (doubleBottomSheetBehaviorControl.state == BottomSheetBehavior.STATE_EXPANDED) {
                doubleBottomSheetBehaviorControl.setState(BottomSheetBehavior.STATE_COLLAPSED)
                return true
            }
            return super.onKeyDown(i, keyEvent)
        }
        return super.onKeyDown(i, keyEvent)
    }

    /**
     * Enables the submit button only when all five checks pass. Intro, services and bonus must
     * each be 1 to 5000 characters inclusive, so an empty text fails, 5000 characters passes and
     * 5001 fails. The view model's courseList and the welfare value must both be non-empty.
     */
    fun updateSubmitButton() {

        val d = viewModel.companyData
        val checkIntro = (1 <= d.intro.value.length) && (5000 >= d.intro.value.length)
        val checkCourse = viewModel.courseList.isNotEmpty()
        val checkServices = (1 <= d.services.value.length) && (5000 >= d.services.value.length)
        val checkBonus = (1 <= d.bonus.value.length) && (5000 >= d.bonus.value.length)
        val checkWelfare = d.welfare.value.isNotEmpty()
        findViewCached<Button>(R.id.buttonEditCompanyBottomButton).isEnabled =
            checkIntro && checkCourse && checkServices && checkBonus && checkWelfare
    }

    /**
     * Starts BasicInfo with an explicit intent, and this activity stays beneath it on the back
     * stack.
     */
    override fun openBasicInfo() {
        val viewPageIntent = Intent()
        viewPageIntent.setClass(this, BasicInfo::class.java)
        startActivity(viewPageIntent)
    }

    /**
     * Passes the page address and a title as string extras under the keys "URL" and "title".
     */
    override fun openCompanyIntroWeb() {
        val viewPageIntent = Intent(this, WebActivity::class.java)
        viewPageIntent.putExtra("URL", "https://www.jobsite.example/18849")
        viewPageIntent.putExtra("title", "公司簡介範本")
        startActivity(viewPageIntent)
    }

    /**
     * Interface callback that logs the call, then re-evaluates the submit button against the
     * current companyData.
     */
    override fun checkPage1Fill() {
        Log.d("devTestECP", "checkPage1Fill")
        updateSubmitButton()
    }


    /**
     * Created on first lookup and never cleared, so it keeps each found view for the activity's
     * lifetime. A null lookup result is stored but read back as null, which makes the next call
     * search again. The cast is unchecked, so asking for the wrong type only fails where the
     * caller uses the result as that type.
     */
    var viewCache: HashMap<Int, View>? = null
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(id: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var v = viewCache!![id]
        if (v == null) {
            v = findViewById(id)
            viewCache!![id] = v
        }

        return v as T
    }


}
