/*
 * Wraps a Callable or Runnable as a FutureTask that a priority queue can order. Each task takes
 * the next index from the shared InitGuard.counter and carries a background flag, and compareTo
 * orders tasks by these two values. setException logs each failure through the owner's logs under
 * the task's message.
 */
package app.events;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask<V> extends FutureTask<V> implements Comparable{

  public final long index;
  public final String errorMessage;
  public final boolean background;
  public final InitGuard owner;

  public PrioritizedTask(InitGuard service, Callable callable, boolean exif) {
    super(callable);
    this.owner = service;
    // The counter is static, so indices increase across every task created, which gives tasks with
    // the same flag a creation order.
    this.index = InitGuard.counter.getAndIncrement();
    this.errorMessage = "Task exception on worker thread";
    this.background = exif;
    if (this.index == Long.MAX_VALUE) {
      this.owner.getLogs().error.log("Tasks index overflow");
    }
  }

  public PrioritizedTask(InitGuard service, Runnable runnable, boolean min, String threadName) {
    super(runnable, null);
    this.owner = service;
    this.index = InitGuard.counter.getAndIncrement();
    // The caller's string becomes the message that setException logs.
    this.errorMessage = threadName;
    this.background = min;
    if (this.index == Long.MAX_VALUE) {
      this.owner.getLogs().error.log("Tasks index overflow");
    }
  }

  // Background tasks come first, then tasks in order of creation
  @Override
  public final int compareTo(Object obj) {
    PrioritizedTask other = (PrioritizedTask) obj;
    // For example, a background task with index 7 sorts ahead of a foreground task with index 3,
    // while of two foreground tasks with indices 3 and 7, index 3 runs first.
    if (this.background == other.background) {
      if (this.index < other.index) {
        return -1;
      }

      if (this.index > other.index) {
        return 1;
      }

      this.owner.getLogs().notice.logWithDetail(this.index, "Two tasks " +
              "share the same index. index");
      return 0;
    }
    else {
      if (!this.background) {
        return 1;
      }
      else {
        return -1;
      }
    }
  }

  @Override
  public final void setException(Throwable throwable) {
    this.owner.getLogs().error.logWithDetail(throwable, this.errorMessage);
    super.setException(throwable);
  }
}
