/*
 * Registers the screens' view models with Koin as factories, so each request builds a new
 * instance. Their dependencies come from two places. One is get(), which resolves a type
 * registered in the other Koin modules. The other is the repositories' and use cases' own static
 * accessors, which bypass Koin. A few entries instead call definition objects, which take the
 * scope and parameters and return a value that is cast to the view model type.
 */
package app.di

import com.lanvavio.zenvovan.viewModel.contactUs.ContactUsViewModel
import com.lanvavio.zenvovan.viewModel.reportTalent.ReportTalentViewModel
import com.lanvavio.zenvovan.model.source.repository.reportTalent.ReportTalentRepository
import com.lanvavio.zenvovan.model.source.repository.talent.TalentRepository
import com.lanvavio.zenvovan.model.usecase.other.GetCompanyVerifyStatusUseCaseImpl
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.model.source.repository.notificationCenter.NotificationCenterRepository
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel
import com.lanvavio.zenvovan.model.source.repository.companyInfo.CompanyInfoRepository
import com.lanvavio.zenvovan.model.source.repository.jobs.JobsRepository
import com.lanvavio.zenvovan.model.source.repository.member.MemberRepository1
import com.lanvavio.zenvovan.viewModel.companyInfo.CompanyInfoViewModel
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel
import com.lanvavio.zenvovan.viewModel.editAccountEmail.EditAccountEmailViewModel
import com.lanvavio.zenvovan.viewModel.login.LoginViewModel
import com.lanvavio.zenvovan.model.usecase.storepermission.StorePermissionUseCaseImpl
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsReasonViewModel
import com.lanvavio.zenvovan.viewModel.dataPerformance.DataPerformanceViewModel
import com.lanvavio.zenvovan.viewModel.jobs.JobsBaseViewModel
import com.lanvavio.zenvovan.viewModel.jobs.OpenJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import com.lanvavio.zenvovan.viewModel.jobs.VacanciesPreviewViewModel
import com.lanvavio.zenvovan.viewModel.main.MainShareViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.lanvavio.zenvovan.viewModel.notificationCenter.NotificationCenterViewModel
import com.lanvavio.zenvovan.viewModel.textBanner.TextBannerViewModel
import com.lanvavio.zenvovan.model.source.repository.apply.ApplyRepository
import com.lanvavio.zenvovan.model.source.repository.applyTalents.ApplyTalentsRepository
import com.lanvavio.zenvovan.viewModel.applyTalents.ApplyTalentsViewModel
import com.lanvavio.zenvovan.model.source.repository.comment.CommentRepository
import com.lanvavio.zenvovan.model.source.repository.message.MessageRepository
import com.lanvavio.zenvovan.model.source.repository.messages.MessagesRepository
import com.lanvavio.zenvovan.model.source.repository.messagesJobs.MessagesJobsRepository
import com.lanvavio.zenvovan.model.source.repository.other.OtherRepository
import com.lanvavio.zenvovan.model.source.repository.zalmeLin.ZalmeLinRepository
import com.lanvavio.zenvovan.view.collectFolder.CollectFolderViewModel
import com.lanvavio.zenvovan.viewModel.apply.ApplyViewModel
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.lanvavio.zenvovan.viewModel.messageSearchKeyword.MessageSearchKeywordViewModel
import com.lanvavio.zenvovan.viewModel.messagesJobs.MessagesJobsViewModel
import com.lanvavio.zenvovan.viewModel.messages.EditDraftViewModel
import com.lanvavio.zenvovan.viewModel.messages.MessagesViewModel
import com.lanvavio.zenvovan.model.usecase.other.CountContactMethodUseCaseImpl
import com.lanvavio.zenvovan.viewModel.midaRen.MidaRenViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLin.ZalmeLinViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLinDetail.ZalmeLinDetailViewModel
import com.lanvavio.zenvovan.model.source.repository.company.CompanyRepository
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyViewModel
import com.lanvavio.zenvovan.viewModel.company.CompanyViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel
import com.lanvavio.zenvovan.model.source.repository.job.JobRepository
import com.lanvavio.zenvovan.viewModel.job.EditJobBaseInfoViewModel
import com.lanvavio.zenvovan.viewModel.job.EditJobContactInfoViewModel
import com.lanvavio.zenvovan.viewModel.job.EditQuestionViewModel
import com.lanvavio.zenvovan.viewModel.job.JobViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * A factory for every view model the screens ask Koin for, in the order of ModuleLambda case 6.
 * Bodies follow the app's definition classes where they exist; the built ones (RegisterDefinition,
 * SettingsDefinition, JobDefinition, CollectDefinition) are called, the others (app/di/definitions,
 * TalentModuleLambda, ModuleFactory, FactoryLambda) stay out and are written here.
 */
val viewModelModule: Module = module {
    // get() infers its type from the constructor parameter and throws at creation time if Koin has
    // no matching definition. A missing registration therefore shows up only when the view model
    // is first requested.
    factory { LoginViewModel(get()) }
    factory { RegisterViewModel(get()) }
    // MemberRepository1.instance and JobsRepository.instance are read each time the factory runs.
    // They do not go through Koin, so replacing these repositories in a Koin module leaves this
    // view model unchanged.
    factory { MemberViewModel(MemberRepository1.instance, JobsRepository.instance) }
    factory { TextBannerViewModel(get()) }
    // The index picks what the definition builds: 1 here for MainShareViewModel, and 0 in
    // repositoryModule for RegisterModel. The cast throws if index and target type disagree, and
    // it forwards any parameters given at the injection call.
    factory { RegisterDefinition(1)(this, it) as MainShareViewModel }
    factory { DoubleVerificationViewModel(MemberRepository1.instance) }
    // CollectDefinition follows the same pattern: index 1 here, cast to EditAccountEmailViewModel,
    // and index 0 in repositoryModule for CollectRepository.
    factory { CollectDefinition(1)(this, it) as EditAccountEmailViewModel }
    factory { CompanyInfoViewModel(CompanyInfoRepository.getInstance()) }
    // SettingsDefinition takes no index. Because the factory body runs on every request, a new
    // definition object is created each time.
    factory { SettingsDefinition()(this, it) as SystemSettingViewModel }
    factory { CollectFolderViewModel(get()) }
    // The job editors all take JobRepository.getInstance(); only JobViewModel also gets the store
    // permission use case.
    factory { JobViewModel(JobRepository.getInstance(), StorePermissionUseCaseImpl.getInstance()) }
    factory { EditJobBaseInfoViewModel(JobRepository.getInstance()) }
    factory { EditJobContactInfoViewModel(JobRepository.getInstance()) }
    factory { EditQuestionViewModel(JobRepository.getInstance()) }
    // JobsBaseViewModel, OpenJobsViewModel, CloseJobsViewModel and VacanciesPreviewViewModel share
    // this shape: the jobs repository, then the store permission use case.
    factory { JobsBaseViewModel(JobsRepository.instance, StorePermissionUseCaseImpl.getInstance()) }
    // JobDefinition index 1 builds the pause view model, while index 0 in networkModule is cast to
    // JobsApi.
    factory { JobDefinition(1)(this, it) as PauseJobProcessViewModel }
    factory { OpenJobsViewModel(JobsRepository.instance, StorePermissionUseCaseImpl.getInstance()) }
    factory { CloseJobsViewModel(JobsRepository.instance, StorePermissionUseCaseImpl.getInstance()) }
    // The close-reason and data-performance view models take the jobs repository alone.
    factory { CloseJobsReasonViewModel(JobsRepository.instance) }
    factory { DataPerformanceViewModel(JobsRepository.instance) }
    factory { VacanciesPreviewViewModel(JobsRepository.instance, StorePermissionUseCaseImpl.getInstance()) }
    factory { NotificationCenterViewModel(NotificationCenterRepository.instance) }
    factory { ContactUsViewModel(get()) }
    factory { ReportTalentViewModel(ReportTalentRepository.getInstance()) }
    // MidaRenViewModel, ZalmeLinDetailViewModel and ZalmeLinViewModel all read
    // ZalmeLinRepository.getInstance().
    factory { MidaRenViewModel(ZalmeLinRepository.getInstance()) }
    factory { ZalmeLinDetailViewModel(ZalmeLinRepository.getInstance()) }
    factory { ZalmeLinViewModel(ZalmeLinRepository.getInstance()) }
    factory { MessagesJobsViewModel(MessagesJobsRepository.instance) }
    factory { MessagesViewModel(MessagesRepository.instance, CountContactMethodUseCaseImpl.getInstance()) }
    // MessageRepository and MessagesRepository differ by one letter and are separate types. The
    // search view model takes the first and then the second, in that order.
    factory { MessageSearchKeywordViewModel(MessageRepository.instance, MessagesRepository.instance) }
    factory { ApplyViewModel(ApplyRepository.getInstance()) }
    factory { ApplyTalentsViewModel(ApplyTalentsRepository.getInstance()) }
    factory { CommentViewModel(CommentRepository.getInstance()) }
    factory { OtherViewModel(OtherRepository.getInstance()) }
    // OtherViewModelOld mixes the two sources: its first argument comes from Koin and its second
    // from the same static accessor that OtherViewModel uses.
    factory { OtherViewModelOld(get(), OtherRepository.getInstance()) }
    factory { TalentViewModelOld(get()) }
    // TalentViewModel likewise takes a Koin-resolved first argument. The talent repository and the
    // company verify status use case come from their accessors.
    factory { TalentViewModel(get(), TalentRepository.getInstance(), GetCompanyVerifyStatusUseCaseImpl.getInstance()) }
    // VallaRiaViewModel shares the contact-method counting use case with MessagesViewModel.
    factory { VallaRiaViewModel(TalentRepository.getInstance(), CountContactMethodUseCaseImpl.getInstance()) }
    // The five company view models each take CompanyRepository.getInstance() alone.
    factory { CompanyVerifyViewModel(CompanyRepository.getInstance()) }
    factory { LanbeVikViewModel(CompanyRepository.getInstance()) }
    factory { EditCompanyDescriptionTextViewModel(CompanyRepository.getInstance()) }
    factory { EditCompanyPhotosViewModel(CompanyRepository.getInstance()) }
    factory { CompanyViewModel(CompanyRepository.getInstance()) }
    // EditDraftViewModel takes only the messages repository, without the use case that
    // MessagesViewModel gets.
    factory { EditDraftViewModel(MessagesRepository.instance) }
}
