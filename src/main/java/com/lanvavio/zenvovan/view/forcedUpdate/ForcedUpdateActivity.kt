/*
 * Shows an update prompt whose force flag, title and description come from intent extras. Tapping
 * the icon opens the app's store listing. The later button, offered only for optional updates,
 * stores the skip time and runs the version check again. That check answers through
 * onMaintainStatus: Idle sends the user to the main screen when logged in or to login otherwise,
 * the two update states leave the screen alone, and any other state goes to
 * ActivityUtils.handleVersionCheckState. For a forced update, neither back nor the later button
 * leaves the screen.
 */
package com.lanvavio.zenvovan.view.forcedUpdate

import app.talent.state.AccountPrefs
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.lanvavio.zenvovan.VersionCheckObserver
import com.lanvavio.zenvovan.VersionCheckState
import com.lanvavio.zenvovan.databinding.ForcedUpdateActivityBinding
import com.lanvavio.zenvovan.view.login.LoginActivity
import com.lanvavio.zenvovan.view.main.MainActivity
import utils.ActivityUtils
import app.ui.LogUtil
import preference.Preference
import util.readStringExtra

class ForcedUpdateActivity : BaseBindingActivity<ForcedUpdateActivityBinding>() {

    companion object {
        /**
         * Intent extra keys read in onCreate; callers must use these names for the values to
         * arrive.
         */
        val EXTRA_FORCE_UPDATE = "IS_FORCE_UPDATE"
        val EXTRA_TITLE = "TITLE"
        val EXTRA_DESCRIPTION = "DESCRIPTION"
    }

    private var isForceUpdate = false
    private var title = ""
    private var description = ""

    /**
     * Time of the last skip in epoch milliseconds, kept through the Preference delegate under
     * "client"/"skipUpdateTime" with default 0.
     */
    private var skipUpdateTime by Preference(0L, "client", "skipUpdateTime")

    override fun getBindingInflater(): (LayoutInflater) -> ForcedUpdateActivityBinding =
        ForcedUpdateActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent != null) {
            isForceUpdate = intent.getBooleanExtra(EXTRA_FORCE_UPDATE, false)
            title = intent.readStringExtra(EXTRA_TITLE)
            description = intent.readStringExtra(EXTRA_DESCRIPTION)

            // A title of exactly "ERROR" keeps both texts from the layout, and an empty title or
            // description keeps only that one text, so only non-empty values replace the defaults.
            if (title != "ERROR") {
                if (title != "") {
                    binding.textView49.text = title
                }

                if (description != "") {
                    binding.tvHint.text = description
                }
            }
        }

        binding.ivIcon.setOnClickListener {
            val marketLink = "market://details?id=$packageName"
            val webLink = "https://play.google.com/store/apps/details?id=$packageName"
            // The market: link opens a store app; when no activity can handle it, the web URL of
            // the same listing is started instead.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(marketLink)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(webLink)
                    )
                )
            }
        }

        binding.btLater.setOnClickListener {
            if (!isForceUpdate) {
                // The skip time is stored before the version check runs again, so the check sees
                // the skip and its Idle answer goes on to the app.
                skipUpdateTime = System.currentTimeMillis()
                (ServiceTalentApplication.versionCheckLazy.value as VersionCheckObserver).checkVersion()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Set from the flag read in onCreate, so the later button is hidden whenever the update is
        // forced.
        binding.btLater.visibility = if (isForceUpdate) View.GONE else View.VISIBLE
    }

    override fun interceptBackPressed(): Boolean {
        // An optional update closes on back; a forced one stays open, and true is returned in both
        // cases.
        if (!isForceUpdate) {
            finish()
        }
        return true
    }

    override fun onMaintainStatus(event: VersionCheckState) {
        LogUtil.log("SplashActivity onMaintainStatus:$event")
        // Both update states return early and leave this screen as it is; the else branch falls
        // through to the shared handler after the when.
        when (event) {
            is VersionCheckState.ForceUpdate -> {
                return
            }
            is VersionCheckState.NormalUpdate -> {
                return
            }
            is VersionCheckState.Idle -> {
                when (AccountPrefs().loadAccountInfo().isLoggedIn) {
                    true -> {
                        val mainIntent = Intent(this, MainActivity::class.java).also {
                            // Here intent is still the activity's own, so its extras and data are
                            // copied onto the main-screen intent.
                            intent.extras?.let { b -> it.putExtras(b) }
                            intent.data?.let { d -> it.data = d }
                        }
                        startActivity(mainIntent)
                        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_in_from_top)
                        finish()
                    }
                    false -> {
                        // This local intent shadows the activity's own and opens the login screen
                        // with "from" set to "SPLASH_PAGE".
                        val intent = Intent(this, LoginActivity::class.java).apply {
                            putExtra("from", "SPLASH_PAGE")
                        }
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_in_from_top)
                        finish()
                    }
                }
                return
            }
            else -> {
            }
        }

        // 接住剩餘的事件
        ActivityUtils.handleVersionCheckState(this, event)
    }
}
