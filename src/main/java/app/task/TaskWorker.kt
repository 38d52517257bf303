/*
 * Worker loop that takes tasks from the runner under its lock and runs them until next returns
 * null, logging the start and duration of each at FINE.
 */
package app.task

import app.task.ViewFinder.formatDuration
import app.task.ViewFinder.logTask
import java.util.logging.Level

class TaskWorker(private val runner: TaskRunner) : Runnable {
	override fun run() {
		while (true) {
			val task: Task = synchronized(runner) {
				runner.next()
			} ?: return
			val group = task.group
			val logEnabled = TaskRunner.logger.isLoggable(Level.FINE)
			var startNanos = -1L
			if (logEnabled) {
				startNanos = System.nanoTime()
				logTask(task, group, "starting")
			}
			var completedNormally = false
			try {
				runner.runTask(task)
				completedNormally = true
			} finally {
				if (!completedNormally) {
					try {
						// When a task throws, a replacement worker is queued on the backend before
						// the exception leaves run, so the remaining tasks still get a thread.
						runner.backend.execute(this)
					} finally {
						if (logEnabled) {
							val elapsedNanos = System.nanoTime() - startNanos
							logTask(task, group, "failed a run in ${formatDuration(elapsedNanos)}")
						}
					}
				}
			}
			if (logEnabled) {
				val elapsedNanos = System.nanoTime() - startNanos
				logTask(task, group, "finished run in ${formatDuration(elapsedNanos)}")
			}
		}
	}
}
