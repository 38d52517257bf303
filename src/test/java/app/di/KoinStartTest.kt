/*
 * Reads the Koin context that the application started under Robolectric and collects the distinct
 * bean definitions from its instance registry. It checks that every type the screens inject is
 * among their primary types, then resolves each definition once, so a definition whose
 * dependencies cannot be built throws and fails the test. The server field is set up along with
 * the test instance, before the test body resolves anything.
 */
package app.di

import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.viewModel.companyInfo.CompanyInfoViewModel
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel
import com.lanvavio.zenvovan.viewModel.login.LoginViewModel
import com.lanvavio.zenvovan.viewModel.main.MainShareViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.lanvavio.zenvovan.viewModel.textBanner.TextBannerViewModel
import com.lanvavio.zenvovan.view.collectFolder.CollectFolderViewModel
import com.lanvavio.zenvovan.viewModel.jobs.JobsBaseViewModel
import com.lanvavio.zenvovan.viewModel.midaRen.MidaRenViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLinDetail.ZalmeLinDetailViewModel
import com.lanvavio.zenvovan.viewModel.zalmeLin.ZalmeLinViewModel
import com.lanvavio.zenvovan.viewModel.messagesJobs.MessagesJobsViewModel
import com.lanvavio.zenvovan.viewModel.contactUs.ContactUsViewModel
import com.lanvavio.zenvovan.viewModel.messageSearchKeyword.MessageSearchKeywordViewModel
import com.lanvavio.zenvovan.viewModel.apply.ApplyViewModel
import com.lanvavio.zenvovan.viewModel.comment.CommentViewModel
import com.lanvavio.zenvovan.viewModel.other.OtherViewModel
import com.lanvavio.zenvovan.viewModel.notificationCenter.NotificationCenterViewModel
import com.lanvavio.zenvovan.viewModel.applyTalents.ApplyTalentsViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Koin as ServiceTalentApplication starts it: what the screens ask for is there, and every definition resolves. */
@RunWith(RobolectricTestRunner::class)
class KoinStartTest {

    /** Clients built while resolving keep their base URL for the whole run, so they point at the stand-in. */
    private val server = StubServer.shared()

    /**
     * instanceRegistry is marked as internal Koin API, and this opt-in is what allows the test to
     * read it.
     */
    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionTheAppStartsWithResolves() {
        // GlobalContext.get() returns the Koin instance the application started, and throws if
        // none was started, so a failed start shows up here.
        val koin = GlobalContext.get()
        // The registry maps index keys to instance factories, and one definition can sit under
        // several keys (for example its bound secondary types); distinct() leaves each definition
        // once, so each is resolved exactly once below.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        // These are compared with primary types only, so a class registered solely as a secondary
        // type of another definition would not count as present.
        val askedByScreens = listOf(
            VersionCheckManager::class, MainShareViewModel::class, TextBannerViewModel::class,
            LoginViewModel::class, RegisterViewModel::class, MemberViewModel::class,
            DoubleVerificationViewModel::class, CompanyInfoViewModel::class,
            CollectFolderViewModel::class, JobsBaseViewModel::class, MidaRenViewModel::class, ZalmeLinDetailViewModel::class, ZalmeLinViewModel::class, MessagesJobsViewModel::class, ContactUsViewModel::class, MessageSearchKeywordViewModel::class, ApplyViewModel::class, ApplyTalentsViewModel::class, CommentViewModel::class, OtherViewModel::class, NotificationCenterViewModel::class,
        )
        // containsAll ignores order and duplicates; the assert carries no message, so a failure
        // does not name the absent class.
        assertTrue(definitions.map { it.primaryType }.containsAll(askedByScreens))

        // Each definition is fetched by its primary type and qualifier, so qualified definitions
        // of one type are told apart; the instances are discarded, since only a throw during
        // resolution matters.
        definitions.forEach { koin.get<Any>(it.primaryType, it.qualifier) }
    }
}
