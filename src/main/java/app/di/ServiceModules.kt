package app.di

import com.lanvavio.zenvovan.model.source.remote.contactUs.ContactUsRemoteDataSource
import app.api.AuthApi
import app.api2.ApiService
import banner.TextBannerService
import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.source.remote.setting.SettingRemoteDataSource
import com.lanvavio.zenvovan.model.source.remote.textBanner.TextBannerRemoteDataSource
import network.api.AdApi
import network.api.JobsApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The service interfaces, each created from the Retrofit registered under baseQualifier.
 */
val networkModule: Module = module {
    single { get<Retrofit>(NetworkModule.baseQualifier).create(AdApi::class.java) }
    single { get<Retrofit>(NetworkModule.baseQualifier).create(ApiService::class.java) }
    single { JobDefinition(0)(this, it) as JobsApi }
    single { get<Retrofit>(NetworkModule.baseQualifier).create(TextBannerService::class.java) }
    single { get<Retrofit>(NetworkModule.baseQualifier).create(AuthApi::class.java) }
}

/**
 * The remote data sources the repositories are built over.
 */
val remoteModule: Module = module {
    single { SettingRemoteDataSource(get()) }
    single { TextBannerRemoteDataSource(get()) }
    single { ContactUsRemoteDataSource() }
}

/**
 * VersionCheckManager needs the Android context, so it is resolved after androidContext is set.
 */
val androidUtilModule: Module = module {
    single { VersionCheckManager(androidContext(), get()) }
}

/**
 * Nothing in the app registers into this module; the start-up list names it with the others.
 */
val dataModule: Module = module { }
