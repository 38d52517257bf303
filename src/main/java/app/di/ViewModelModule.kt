package app.di

import com.lanvavio.zenvovan.view.account.SystemSettingViewModel
import com.lanvavio.zenvovan.viewModel.main.MainShareViewModel
import com.lanvavio.zenvovan.viewModel.textBanner.TextBannerViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * A factory for every view model the screens ask Koin for, in the order of ModuleLambda case 6.
 * Bodies follow the app's definition classes where they exist (RegisterDefinition, SettingsDefinition,
 * JobDefinition, CollectDefinition, app/di/definitions, TalentModuleLambda, ModuleFactory, FactoryLambda).
 */
val viewModelModule: Module = module {
    factory { TextBannerViewModel(get()) }
    factory { MainShareViewModel() }
    factory { SystemSettingViewModel(get()) }
}
