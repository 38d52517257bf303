package app.di

import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.view.account.SystemSettingViewModel
import com.lanvavio.zenvovan.view.collectFolder.CollectFolderViewModel
import com.lanvavio.zenvovan.view.companyVerify.CompanyVerifyViewModel
import com.lanvavio.zenvovan.view.talent.TalentViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyDescriptionTextViewModel
import com.lanvavio.zenvovan.viewModel.company.EditCompanyPhotosViewModel
import com.lanvavio.zenvovan.viewModel.dataPerformance.DataPerformanceViewModel
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel
import com.lanvavio.zenvovan.viewModel.job.EditJobBaseInfoViewModel
import com.lanvavio.zenvovan.viewModel.job.EditJobContactInfoViewModel
import com.lanvavio.zenvovan.viewModel.job.EditQuestionViewModel
import com.lanvavio.zenvovan.viewModel.job.JobViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsReasonViewModel
import com.lanvavio.zenvovan.viewModel.jobs.CloseJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.JobsBaseViewModel
import com.lanvavio.zenvovan.viewModel.jobs.OpenJobsViewModel
import com.lanvavio.zenvovan.viewModel.jobs.PauseJobProcessViewModel
import com.lanvavio.zenvovan.viewModel.jobs.VacanciesPreviewViewModel
import com.lanvavio.zenvovan.viewModel.lanbeVik.LanbeVikViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.midaRen.MidaRenViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModelOld
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.lanvavio.zenvovan.viewModel.talent.TalentViewModelOld
import com.lanvavio.zenvovan.viewModel.talent.VallaRiaViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Koin as ServiceTalentApplication starts it: what the screens ask for is there, and every definition resolves. */
@RunWith(RobolectricTestRunner::class)
class KoinStartTest {

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionTheAppStartsWithResolves() {
        val koin = GlobalContext.get()
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        val askedByScreens = listOf(
            VersionCheckManager::class, TalentViewModel::class, TalentViewModelOld::class, OtherViewModelOld::class,
            PauseJobProcessViewModel::class, MidaRenViewModel::class, CloseJobsViewModel::class, VallaRiaViewModel::class,
            RegisterViewModel::class, OpenJobsViewModel::class, MemberViewModel::class, JobsBaseViewModel::class,
            EditQuestionViewModel::class, EditJobBaseInfoViewModel::class, JobViewModel::class, CloseJobsReasonViewModel::class,
            SystemSettingViewModel::class, CompanyVerifyViewModel::class, VacanciesPreviewViewModel::class,
            LanbeVikViewModel::class, EditJobContactInfoViewModel::class, EditCompanyPhotosViewModel::class,
            EditCompanyDescriptionTextViewModel::class, DoubleVerificationViewModel::class, DataPerformanceViewModel::class,
            CollectFolderViewModel::class,
        )
        assertTrue(definitions.map { it.primaryType }.containsAll(askedByScreens))

        definitions.forEach { koin.get<Any>(it.primaryType, it.qualifier) }
    }
}
