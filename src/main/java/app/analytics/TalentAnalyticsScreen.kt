/*
 * Wraps composable content so that it runs with the application's FirebaseAnalytics object, bound
 * through contentLambda.
 */
package app.analytics

import app.vallaria.ui.LazyInstanceSupplier
import com.lanvavio.zenvovan.ServiceTalentApplication
import com.google.firebase.analytics.FirebaseAnalytics
import h0.A_2
import h0.j
import h0.w1_2
import p0.c_2

/**
 * Provides the application's FirebaseAnalytics instance to the given composable content.
 */
object TalentAnalyticsScreen {
    val contentLambda = w1_2<FirebaseAnalytics>(LazyInstanceSupplier(2))

    fun Content(
        content: c_2,
        composer: j,
        changed: Int
    ) {
        val composer = composer.w(-2128011355)
        if ((changed and 3) == 2 && composer.D())
            composer.g()
        else {
            A_2.a(
                contentLambda.b(
                    ServiceTalentApplication.firebaseAnalytics!!
                ), content, composer, 56
            )
        }
        // The registered lambda calls Content again with the same content and with bit 0 of
        // changed set, so a changed of 2 becomes 3.
        val scopeUpdate = composer.W()
        if (scopeUpdate != null) {
            scopeUpdate.d = { composer: j, _: Int ->
                Content(content, composer, changed or 1)
            }
        }
    }
}
