/*
 * Runs the first step of company verification. On creation it asks the shared RegisterViewModel
 * for company auditing, using the industry from the stored member info. The reply comes back
 * through onCompanyAuditing, which is observed once the view exists. onViewCreated wires two views
 * and four streams to indexed ButtonClickListener and FragmentCallback handlers, and each resume
 * runs the version check again.
 */
package com.lanvavio.zenvovan.view.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.lanvavio.zenvovan.ConsumerAdapter
import com.lanvavio.zenvovan.databinding.FragmentCompanyVerifyPage1Binding
import com.lanvavio.zenvovan.dto.request.GetCompanyAuditingBo
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.source.repository.RegisterRepository
import com.lanvavio.zenvovan.storage.MemberLocalDataSource
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel
import com.lanvavio.zenvovan.view.base.BaseFragment
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanyVerifyStep1Fragment : BaseFragment() {

    /**
     * Scoped to the host activity, so it outlives this fragment and is the same instance other
     * fragments get through sharedViewModel.
     */
    private val registerViewModel by sharedViewModel<RegisterViewModel>()
    private val systemSettingViewModel by viewModel<SystemSettingViewModel>()
    private val versionCheckManager by inject<VersionCheckManager>()
    private lateinit var binding: FragmentCompanyVerifyPage1Binding

    var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The request sits in onCreate, so it runs once per fragment instance and not again when
        // only the view is rebuilt.
        val repository = RegisterRepository()
        val getCompanyAuditingBo = GetCompanyAuditingBo()
        getCompanyAuditingBo.industry = MemberLocalDataSource.getMemberInfo().industry

        // The request can be answered before onViewCreated adds its observer, because a LiveData
        // hands its latest value to an observer when that observer attaches.
        registerViewModel.postCompanyAuditing(repository.getCompanyAuditingRequestMultipartBody(getCompanyAuditingBo))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompanyVerifyPage1Binding.inflate(inflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        versionCheckManager.checkVersion()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Both views share ButtonClickListener and are told apart only by index 0 or 1.
        binding.textView.setOnClickListener(ButtonClickListener(this, 0))
        binding.button2.setOnClickListener(ButtonClickListener(this, 1))


        // region observable
        systemSettingViewModel.onLogoutSuccess.observe(
            viewLifecycleOwner,
            Observer(FragmentCallback(this, 0))
        )
        // This Rx subscription is not tied to viewLifecycleOwner, so it is kept in disposables;
        // without that it would outlive the view.
        val unfinishStepDisposable = versionCheckManager
            .onUnfinishStepDto()
            .subscribe(
                ConsumerAdapter(
                    FragmentCallback(this, 1),
                    23
                )
            )
        disposables.add(unfinishStepDisposable)
        // endregion

        // region ViewModel observable
        registerViewModel.onSendAuditMail.observe(
            viewLifecycleOwner,
            Observer(FragmentCallback(this, 2))
        )
        // Receives the reply to the auditing request posted in onCreate, handled by
        // FragmentCallback with index 3.
        registerViewModel.onCompanyAuditing.observe(
            viewLifecycleOwner,
            Observer(FragmentCallback(this, 3))
        )
        // endregion
    }

    override fun reloadData() {

    }
}
