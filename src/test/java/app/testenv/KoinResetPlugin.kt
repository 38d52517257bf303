package app.testenv

import org.koin.core.context.stopKoin
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric creates a new ServiceTalentApplication for every test in one JVM, and its onCreate
 * starts Koin; Koin's global context outlives the test, so it is stopped before each new
 * application is set up.
 */
class KoinResetPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        stopKoin()
    }
}
