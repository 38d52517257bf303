/*
 * Holds one mutable SystemViewType per settings-list row, kept by @Keep.
 */
package com.lanvavio.zenvovan.view.account

import account.SystemViewType
import androidx.annotation.Keep

@Keep
data class SystemSettingList(var holderData: SystemViewType)
