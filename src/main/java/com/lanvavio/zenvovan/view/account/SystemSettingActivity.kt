/*
 * Builds the settings list from the stored account and handles the logout and push-switch results.
 * buildSettingList creates a fresh adapter and fills it with rows, and setupRecyclerView attaches
 * that adapter. onResume repeats both steps, so the rows follow the current login state and saved
 * push flags. The logout tap is sent through the Koin view model, and its results are observed
 * with this activity as the lifecycle owner.
 */
package com.lanvavio.zenvovan.view.account

import account.SystemViewType.ABOUT_SECTION
import account.SystemViewType.ABOUT_VERSION
import account.SystemViewType.APPLY
import account.SystemViewType.DELETE_ACCOUNT
import account.SystemViewType.DELETE_ACCOUNT_SECTION
import account.SystemViewType.MEMBER_ID
import account.SystemViewType.SETTING_SECTION
import account.SystemViewType.SETTING_SPACE
import account.SystemViewType.SYSTEM
import account.SystemViewType.TALENT_RECOMMEND
import account.SystemViewType.TALENT_VISIT
import account.SystemViewType.TALK_SEND
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseBindingActivity
import com.lanvavio.zenvovan.databinding.ActivitySystemSettingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.dto.request.LogoutBo
import com.lanvavio.zenvovan.source.repository.MemberRepository
import com.lanvavio.zenvovan.view.main.MainActivity

class SystemSettingActivity : BaseBindingActivity<ActivitySystemSettingBinding>() {

    /**
     * Created lazily on first access and kept by Koin across configuration changes of this
     * activity.
     */
    val viewModel by viewModel<SystemSettingViewModel>()

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySystemSettingBinding =
        ActivitySystemSettingBinding::inflate

    /**
     * buildSettingList must set this before setupRecyclerView reads it, or the lateinit access
     * throws.
     */
    lateinit var systemSettingListAdapter: SystemSettingListAdapter

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = systemSettingListAdapter
        }
    }

    /**
     * Row order is fixed: about section, version, member id and setting section come first. The
     * four push switches are added only when logged in, and the system switch is always added. The
     * delete-account section, delete row and spacer are added only when logged in. A logged-out
     * account yields 5 rows and a logged-in one 12.
     */
    private fun buildSettingList() {
        systemSettingListAdapter = SystemSettingListAdapter(this)
        systemSettingListAdapter.items.add(SystemSettingList(holderData = ABOUT_SECTION))
        systemSettingListAdapter.items.add(SystemSettingList(holderData = ABOUT_VERSION))
        systemSettingListAdapter.items.add(SystemSettingList(holderData = MEMBER_ID))
        systemSettingListAdapter.items.add(SystemSettingList(holderData = SETTING_SECTION))
        val status = AccountPrefs.instance
        if (status.loadAccountInfo().isLoggedIn) {
            // Each switch row takes its initial state from the stored pushSettings field of the
            // same name.
            systemSettingListAdapter.items.add(SystemSettingList(holderData = TALENT_RECOMMEND).apply {
                holderData.status = status.loadAccountInfo().pushSettings.talentRecommend
            })
            systemSettingListAdapter.items.add(SystemSettingList(holderData = TALENT_VISIT).apply {
                holderData.status = status.loadAccountInfo().pushSettings.talentVisit
            })
            systemSettingListAdapter.items.add(SystemSettingList(holderData = APPLY).apply {
                holderData.status = status.loadAccountInfo().pushSettings.apply
            })
            systemSettingListAdapter.items.add(SystemSettingList(holderData = TALK_SEND).apply {
                holderData.status = status.loadAccountInfo().pushSettings.talkSend
            })
        }
        systemSettingListAdapter.items.add(SystemSettingList(holderData = SYSTEM).apply {
            holderData.status = status.loadAccountInfo().pushSettings.system
        })

        if (status.loadAccountInfo().isLoggedIn) {
            systemSettingListAdapter.items.add(SystemSettingList(holderData = DELETE_ACCOUNT_SECTION))
            systemSettingListAdapter.items.add(SystemSettingList(holderData = DELETE_ACCOUNT))
            systemSettingListAdapter.items.add(SystemSettingList(holderData = SETTING_SPACE))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildSettingList()
        setupRecyclerView()
        setupRecyclerView()
        binding.imageView.setOnClickListener {
            // The request body is built from an empty LogoutBo, and the outcome arrives through
            // onLogoutSuccess below.
            viewModel.postLogout(MemberRepository().buildLogoutBody(LogoutBo()))
        }

        // After logout the saved login is cleared, MainActivity is brought to the front, and every
        // activity above it in the task is removed.
        viewModel.onLogoutSuccess.observe(this) {
            AccountPrefs.instance.clearAccount()
            startActivity(
                Intent(this@SystemSettingActivity, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }

        // The success and failure observers both show the message text they receive as a short
        // toast; a success also stores the switch under its push key (SYSTEM -> "system").
        viewModel.onPushChangeSuccess.observe(this) {
            Toast.makeText(this@SystemSettingActivity, it.message, Toast.LENGTH_SHORT).show()
            // The key comes from the result's data rather than from the row tapped. The failure
            // observer leaves the stored flags untouched.
            AccountPrefs.instance.withEditor { putBoolean(it.data.toString().lowercase(), it.status) }
        }

        viewModel.onPushChangeFailed.observe(this) {
            Toast.makeText(this@SystemSettingActivity, it.message, Toast.LENGTH_SHORT).show()
        }

    }

    override fun onResume() {
        super.onResume()
        // A new adapter replaces the old one, so rows are not appended twice. onCreate and the
        // first onResume each build the list once.
        buildSettingList()
        setupRecyclerView()
    }
}
