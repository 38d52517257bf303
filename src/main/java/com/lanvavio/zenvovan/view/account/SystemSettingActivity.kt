package com.lanvavio.zenvovan.view.account

import account.SystemSettingListAdapter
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

/**
 * Settings list whose rows depend on membership and on the stored push preferences.
 */
class SystemSettingActivity : BaseBindingActivity<ActivitySystemSettingBinding>() {

    private val viewModel by viewModel<SystemSettingViewModel>()

    override val bindingInflater: (LayoutInflater) -> ActivitySystemSettingBinding
        get() = ActivitySystemSettingBinding::inflate

    private lateinit var systemSettingListAdapter: SystemSettingListAdapter

    private fun setupRecyclerView() {
        with(binding.rvList) {
            layoutManager = LinearLayoutManager(context)
            adapter = systemSettingListAdapter
        }
    }

    /**
     * Builds a new adapter on every call, so rows are never duplicated across rebuilds. Row order
     * here is the order on screen: about, member id, then settings, then the member-only delete
     * section.
     */
    private fun buildSettingList() {
        systemSettingListAdapter = SystemSettingListAdapter(this)
        systemSettingListAdapter.itemList.add(SystemSettingList(holderType = ABOUT_SECTION))
        systemSettingListAdapter.itemList.add(SystemSettingList(holderType = ABOUT_VERSION))
        systemSettingListAdapter.itemList.add(SystemSettingList(holderType = MEMBER_ID))
        systemSettingListAdapter.itemList.add(SystemSettingList(holderType = SETTING_SECTION))
        val status = AccountPrefs.instance
        // The four talent and chat push toggles are added only for members. For a non-member the
        // settings section holds just SYSTEM.
        if (status.loadAccountInfo().isMember) {
            systemSettingListAdapter.itemList.add(SystemSettingList(holderType = TALENT_RECOMMEND).apply {
                // Each toggle starts from the stored pushSettings value at the time the list is
                // built.
                holderData.status = status.loadAccountInfo().pushSettings.talentRecommend
            })
            systemSettingListAdapter.itemList.add(SystemSettingList(holderType = TALENT_VISIT).apply {
                holderData.status = status.loadAccountInfo().pushSettings.talentVisit
            })
            systemSettingListAdapter.itemList.add(SystemSettingList(holderType = APPLY).apply {
                holderData.status = status.loadAccountInfo().pushSettings.apply
            })
            systemSettingListAdapter.itemList.add(SystemSettingList(holderType = TALK_SEND).apply {
                holderData.status = status.loadAccountInfo().pushSettings.talkSend
            })
        }
        // SYSTEM push is listed for every account, member or not.
        systemSettingListAdapter.itemList.add(SystemSettingList(holderType = SYSTEM).apply {
            holderData.status = status.loadAccountInfo().pushSettings.system
        })

        // The delete-account rows and the trailing spacer appear only for members.
        if (status.loadAccountInfo().isMember) {
            systemSettingListAdapter.itemList.add(SystemSettingList(holderType = DELETE_ACCOUNT_SECTION))
            systemSettingListAdapter.itemList.add(SystemSettingList(holderType = DELETE_ACCOUNT))
            systemSettingListAdapter.itemList.add(SystemSettingList(holderType = SETTING_SPACE))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildSettingList()
        setupRecyclerView()
        setupRecyclerView()
        binding.imgBack.setOnClickListener {
            viewModel.logout()
        }

        // After logout, MainActivity is brought to the front, and every activity above it in the
        // task is removed.
        viewModel.onLogoutSuccess.observe(this) {
            startActivity(
                Intent(this@SystemSettingActivity, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }

        // The success and failure observers both show the message text they receive as a short
        // toast.
        viewModel.onPushChangeSuccess.observe(this) {
            Toast.makeText(this@SystemSettingActivity, it, Toast.LENGTH_SHORT).show()
        }

        viewModel.onPushChangeFailed.observe(this) {
            Toast.makeText(this@SystemSettingActivity, it, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Rebuilding on resume re-reads AccountPrefs, so the toggles and membership rows follow
     * changes made while the screen was hidden. The list built in onCreate is replaced here
     * straight away.
     */
    override fun onResume() {
        super.onResume()
        buildSettingList()
        setupRecyclerView()
    }
}
