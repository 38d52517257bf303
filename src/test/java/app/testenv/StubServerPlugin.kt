package app.testenv

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import stubserver.StubServer

/**
 * Points the app at the stand-in server before every test's application is set up, so that no
 * test reaches the production address, whatever order the tests run in: clients made once per
 * run keep the base URL they first read.
 */
class StubServerPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        StubServer.shared().pointAppHere()
    }
}
