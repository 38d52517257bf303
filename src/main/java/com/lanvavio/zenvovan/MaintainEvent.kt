/*
 * Sealed set of outcomes that ApplicationObserver posts on maintainEvents. Every case is
 * Parcelable through @Parcelize. None means a non-forced update is being held back by the 24-hour
 * skip window.
 */
package com.lanvavio.zenvovan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MaintainEvent : Parcelable {

    @Parcelize
    object WebMaintain : MaintainEvent()

    @Parcelize
    object FirebaseMaintain : MaintainEvent()

    @Parcelize
    data class ForceUpdate(
        val title: String,
        val description: String,
    ) : MaintainEvent()

    @Parcelize
    data class NormalUpdate(
        val title: String,
        val description: String,
    ) : MaintainEvent()

    @Parcelize
    object None : MaintainEvent()

    @Parcelize
    data class CheckVersionFail(
        val errorMsg: String,
    ) : MaintainEvent()

    @Parcelize
    data class NetworkError(
        val errorMsg: String,
    ) : MaintainEvent()
}
