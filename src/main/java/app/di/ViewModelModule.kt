package app.di

import com.lanvavio.zenvovan.model.source.repository.notificationCenter.NotificationCenterRepository
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel
import com.lanvavio.zenvovan.model.source.repository.companyInfo.CompanyInfoRepository
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.model.source.repository.member.MemberRepository1
import com.lanvavio.zenvovan.viewModel.companyInfo.CompanyInfoViewModel
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel
import com.lanvavio.zenvovan.viewModel.login.LoginViewModel
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.JobsBaseViewModel
import com.lanvavio.zenvovan.viewModel.jobs.OpenJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import com.lanvavio.zenvovan.viewModel.main.MainShareViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.lanvavio.zenvovan.viewModel.notificationCenter.NotificationCenterViewModel
import com.lanvavio.zenvovan.viewModel.textBanner.TextBannerViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * A factory for every view model the screens ask Koin for, in the order of ModuleLambda case 6.
 * Bodies follow the app's definition classes where they exist (RegisterDefinition, SettingsDefinition,
 * JobDefinition, CollectDefinition, app/di/definitions, TalentModuleLambda, ModuleFactory, FactoryLambda).
 */
val viewModelModule: Module = module {
    factory { LoginViewModel(get()) }
    factory { RegisterViewModel(get()) }
    factory { MemberViewModel(MemberRepository1.instance, JobsRepository.instance) }
    factory { PauseJobProcessViewModel(JobsRepository.instance) }
    factory { JobsBaseViewModel(JobsRepository.instance, StorePermissionUseCaseImpl.getInstance()) }
    factory { OpenJobsViewModel(JobsRepository.instance, StorePermissionUseCaseImpl.getInstance()) }
    factory { CloseJobsViewModel(JobsRepository.instance, StorePermissionUseCaseImpl.getInstance()) }
    factory { TextBannerViewModel(get()) }
    factory { MainShareViewModel() }
    factory { NotificationCenterViewModel(NotificationCenterRepository.instance) }
    factory { SystemSettingViewModel(get()) }
    factory { DoubleVerificationViewModel(MemberRepository1.instance) }
    factory { CompanyInfoViewModel(CompanyInfoRepository.getInstance()) }
}
