/*
 * Returns, by the kind fixed at construction, a new SchoolAdapter (0),
 * FontResolver.mutableStateOf(false) (1), or the shared firebaseAnalytics, which throws when null.
 */
package app.vallaria.ui

import app.attachment.SchoolAdapter
import com.lanvavio.zenvovan.ServiceTalentApplication
import ui.fonts.FontResolver

class LazyInstanceSupplier(private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> SchoolAdapter()
        1 -> FontResolver.mutableStateOf(false)
        else -> ServiceTalentApplication.firebaseAnalytics!!
    }
}
