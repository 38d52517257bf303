/*
 * Shared base for the jobs screens: it holds the job-posting limit, navigation and tab state, and
 * forwards store-permission work to the injected use case, which it clears in onCleared.
 * Subclasses fill haveJobLimit and remainJobs directly or through setArriveJobLimitMaxParameter,
 * and isArriveJobLimitMax reads them. writeBehaviorRecord sends a request and ignores both its
 * result and its errors.
 */
package com.lanvavio.zenvovan.viewModel.jobs

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import androidx.lifecycle.MutableLiveData
import com.lanvavio.zenvovan.model.data.callApiParameter.BehaviorRecordParameter
import com.lanvavio.zenvovan.model.data.callApiResult.other.StorePermissions
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCase
import com.lanvavio.zenvovan.view.base.BaseViewModel

open class JobsBaseViewModel(val jobsRepository: JobsRepository, private val storePermissionsUseCase: StorePermissionUseCase) : BaseViewModel() {

    var haveJobLimit = false
    var remainJobs = 0
    var isReload = MutableLiveData<Boolean>()
    var viewpagerScrollEndalbe = MutableLiveData<Boolean>()

    var goAddJobPage = MutableLiveData<Unit>()

    /** The jobs tab's page shown (0 open, 1 closed), kept while the main screen shows another tab. */
    var jobsPage = 0

    var jobId: String = ""

    fun checkMemberIsTheSameOrUpdate() {
        storePermissionsUseCase.checkMemberIsTheSameOrUpdate()
    }

    fun getOrUpdateStorePermissions() {
        storePermissionsUseCase.updateStorePermission()
    }

    /**
     * Calls the use case on every read rather than caching the permissions.
     */
    val storePermissions: StorePermissions get() = storePermissionsUseCase.getStorePermissions()

    fun isArriveJobLimitMax(): Boolean {
        // A limit is reached only when one applies and nothing remains: true with remainJobs 0;
        // false whenever haveJobLimit is false, whatever remainJobs holds.
        return this.haveJobLimit && remainJobs == 0
    }

    fun onAddJobClick() {
        goAddJobPage.value = Unit
    }

    override fun onCleared() {
        super.onCleared()
        // The use case is cleared after the base class finishes its own cleanup.
        storePermissionsUseCase.clear()
    }

    fun setArriveJobLimitMaxParameter (haveJobLimit: Boolean, remainJobs: Int) {
        this.haveJobLimit = haveJobLimit
        this.remainJobs = remainJobs
    }

    fun writeBehaviorRecord() {
        val param = BehaviorRecordParameter()
        compositeDisposable.add(
            jobsRepository.writeBehaviorRecord(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        )
    }
}
