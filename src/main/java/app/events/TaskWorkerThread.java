/*
 * Runs PrioritizedTasks from a shared queue on a named thread owned by an InitGuard. The thread
 * holds one of the owner's permits while working and waits up to 30 seconds on lock when the queue
 * is empty. It exits if the queue is still empty after the wait. On exit it releases the permit
 * and clears whichever owner field points at it, under owner.monitor.
 */
package app.events;

import android.os.Process;

import app.common.Checks;

import java.util.AbstractQueue;
import java.util.concurrent.BlockingQueue;

public final class TaskWorkerThread extends Thread {

  public final InitGuard owner;

  /**
   * Guarded by owner.monitor; it makes finish take effect once, even though run can call finish
   * twice.
   */
  public boolean finished = false;

  /**
   * Used only for the idle wait; wakeUp notifies it so that a waiting thread rechecks the queue.
   */
  public final Object lock;
  public final AbstractQueue taskQueue;

  public TaskWorkerThread(InitGuard context, String threadName, BlockingQueue taskBlockingDeque) {
    super();

    this.owner = context;
    Checks.requireNonNull(taskBlockingDeque);
    lock = new Object();
    this.taskQueue = (AbstractQueue) taskBlockingDeque;
    this.setName(threadName);
  }

  public final void wakeUp() {
    synchronized(lock) {
      lock.notifyAll();
    }
  }

  // Releases the permit and detaches this thread from its owner, only once
  public final void finish() {
    synchronized (this.owner.monitor) {
      if (!finished) {
        this.owner.permits.release();
        this.owner.monitor.notifyAll();
        if (this == this.owner.workerThread) {
          this.owner.workerThread = null;
        } else if (this == this.owner.networkThread) {
          this.owner.networkThread = null;
        } else {
          this.owner.getLogs().error.log("Current scheduler thread is neither " +
                  "worker nor network");
        }

        finished = true;
      }
    }
  }

  @Override
  public final void run() {
    // Wait for a permit, retrying after interruptions
    boolean created = false;
    while (!created) {
      try {
        this.owner.permits.acquire();
        created = true;
      } catch (InterruptedException ex) {
        LogFactory logs = this.owner.getLogs();
        String str = String.valueOf(this.getName()).concat(" was interrupted");
        logs.warning.logWithDetail(ex, str);
      }
    }

    try {
      // Read once, before any task changes the priority, so background tasks get this starting
      // value back even after a foreground task ran at 10.
      int periodMillis = Process.getThreadPriority(Process.myTid());
      while (true) {
        PrioritizedTask task = (PrioritizedTask) this.taskQueue.poll();
        if (task == null) {

          synchronized (this.lock) {
            // The queue is checked again under lock, so a task added after poll returned null is
            // not slept on.
            if (this.taskQueue.peek() == null) {
              try {
                this.lock.wait(30000L);
              } catch (InterruptedException ex) {
                LogFactory logs = this.owner.getLogs();
                String str = String.valueOf(this.getName()).concat
                        (" was " + "interrupted");
                logs.warning.logWithDetail(ex, str);
              }
            }
          }

          synchronized (this.owner.monitor) {

            if (this.taskQueue.peek() != null) {
              continue;
            }

            // With releaseIdleWorker on, the empty check and finish happen under one hold of
            // owner.monitor. Without it, finish still runs from the finally block after the
            // monitor is released.
            if (((AppContext) this.owner.context).config.isFeatureEnabled(null,
                    Constants.releaseIdleWorker)) {
              this.finish();
            }
            return;
          }
        }

        // Background tasks keep the thread's priority, others run at priority 10
        boolean background = task.background;
        int priority = 10;
        if (background) {
          priority = periodMillis;
        }

        Process.setThreadPriority(priority);
        task.run();
      }
    } finally {
      this.finish();
    }
  }
}
