/*
 * Feeds the system-settings RecyclerView from a mutable list of SystemSettingList rows. Each row's
 * holderData.type value is also its view type: onCreateViewHolder maps it to a binding and holder
 * class, and onBindViewHolder fills the holder by its class. Toggle, logout and delete-account
 * rows send their events to the owning SystemSettingActivity. Version and member id rows read
 * their text from device info and the stored account.
 */
package com.lanvavio.zenvovan.view.account

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavio.zenvovan.R
import com.lanvavio.zenvovan.databinding.ItemSystemSettingAboutVersionBinding
import com.lanvavio.zenvovan.databinding.ItemSystemSettingBinding
import com.lanvavio.zenvovan.databinding.ItemSystemSettingDeleteAccountBinding
import com.lanvavio.zenvovan.databinding.ItemSystemSettingLogoutBinding
import com.lanvavio.zenvovan.databinding.ItemSystemSettingSectionBinding
import account.AccountManagerProvider
import com.lanvavio.zenvovan.manager.deviceManager.DeviceInfoManager
import com.lanvavio.zenvovan.storage.MemberLocalDataSource
import com.lanvavio.zenvovan.view.account.adapter.SystemSettingAboutVersionViewHolder
import com.lanvavio.zenvovan.view.account.adapter.SystemSettingDeleteAccountViewHolder
import com.lanvavio.zenvovan.view.account.adapter.SystemSettingLogoutViewHolder
import com.lanvavio.zenvovan.view.account.adapter.SystemSettingMemberIdViewHolder
import com.lanvavio.zenvovan.view.account.adapter.SystemSettingSectionViewHolder
import com.lanvavio.zenvovan.view.account.adapter.SystemSettingSpaceViewHolder
import com.lanvavio.zenvovan.view.account.adapter.SystemSettingViewHolder
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Base64
import settings.listeners.PushSwitchListener

/**
 * The activity is passed to every listener created in onBindViewHolder; the adapter keeps no other
 * callback.
 */
class SystemSettingListAdapter(
    val systemSettingClickCallBack: SystemSettingActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill this list directly, and this class makes no notify call, so after changing it
     * they must tell RecyclerView themselves.
     */
    val items = ArrayList<SystemSettingList>()

    override fun getItemCount(): Int = items.size

    /**
     * Returns the enum's int value. A value with no branch in onCreateViewHolder falls through to
     * the logout holder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].holderData.type.value
    }

    /**
     * Dispatch is by holder class, not view type, so SECTION and SECTION_NEED_SPACE share one
     * branch and SystemSettingSpaceViewHolder is never bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SystemSettingViewHolder -> {
                // Nesting apply on the row and on the holder puts holderData and binding in scope
                // together.
                val item = items[position].apply {
                    holder.apply {
                        binding.textTitle.text = holderData.title

                        // Both branches set visibility because a recycled holder keeps the
                        // previous row's state; an empty subtitle hides the text with GONE.
                        if (holderData.subTitle.isNotEmpty()) {
                            binding.contentText.text = holderData.subTitle
                            binding.contentText.visibility = View.VISIBLE
                        } else {
                            binding.contentText.visibility = View.GONE
                        }

                        val checked = holderData.status
                        binding.toggleButton.isChecked = checked
                        // A new PushSwitchListener is attached on every bind and carries this
                        // position and row to the activity.
                        binding.toggleButton.setOnCheckedChangeListener(PushSwitchListener(systemSettingClickCallBack, position, items[position]))
                    }
                }
            }
            is SystemSettingLogoutViewHolder -> {
                val item = items[position]
                holder.binding.textViewSettings.text = item.holderData.title
                // GridItemClickListener receives the row and the activity, so a click is handled
                // with this row's data.
                holder.binding.logoutLayout.setOnClickListener(GridItemClickListener(
                    item,
                    systemSettingClickCallBack
                ))
            }
            is SystemSettingAboutVersionViewHolder -> {
                // Rebuilt on every bind from a new DeviceInfoManager and prefixed with v; for
                // example, a version name of 2.3.1 shows as v2.3.1.
                holder.binding.textViewVersion.text = "v" + DeviceInfoManager().getVersionName()
            }
            is SystemSettingSectionViewHolder -> {
                val item = items[position]
                holder.binding.textTitle.text = item.holderData.title
                // Only SECTION_NEED_SPACE shows titleConstraintTextView, and plain SECTION hides
                // it; both cases are set because holders are recycled.
                if(item.holderData.type == SystemSettingHolderType.SECTION_NEED_SPACE) {
                    holder.binding.titleConstraintTextView.visibility = View.VISIBLE
                } else {
                    holder.binding.titleConstraintTextView.visibility = View.GONE
                }
            }
            is SystemSettingDeleteAccountViewHolder -> {
                // Delete-account rows pass no row data to the listener, only the activity.
                holder.binding.deleteLayout.setOnClickListener(
                    DeleteAccountClickListener(
                        systemSettingClickCallBack
                    )
                )
            }
            is SystemSettingMemberIdViewHolder -> {
                holder.binding.textVersionTitle.text = holder.itemView.context.getString(R.string.abount_cyberk_member_id_title)
                // The account's mId is Base64 text that is decoded to bytes and shown as UTF-8.
                // For example, MTIz shows as 123. Invalid Base64 makes either decoder throw
                // IllegalArgumentException during the bind.
                val account = AccountManagerProvider.get(MemberLocalDataSource)
                // java.util.Base64 is only available from API 26
                val bytes =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Base64.getDecoder()
                        .decode(account.mId) else android.util.Base64.decode(
                        account.mId,
                        android.util.Base64.DEFAULT
                    )

                holder.binding.textViewVersion.text = String(bytes, Charset.forName("UTF-8"))
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // with makes the parent's context the receiver, so LayoutInflater.from can take this.
        with(parent.context) {
            val inflater = LayoutInflater.from(this)

            return when (viewType) {
                SystemSettingHolderType.SETTING.value,
                -> {
                    val binding =
                        ItemSystemSettingBinding.inflate(inflater, parent)
                    SystemSettingViewHolder(binding)
                }
                SystemSettingHolderType.ABOUT_VERSION.value,
                -> {
                    val binding =
                        ItemSystemSettingAboutVersionBinding.inflate(inflater, parent)
                    SystemSettingAboutVersionViewHolder(binding)
                }
                // MEMBER_ID reuses the about-version layout, which is why its bind writes into
                // textVersionTitle and textViewVersion.
                SystemSettingHolderType.MEMBER_ID.value,
                    -> {
                    val binding =
                        ItemSystemSettingAboutVersionBinding.inflate(inflater, parent)
                    SystemSettingMemberIdViewHolder(binding)
                }
                SystemSettingHolderType.SECTION.value,
                SystemSettingHolderType.SECTION_NEED_SPACE.value -> {
                    val binding =
                        ItemSystemSettingSectionBinding.inflate(inflater, parent)
                    SystemSettingSectionViewHolder(binding)
                }
                SystemSettingHolderType.DELETE_ACCOUNT.value -> {
                    val binding =
                        ItemSystemSettingDeleteAccountBinding.inflate(inflater, parent)
                    SystemSettingDeleteAccountViewHolder(binding)
                }
                SystemSettingHolderType.SETTING_SPACE_42DP.value,
                -> {
                    // The 42dp spacer is inflated without a binding and with attachToParent false,
                    // because RecyclerView attaches item views itself.
                    val view = inflater.inflate(R.layout.item_system_setting_space_42dp, parent, false)
                    SystemSettingSpaceViewHolder(view)
                }
                else -> {
                    // Any unmatched type, not only the logout one, gets a logout holder.
                    val binding =
                        ItemSystemSettingLogoutBinding.inflate(inflater, parent)
                    SystemSettingLogoutViewHolder(binding)
                }
            }
        }
    }
}
