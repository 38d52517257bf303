/*
 * Dispatches on `kind`. Kind 0 saves a Shadow as [saved color, saved offset, blurRadius], and
 * blurRadius is stored raw. Kind 1 builds a SettingRemoteDataSource over the scope's SettingApi,
 * and other kinds build a RegisterViewModel whose RegisterModel is resolved from the Koin scope in
 * `first`.
 */
package app.di.definitions

import com.lanvavio.zenvovan.model.old.register.RegisterModel
import com.lanvavio.zenvovan.model.source.remote.setting.SettingRemoteDataSource
import com.lanvavio.zenvovan.viewModel.register.RegisterViewModel
import geometry.Offset
import graphics.Color
import graphics.Shadow
import org.koin.core.scope.Scope
import androidx.compose.runtime.saveable.SaverScope
import setting.SettingApi

class RegisterDefinition(
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val scope = first as SaverScope
                val shadow = second as Shadow
                val color = shadow.color
                arrayListOf(
                    Savers.save(Color(color), Savers.colorSaver, scope),
                    Savers.save(Offset(shadow.offset), Savers.offsetSaver, scope),
                    shadow.blurRadius,
                )
            }
            // Both non-zero branches cast `first` to a Koin Scope, so a `first` that is not a
            // Scope throws for every kind except 0.
            1 -> SettingRemoteDataSource((first as Scope).get<SettingApi>())
            else -> RegisterViewModel((first as Scope).get<RegisterModel>())
        }
}
