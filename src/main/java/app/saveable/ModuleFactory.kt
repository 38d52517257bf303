/*
 * Builds objects according to kind. Kind 0 returns p2 unchanged. Kind 1 builds a SettingRepository
 * from the SettingRemoteDataSource resolved through the Scope in p1. Any other kind builds a
 * DoubleVerificationViewModel and ignores both arguments.
 */
package app.saveable

import app.di.scope.Scope
import com.lanvavio.zenvovan.model.source.remote.setting.SettingRemoteDataSource
import com.lanvavio.zenvovan.model.source.repository.member.MemberRepository1
import com.lanvavio.zenvovan.model.source.repository.setting.SettingRepository
import com.lanvavio.zenvovan.viewModel.doubleVerification.DoubleVerificationViewModel

class ModuleFactory(val kind:Int): Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // This cast throws ClassCastException when p1 is not a ScopeOwner, even though p1
                // is not used afterwards.
                p1 as ScopeOwner
                return p2
            }
            1 -> return SettingRepository((p1 as Scope).get(null, null, SettingRemoteDataSource::class) as SettingRemoteDataSource)
            else -> return DoubleVerificationViewModel(MemberRepository1.getInstance())
        }
    }

}
