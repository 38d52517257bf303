/*
 * Runs one of three actions chosen by an integer kind, casting the target to the type that kind
 * expects. Kind 0 calls g() on a CollectTalentFragment's adapter. Kind 1, on API 33 or later,
 * pushes stored locales to the framework locale service when it reports none, then writes the
 * component setting so later runs skip that work. Any other kind collapses the Toolbar's action
 * view, and the safe calls make it do nothing when Q or f is null.
 */
package app.talent

import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.appcompat.widget.Toolbar
import java.lang.ref.WeakReference

/**
 * A target that doesn't match the kind's expected type throws ClassCastException when run()
 * executes, not at construction.
 */
class ActionRunnable(val kind: Int, val target: Any): Runnable {
    override fun run() {
        when(kind){
            0->{
                val collect = target as CollectTalentFragment
                collect.applyCollectVisitAdapter.g()
            }
            1->{
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 33) {
                    val context = target as Context
                    val service = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                    // The setting is written as 1 at the end of this block, so once that write
                    // lands, later runs skip the locale sync.
                    if (context.packageManager.getComponentEnabledSetting(service) != 1) {
                        // Application locales as currently known to the framework locale manager
                        val list: M1.g_2 = if (sdkInt >= 33) {
                            var localeManager: Any? = null
                            // Uses the first delegate whose weak reference is still live and whose
                            // f() is non-null to look up the "locale" service, skipping cleared or
                            // context-less entries.
                            val iterator = i.g_2.k.a_2()
                            while (iterator.hasNext()) {
                                val delegate = (iterator.next() as WeakReference<*>).get() as i.g_2? ?: continue
                                val delegateContext = delegate.f() ?: continue
                                localeManager = delegateContext.getSystemService("locale")
                                break
                            }
                            if (localeManager != null) {
                                M1.g_2(M1.n_2(i.g_2.b_2.a(localeManager)))
                            } else {
                                M1.g_2.b
                            }
                        } else {
                            i.g_2.g ?: M1.g_2.b
                        }
                        // Push the stored locales to the framework if it has none yet
                        if (list.a.isEmpty()) {
                            val storedLocales = E1.f_2.b(context)
                            context.getSystemService("locale")?.let {
                                i.g_2.b_2.b(it, i.g_2.a_2.a(storedLocales))
                            }
                        }
                        context.packageManager.setComponentEnabledSetting(
                            service,
                            1,
                            1
                        )
                    }
                }
                // Set for every kind-1 run, including below API 33 and when the sync is skipped.
                i.g_2.j_2 = true
            }
            else->{
                (target as Toolbar).Q?.f?.collapseActionView()
            }
        }
    }
}
