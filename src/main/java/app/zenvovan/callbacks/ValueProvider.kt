/*
 * Returns Unit for kind 0, the application's analytics object for kind 1, and a new SchoolAdapter
 * on each call for any other kind.
 */
package app.zenvovan.callbacks

import app.attachment.SchoolAdapter
import com.lanvavio.zenvovan.ServiceTalentApplication

// Supplies a value chosen by kind.
class ValueProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> Unit
        // The !! throws NullPointerException if analytics has not been set.
        1 -> ServiceTalentApplication.analytics!!
        else -> SchoolAdapter()
    }
}
