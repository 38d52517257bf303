package app.di

import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.source.repository.setting.SettingRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * What the version check at the start asks Koin for: VersionCheckManager, built as
 * app/di/definitions/VersionCheckDefinition builds it, and the SettingRepository it reads.
 */
val versionCheckModule = module {
    single { VersionCheckManager(androidContext(), get<SettingRepository>()) }
    single { SettingRepository.instance }
}
