/*
 * Keeps the store permissions for the signed-in account: it starts from defaults derived from the
 * saved account info and replaces them with values fetched through OtherRepository. A fetch runs
 * when the stored member id differs from the account's current one, or on every
 * updateStorePermission call. Results are mapped to a permissions value on an IO thread and
 * applied on the main thread. A new value is stored and also pushed to a StateFlow, and callers
 * read either a copy or the flow. Pending fetches are tracked in a CompositeDisposable that clear
 * cancels.
 */
package com.lanvavio.zenvovan.model.usecase.storepermission

import app.talent.state.AccountPrefs
import com.lanvavio.zenvovan.model.data.callApiResult.other.StorePermissions
import com.lanvavio.zenvovan.model.source.repository.other.OtherRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import logging.ErrorLogger

class StorePermissionUseCaseImpl(private val otherRepository: OtherRepository): StorePermissionUseCase {
    private val compositeDisposable: CompositeDisposable
    private val stateFlow: MutableStateFlow<StorePermissions>
    /**
     * The last accepted value; each fetched result is compared against it.
     */
    private var currentStorePermissions: StorePermissions
    /**
     * Loaded at construction, so the first check does not fetch unless the account changed after
     * this instance was built.
     */
    private var memberId: String? = null

    init {
        compositeDisposable = CompositeDisposable()
        this.stateFlow = MutableStateFlow(getDefaultPermissions())
        this.currentStorePermissions = getDefaultPermissions()
        this.memberId = AccountPrefs.getInstance().loadAccountInfo().memberId
    }

    /**
     * Only a value unequal to the stored one replaces it and is emitted, so repeated identical
     * fetches change nothing.
     */
    private fun checkStorePermissionsThenSaveValid(currentStorePermissions: StorePermissions) {
        if (this.currentStorePermissions != currentStorePermissions) {
            this.currentStorePermissions = currentStorePermissions
            stateFlow.update {
                currentStorePermissions
            }
        }
    }

    /**
     * For example, a logged-in account with proId 3 gets DEFAULT_BRANCH, one with proId 0 gets
     * DEFAULT_MAIN, and a logged-out account gets an empty StorePermissions().
     */
    private fun getDefaultPermissions(): StorePermissions {
        val userInfo = AccountPrefs.getInstance().loadAccountInfo()

        @Suppress("KotlinConstantConditions")
        return if (userInfo.isLogin) {
            if (userInfo.proId > 0) {
                StorePermissions.DEFAULT_BRANCH
            } else {
                StorePermissions.DEFAULT_MAIN
            }
        } else {
            StorePermissions()
        }
    }

    private fun getRemoteData() {
        val disposable = otherRepository.getStorePermission()
                .map {
                    val result = it.body()
                    val permissions = if (result != null) {
                        // A response marked as logged out ignores its permissions and uses the
                        // local defaults.
                        if (result.isLogin) {
                            result.permissions
                        } else {
                            getDefaultPermissions()
                        }
                    } else {
                        null
                    }
                    // A missing body or missing permissions fall back to the defaults
                    permissions ?: getDefaultPermissions()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    ErrorLogger.logError(it)
                }, onNext = { permission ->
                    checkStorePermissionsThenSaveValid(permission!!)
                })

        // Tracked so that clear() can cancel a fetch still in progress.
        compositeDisposable.add(disposable)
    }

    /**
     * For example, if the instance was built for member "A" and the account is now "B", the id is
     * stored and a fetch starts; a second call while the account is still "B" does nothing. A
     * change to or from null also counts.
     */
    override fun checkMemberIsTheSameOrUpdate() {
        val userInfo = AccountPrefs.getInstance().loadAccountInfo()
        val previousMemberId = this.memberId
        val newMemberId = userInfo.memberId

        if (previousMemberId != newMemberId) {
            this.memberId = userInfo.memberId
            getRemoteData()
        }
    }

    override fun clear() {
        // clear() cancels the pending fetches but leaves the container usable, so later fetches
        // are still tracked.
        compositeDisposable.clear()
    }

    override fun getStorePermissions(): StorePermissions {
        // Callers receive a separate object rather than the stored one.
        return this.currentStorePermissions.copy()
    }

    override fun getStorePermissionsFlow(): StateFlow<StorePermissions> {
        return this.stateFlow.asStateFlow()
    }

    override fun updateStorePermission() {
        // Fetches regardless of whether the member changed.
        getRemoteData()
    }

    companion object {
        @get:JvmName("lazyInstance")
        private val instance: StorePermissionUseCaseImpl by lazy {
            StorePermissionUseCaseImpl(OtherRepository.getInstance())
        }

        fun getInstance(): StorePermissionUseCaseImpl {
            return instance
        }
    }
}
