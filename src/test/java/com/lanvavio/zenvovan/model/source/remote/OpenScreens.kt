package com.lanvavio.zenvovan.model.source.remote

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * For the screen tests: the screens a test opened, closed after it, so an answer still on its way lays
 * out no window of theirs in the next test's setup; then what closing them posted runs (Compose's
 * dispatcher would wait for it in the later tests).
 */
class OpenScreens : ArrayList<ActivityController<*>>() {
    fun close() {
        forEach { it.close() }
        clear()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
