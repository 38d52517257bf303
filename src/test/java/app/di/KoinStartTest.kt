package app.di

import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.viewModel.companyInfo.CompanyInfoViewModel
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel
import com.lanvavio.zenvovan.viewModel.login.LoginViewModel
import com.lanvavio.zenvovan.viewModel.main.MainShareViewModel
import com.lanvavio.zenvovan.viewModel.member.MemberViewModel
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import com.lanvavio.zenvovan.viewModel.textBanner.TextBannerViewModel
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
            VersionCheckManager::class, MainShareViewModel::class, TextBannerViewModel::class,
            LoginViewModel::class, RegisterViewModel::class, MemberViewModel::class,
            DoubleVerificationViewModel::class, CompanyInfoViewModel::class,
        )
        assertTrue(definitions.map { it.primaryType }.containsAll(askedByScreens))

        definitions.forEach { koin.get<Any>(it.primaryType, it.qualifier) }
    }
}
