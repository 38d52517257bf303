package com.lanvavio.zenvovan.view.account

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.AccountFragmentBinding
import com.lanvavio.zenvovan.dto.request.AdClickCountBo
import com.lanvavio.zenvovan.dto.request.BannerAdBo
import com.lanvavio.zenvovan.manager.account.AccountManager
import com.lanvavio.zenvovan.manager.deviceManager.DeviceInfoManager
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.source.repository.OtherListRepository
import com.lanvavio.zenvovan.storage.MemberLocalDataSource
import com.lanvavio.zenvovan.utils.preference.Preference
import com.lanvavio.zenvovan.view.autoLoginUrl.AutoLoginUrl
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.widget.customToast.CustomToast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.applySchedulers
import extensions.hide
import extensions.show
import extensions.showIf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import provider.AccountManagerProvider
import timber.log.Timber

class AccountFragment : BaseFragment() {

    private lateinit var binding: AccountFragmentBinding
    private val versionCheckManager by inject<VersionCheckManager>()
    private val otherViewModel by activityViewModel<OtherViewModelOld>()
    private val memberViewModel: MemberViewModel by lazy { getViewModel() }
    private var loginRequestCode: Int = 0
    private lateinit var loginResultLauncher: ActivityResultLauncher<Intent>
    private var hintAnimator: ObjectAnimator? = null

    private lateinit var appContext: Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AccountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Legacy path for logins started with a request code; the launcher covers the launches
        // made from this fragment.
        if (requestCode == LoginActivity.REQUEST_CODE) {
            refreshData()
        }
    }

    var isFirstSeeMidaRen by Preference("clientInfo", "IS_FIRST_SEE_REPORT_INTERVIEW", true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered here, so a result from the login screen triggers refreshData(), which reloads
        // counts, banner and the login-dependent layout.
        loginResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            refreshData()
        }

        // 呼叫廣告
        val body = BannerAdBo().apply {
            this.action = "getMineBannerAd"
        }
        otherViewModel.postBannerAd(OtherListRepository().buildBannerAdBody(body))
        // The request is built and posted before appVersion is assigned, so this assignment does
        // not reach the banner request already sent; refreshData() never sets it at all.
        body.appVersion = DeviceInfoManager.getInstance().versionName

        //init View
        binding.moreItem11.avatarView.setImageResource(R.drawable.ic_fmhp)
        binding.moreItem11.titleText.text = this.getString(R.string.accountFragment_interview)

        binding.moreItem3.avatarView.setImageResource(R.drawable.ic_cpgl)
        binding.moreItem3.titleText.text = this.getString(R.string.accountFragment_companyPersonnel)

        binding.moreItem6.avatarView.setImageResource(R.drawable.ic_wscw)
        binding.moreItem6.titleText.text = this.getString(R.string.accountFragment_writeStoreContactInformation)

        binding.moreItem9.avatarView.setImageResource(R.drawable.ic_ysxzx)
        binding.moreItem9.titleText.text = this.getString(R.string.title_clientInkScreen)

        binding.moreItem8.avatarView.setImageResource(R.drawable.ic_khxx)
        binding.moreItem8.titleText.text = this.getString(R.string.accountFragment_customerInfo)

        binding.moreItem7.avatarView.setImageResource(R.drawable.ic_kyd7)
        binding.moreItem7.titleText.text = this.getString(R.string.batchTracking)
        binding.moreItem7.subtitleText.text = this.getString(R.string.batchTracking_content)

        binding.moreItem10.avatarView.setImageResource(R.drawable.ic_search)
        binding.moreItem10.titleText.text = this.getString(R.string.quotesList)

        binding.moreItem1.avatarView.setImageResource(R.drawable.ic_bbzl)
        binding.moreItem1.titleText.text = this.getString(R.string.material)

        binding.moreItem4.avatarView.setImageResource(R.drawable.ic_dptx)
        binding.moreItem4.titleText.text = this.getString(R.string.storeInformation)

        binding.moreItem5.avatarView.setImageResource(R.drawable.ic_xx)
        binding.moreItem5.titleText.text = this.getString(R.string.clientAccount)

        /**第一次進入帳號頁，彈出面試小白教學**/
        if (isFirstSeeMidaRen) {
            isFirstSeeMidaRen = false
            // Reuses a sheet already attached under this tag, for example after recreation,
            // instead of stacking a second one.
            val midaRenBottomSheetDialog =
                childFragmentManager.findFragmentByTag("MidaRenNoviceTeachingBottomSheetDialog") as? BottomSheetDialogFragment
                    ?: MidaRenNoviceTeachingBottomSheetDialogFragment.getInstance()
            midaRenBottomSheetDialog.w(
                childFragmentManager,
                "MidaRenNoviceTeachingBottomSheetDialog"
            )
        }
        onListener()

        // After logout the menu is rebuilt so login and logout items and per-account entries match
        // the new state.
        memberViewModel
            .logoutResult
            .observe(viewLifecycleOwner) {
                this.initView(binding)
            }

        disposables.add(
            versionCheckManager.onVersionCheckDto()
                .applySchedulers()
                .subscribe {
                    if (it) {
                        //有新版本
                        binding.newVersionImage.visibility = View.VISIBLE
                    } else {
                        binding.newVersionImage.visibility = View.GONE
                    }
                }
        )

        otherViewModel
            .onUnreadNum
            .observe(viewLifecycleOwner) {
                if (it.success) {
                    val unreadNum: String = it.unreadNum.toString()

                    binding.recentVisitorButtonTextView.text = unreadNum
                    binding.midaRenButtonTextView.text = unreadNum
                }
            }

        //切換【充值】or【常見問題】
        otherViewModel
            .onVerifyStatus
            .observe(viewLifecycleOwner) {

                // code 0 maps verifyStatus to a label, with only 2 counting as passed; code 1
                // means a sub-account; any other code falls back to the recharge label, so an
                // unexpected code still makes both buttons open the recharge page.
                if (it.code == 0) {
                    when (it.verifyStatus) {
                        0, 1, 3, 4, 5 -> {
                            binding.textView2.text = this.getString(R.string.verifyFail)
                        }
                        2 -> {//已通過
                            binding.textView2.text = this.getString(R.string.recharge)
                        }
                        else -> {
                            binding.textView2.text = this.getString(R.string.verifyUnknownFail)
                        }
                    }
                } else if (it.code == 1) {
                    binding.textView2.text = this.getString(R.string.verifySubAccountFail)
                } else {
                    binding.textView2.text = this.getString(R.string.recharge)
                }
            }

        //for banner
        otherViewModel.onBannerAd.observe(viewLifecycleOwner) { result ->
            result?.let {
                if (it.success) {
                    // An empty banner list hides the carousel; a failed response leaves it
                    // unchanged. Nothing here makes it visible again once hidden.
                    if (it.data.isNotEmpty()) {
                        //設定Banner
                        val adapter = BannerCarouselAdapter(it.data, ::onBannerClick)
                        binding.bannerCarousel.adapter = adapter
                    } else {
                        binding.bannerCarousel.visibility = View.GONE
                    }
                }

            }
        }
        disposables.add(
            binding.bannerCarousel.clickObservable.subscribe {
                when (it) {
                    is BannerCarouselOnClick.Success -> {
                        Timber.d("BannerCarouselOnClick.Success", "it.currentIndex=${it.currentIndex}")
                    }

                    is BannerCarouselOnClick.Failure -> {
                        Timber.d("BannerCarouselOnClick.Failure")
                    }
                }
            }
        )

        startHintAnimation()
    }

    /**
     * Rebuilt on every resume because login state can change on other screens; counts and verify
     * status are also refetched.
     */
    override fun onResume() {
        super.onResume()
        initView(binding)
        otherViewModel.postUnreadNumAndVerifyStatus() //call點數，點數剩幾點之類
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appContext = context.applicationContext
    }

    private fun onListener() {
        //設定listener
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            //滾動切換為不透明
            if (scrollY > resources.getDimensionPixelSize(R.dimen.y160)) {
                binding.topLayout.alpha = 1f
            } else if (scrollY > 0) {
                // scrollY is positive and at most the dimension here, so the ratio stays within 0
                // to 1.
                binding.topLayout.alpha = scrollY.toFloat() / resources.getDimensionPixelSize(R.dimen.y160)
            } else {
                binding.topLayout.alpha = 0f
            }
        }

        //通知中心
        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.clAccountNotificationCenter) {
            intentAction(Intent(requireContext(), ContentActivity::class.java))
        }

        //個人資料
        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.consLayoutProfile) {
            val intent = Intent(requireContext(), SectionActivity::class.java)
            intentAction(intent)
        }

        //登入
        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.todayApplyCountButtonTextView) {
            loginResultLauncher.launch(Intent(requireContext(), LoginActivity::class.java))
        }

        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.recentVisitorButtonTextView) {
            //to 充值頁 or 常見問題
            val verifyStatus = binding.textView2.text
            // Which screen opens is decided by comparing the label text with the recharge string,
            // so the label set by the onVerifyStatus observer doubles as the state; changing that
            // wording or its branches changes where this button leads.
            if (verifyStatus == this.getString(R.string.recharge)) {
                //充值
                intentAction(Intent(requireContext(), RechargeWebViewActivity::class.java))
            } else {
                //常見問題
                val intent = Intent(requireContext(), RechargeQAWebViewActivity::class.java)
                intentAction(intent)
            }
        }

        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.midaRenButtonTextView) {
            //to 充值頁 or 常見問題
            val verifyStatus = binding.textView2.text
            // Same text-based routing as the visitor button: only the exact recharge label opens
            // the recharge page, every other label (verify failure, sub-account, unknown) opens
            // the FAQ page.
            if (verifyStatus == this.getString(R.string.recharge)) {
                //充值
                intentAction(Intent(requireContext(), RechargeWebViewActivity::class.java))
            } else {
                //常見問題
                val intent = Intent(requireContext(), RechargeQAWebViewActivity::class.java)
                intentAction(intent)
            }
        }

        //面試統計
        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.moreItem11.mainConstraintLayout) {
            // Logged-out users are sent to login; test accounts get no response at all.
            if (getAccountManager().isLogin) {
                //已登入
                if (!getAccountManager().isTestAccount) {
                    val midaRenActivityIntent = Intent(requireContext(), MidaRenActivity::class.java)
                    intentAction(midaRenActivityIntent)
                }
            } else {
                //未登入
                loginResultLauncher.launch(Intent(requireContext(), LoginActivity::class.java))
            }
        }

        //公司人員
        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.moreItem3.mainConstraintLayout) {
            intentAction(Intent(requireContext(), CompanyListActivity::class.java))
        }

        //客戶資訊
        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.moreItem8.mainConstraintLayout) {
            // Not logged in opens login; a test account is silently ignored; only a regular
            // logged-in account reaches customer information.
            if (!getAccountManager().isLogin) {
                loginResultLauncher.launch(Intent(requireContext(), LoginActivity::class.java))
                return@setOnClickListener
            }

            if (getAccountManager().isTestAccount) {
                return@setOnClickListener
            }

            //已登入且權限正常，許可進入
            val intent = Intent(requireContext(), CustomerInformationActivity::class.java)
            intentAction(intent)
        }

        //員工綁定
        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.moreItem6.mainConstraintLayout) {
            if (!getAccountManager().isTestAccount) {
                val intent = Intent(requireContext(), BindStaffActivity::class.java)
                intentAction(intent)
            }
        }

        //綁定主方
        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.moreItem9.mainConstraintLayout) {
            // Both checks return without feedback, so logged-out users also get no login prompt
            // from this item.
            if (!getAccountManager().isLogin) return@setOnClickListener

            if (getAccountManager().isTestAccount) return@setOnClickListener

            val intent = Intent(requireContext(), InkScreenActivity::class.java)
            intentAction(intent)
        }

        //帳號資訊
        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.moreItem4.mainConstraintLayout) {
            if (!getAccountManager().isLogin) return@setOnClickListener

            if (!getAccountManager().isTestAccount) {
                val intent = Intent(requireContext(), AccountInfoActivity::class.java)
                intentAction(intent)
            }
        }

        //放送管理
        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.moreItem5.mainConstraintLayout) {
            intentAction(Intent(requireContext(), ImageManagerMainActivity::class.java))
        }

        //門市通訊錄
        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.moreItem1.mainConstraintLayout) {
            intentAction(Intent(requireContext(), MaterialListActivity::class.java))
        }

        //廣告點數批次追蹤
        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.moreItem7.mainConstraintLayout) {
            intentAction(Intent(requireContext(), BatchTrackingActivity::class.java))
        }

        //電子估價單
        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.moreItem10.mainConstraintLayout) {
            intentAction(Intent(requireContext(), QuotesListWebViewActivity::class.java))
        }

        //登入/登出
        com.google.android.gms.internal.common.CommonViewUtils.setOnClickListener(binding.moreItem2.mainConstraintLayout) {
            intentAction(Intent(requireContext(), LoginActivity::class.java))
        }
    }

    // 點擊Banner，開啟網頁並回報廣告點擊
    private fun onBannerClick(adId: String, url: String) {
        // A detached fragment has no activity, so the click is dropped.
        activity?.let { activity ->
            try {
                val intent = Intent()
                intent.setClass(activity, AutoLoginUrl::class.java)
                intent.putExtra("webUrl", url)
                intent.putExtra("title", "徵才限時免費")
                intent.putExtra("needFromApp", true)
                // The click is counted only after the activity starts without throwing; if no
                // activity is found, only the toast is shown.
                activity.startActivity(intent)

                val bo = AdClickCountBo()
                bo.adId = adId
                bo.appVersion = DeviceInfoManager.getInstance().versionName
                otherViewModel.postAdClickCount(OtherListRepository().buildAdClickCountBody(bo))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                CustomToast().show(activity, activity.getString(2131624079))
            }
        }
    }

    override fun reloadData() {
        refreshData()
    }

    private fun initView(binding: AccountFragmentBinding) {
        val accountManager = AccountManagerProvider.getAccountManager(MemberLocalDataSource)
        val isLogin = accountManager.isLogin
        val storeId = accountManager.parentId
        val storeName = accountManager.storeName
        val companyName = accountManager.companyName
        val logoPath = accountManager.logoUrl

        //判斷是否登入
        if (isLogin) {
            this.binding.moreItem2.avatarView.setImageResource(R.drawable.ic_dlzx)
            this.binding.moreItem2.titleText.text = "登出"
        } else {
            this.binding.moreItem2.avatarView.setImageResource(R.drawable.ic_dlzc)
            this.binding.moreItem2.titleText.text = "登入"
        }

        //判斷商店帳戶、公司帳戶，顯示對應選單名稱
        val isStoreAccount = storeId > 0

        binding.run {

            //注意：試用帳號不應該有【標記客戶】
            if (isLogin) {
                this.moreItem8.root.showIf(
                    !AccountManagerProvider.getAccountManager(MemberLocalDataSource).isTestAccount
                )
            }

            //已登入狀態
            if (isLogin) {
                val storeNameView: TextView = binding.textView5
                val companyNameView: TextView = binding.textView6

                val storePersonnel111 = binding.moreItem3
                val storeInfo111 = binding.moreItem6

                if (isStoreAccount) {
                    storeNameView.text = (storeName)
                    companyNameView.text = companyName

                    // A store with an empty name shows the company name in its place and a
                    // head-office label underneath.
                    if (storeNameView.text.isEmpty()) {
                        //門市帳號名稱為空值時，使用公司名稱
                        storeNameView.text = companyNameView.text
                        companyNameView.text = "總公司"
                    }
                    storeInfo111.root.setVisibility(View.VISIBLE)
                    storePersonnel111.root.isVisible = false
                } else {
                    storeNameView.text = companyName
                    companyNameView.text = this@AccountFragment.getString(R.string.mySubAccount)
                    storeInfo111.root.setVisibility(View.GONE)
                    storePersonnel111.root.isVisible = true
                }
                // An empty logo path shows the default background without loading anything; a
                // failed load falls back to the same background.
                if (logoPath == "") {
                    binding.avatarImage.setBackgroundResource(R.drawable.g_sub_pic_harmony)
                } else {
                    val rq = Glide.with(this@AccountFragment).load(
                        logoPath
                    ).b()
                    rq.w(
                        object : RequestListener<Drawable> {

                            override fun e(
                                e: GlideException?
                            ): Boolean {
                                binding.avatarImage.setBackgroundResource(R.drawable.g_sub_pic_harmony)
                                // Returning true in both callbacks means the listener handles the
                                // drawable itself rather than letting into() set it.
                                return true //表示事件已被消耗並且不要做進一步的處理
                            }

                            override fun g(resource: Drawable?): Boolean {
                                // 圖片加載成功時顯示圖片
                                binding.avatarImage.setImageDrawable(resource)
                                return true // 表示事件已被消耗並且不要做進一步的處理
                            }

                        })
                    rq.into(binding.avatarImage)
                }
                storeNameView.setVisibility(View.VISIBLE)
                binding.iconImage.setVisibility(View.GONE)
                binding.textView9.setVisibility(View.GONE)
                binding.consLayoutProfile.setEnabled(false)

                if (accountManager.isVerify) {
                    binding.imageView2.setVisibility(View.VISIBLE)
                } else {
                    binding.imageView2.setVisibility(View.GONE)
                }
            } else {
                Glide.with(this@AccountFragment).load(logoPath)
                    .apply(RequestOptions().m(R.drawable.g_sub_pic_harmony))
                    .b()
                    .into(binding.avatarImage)

                binding.consLayoutProfile.setEnabled(true)
                binding.textView9.setVisibility(View.VISIBLE)
                binding.textView5.setVisibility(View.INVISIBLE)
                binding.textView6.setText(
                    this@AccountFragment.getString(R.string.accountFragment_clicklogin)
                )
                binding.iconImage.setVisibility(View.VISIBLE)

                binding.moreItem6.root.setVisibility(View.GONE)
                binding.moreItem3.root.isVisible = false

                binding.moreItem8.root.hide()
            }

            //已登入且非試用帳號才顯示【電子估價單】
            this@AccountFragment.binding.moreItem10.root.isVisible =
                getAccountManager().isLogin && !getAccountManager().isTestAccount

        }
    }

    private fun getAccountManager(): AccountManager {
        return AccountManagerProvider.getAccountManager(MemberLocalDataSource)
    }

    private fun refreshData() {

        //call點數，點數剩幾點之類
        otherViewModel.postUnreadNumAndVerifyStatus()

        // 呼叫廣告
        val body = BannerAdBo().apply {
            this.action = "getMineBannerAd"
        }
        otherViewModel.postBannerAd(OtherListRepository().buildBannerAdBody(body))

        //更新介面
        initView(binding)

    }

    // 左右移動 動畫
    private fun startHintAnimation() {
        // Guards against running before the binding is inflated.
        if (::binding.isInitialized) {
            // Slides the hint 40px right and back, and repeatCount 2 plays it three times in
            // total, each pass 800ms.
            hintAnimator = ObjectAnimator.ofFloat(binding.moreItem7.clHint, "translationX", 0f, 40f, 0f)
            hintAnimator?.duration = 800 // 每次移動的動畫速度
            hintAnimator?.repeatCount = 2 // 重複兩次
            binding.moreItem7.clHint.show()

            hintAnimator?.start()
        }
    }

    /**
     * A single shared instance is returned, so the same fragment object is reused wherever
     * getInstance() is called.
     */
    companion object {

        fun getInstance() = InstanceHolder.instance
    }

    private object InstanceHolder {
        val instance = AccountFragment()
    }
}
