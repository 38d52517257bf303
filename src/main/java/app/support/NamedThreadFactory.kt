/*
 * Creates threads that all share one fixed name and one daemon setting, leaving the caller to
 * start them.
 */
package app.support

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(name: String, daemon: Boolean): ThreadFactory {
    @JvmField
    val name: String
    @JvmField
    val daemon: Boolean
    init {
        this.name = name
        this.daemon = daemon
    }
    override fun newThread(runnable: Runnable?): Thread {
        val thread: Thread = Thread(runnable, name)
        thread.isDaemon = daemon
        return thread
    }
}
