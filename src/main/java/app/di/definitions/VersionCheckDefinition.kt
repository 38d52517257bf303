/*
 * Has only two branches. Kind 0 saves every element of a list as an AnnotatedText.Range through
 * rangeSaver. Every other kind builds a VersionCheckManager from the scope's Android context and
 * SettingRepository.
 */
package app.di.definitions

import com.lanvavio.zenvovan.manager.other.VersionCheckManager
import com.lanvavio.zenvovan.model.source.repository.setting.SettingRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import androidx.compose.runtime.saveable.SaverScope
class VersionCheckDefinition(
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val scope = first as SaverScope
                val list = second as List<*>
                // Output index i holds the saved input element i. An empty input gives an empty
                // list, and an element that is not a Range throws ClassCastException.
                val saved = ArrayList<Any?>(list.size)
                val size = list.size
                for (i in 0 until size) {
                    saved.add(Savers.save(list[i] as AnnotatedText.Range, Savers.rangeSaver, scope))
                }
                saved
            }
            else -> {
                val scope = first as Scope
                VersionCheckManager(scope.androidContext(), scope.get<SettingRepository>())
            }
        }
}
