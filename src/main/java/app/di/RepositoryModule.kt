/*
 * Each single is built once per Koin container, on first request, and is then shared by everything
 * that injects that type. get() takes each constructor argument from the other modules.
 */
package app.di

import com.lanvavio.zenvovan.model.source.repository.contactUs.ContactUsRepository
import com.lanvavio.zenvovan.model.old.account.AccountModel
import com.lanvavio.zenvovan.model.old.other.OtherModel
import com.lanvavio.zenvovan.model.old.register.RegisterModel
import com.lanvavio.zenvovan.model.old.talent.TalentModel
import com.lanvavio.zenvovan.model.source.repository.collect.CollectRepository
import com.lanvavio.zenvovan.model.source.repository.setting.SettingRepository
import com.lanvavio.zenvovan.model.source.repository.textBanner.TextBannerRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each model and repository as a singleton, in the order of MiscLambda case 8.
 */
val repositoryModule: Module = module {
    single { AccountModel(get()) }
    // The definition object is invoked with the scope and the parameters, and its result is cast.
    // A result of any other type fails with ClassCastException on first resolution.
    single { RegisterDefinition(0)(this, it) as RegisterModel }
    single { SettingRepository(get()) }
    single { OtherModel(get()) }
    single { TalentModel(get()) }
    single { TextBannerRepository(get()) }
    single { CollectDefinition(0)(this, it) as CollectRepository }
    single { ContactUsRepository(get()) }
}
