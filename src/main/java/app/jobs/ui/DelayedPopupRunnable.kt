package app.jobs.ui

import app.rating.AskScoreManager

/**
 * If the fragment is still attached, hands the host activity to [AskScoreManager], keeps the
 * manager on the fragment and lets it decide whether to ask for a rating.
 */
class DelayedPopupRunnable(private val fragment: CydeVexFragment) : Runnable {
    override fun run() {
        // A detached fragment has no activity; the popup is skipped instead of crashing.
        val activity = fragment.activity ?: return
        // Storing the manager on the fragment keeps a reference the fragment can later use or
        // cancel.
        AskScoreManager(activity, fragment.parentFragmentManager)
            .apply { fragment.refreshTimer = this }
            .maybeAskScore()
    }
}
