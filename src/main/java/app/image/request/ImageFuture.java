/*
 * Lets a thread block until an image load finishes, by acting both as the load's target and as a
 * Future for its result. The loader hands over the request through setRequest and reports back
 * through onResourceReady or onLoadFailed. Each of these sets a flag, stores the outcome and wakes
 * waiters with notifyAll. Both get methods go through waitForResult, which throws for a cancelled
 * or failed load and otherwise returns the stored result. Within this class the flags are read and
 * written only under this object's monitor, and the lifecycle and drawable callbacks have empty
 * bodies.
 */
package app.image.request;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import target.ImageTarget;
import threads.ThreadChecks;

public final class ImageFuture<R> implements Future, ImageTarget, ResourceCallback<R> {

    /**
     * result is set only by onResourceReady and exception only by onLoadFailed; once any of the
     * three flags below is true, isDone reports true.
     */
    public R result;
    public ImageRequest request;
    public boolean cancelled;
    public boolean resourceReady;
    public boolean loadFailed;
    public GlideException exception;

    @Override
    public final synchronized ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final synchronized void onResourceLoaded(Object model) {
    }

    @Override
    public final void getSize(LanbeVikBottomSheet cb) {
        // Ask for the original size.
        cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        ImageRequest request;
        // Returns false and changes nothing once the load has finished, failed or been cancelled.
        // Otherwise waiters wake and see cancelled. The request is detached and cleared only when
        // mayInterruptIfRunning is true, and is left in place otherwise.
        synchronized (ImageFuture.this) {
            if (this.isDone()) {
                return false;
            } else {
                this.cancelled = true;
                ImageFuture.this.notifyAll();
                request = null;
                if (mayInterruptIfRunning) {
                    request = this.request;
                    this.request = null;
                }
            }
        }

        // Clear outside the lock.
        if (request != null) {
            request.clear();
        }

        return true;
    }

    /**
     * Records the failure and wakes waiters, which then throw ExecutionException wrapping this
     * exception; returns false in every case.
     */
    @Override
    public final synchronized boolean onLoadFailed(GlideException exception) {
        this.loadFailed = true;
        this.exception = exception;
        ImageFuture.this.notifyAll();
        return false;
    }

    @Override
    public final synchronized void onLoadError(Drawable drawable) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void removeCallback(LanbeVikBottomSheet cb) {
    }

    @Override
    public final R get() throws InterruptedException, ExecutionException {
        try {
            // Passes null so waitForResult waits with no deadline; a TimeoutException is rethrown
            // as an AssertionError because get() does not declare it.
            R value = this.waitForResult(null);
            return value;
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final synchronized void setRequest(ImageRequest request) {
        this.request = request;
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final synchronized boolean isCancelled() {
        return this.cancelled;
    }

    /**
     * Done covers cancellation, success and failure alike, so cancel() returns false after a
     * failure too.
     */
    @Override
    public final synchronized boolean isDone() {
        return this.cancelled || this.resourceReady || this.loadFailed;
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    /**
     * A load that is already done returns or throws at once on any thread; waiting for an
     * unfinished one off a background thread throws IllegalArgumentException. Before waiting,
     * cancellation is checked ahead of failure, but after waiting, failure is checked first.
     */
    public final synchronized R waitForResult(Long timeoutMillis) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.isDone() && !ThreadChecks.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        } else if (this.cancelled) {
            throw new CancellationException();
        } else if (this.loadFailed) {
            throw new ExecutionException(this.exception);
        } else if (this.resourceReady) {
            return this.result;
        } else {
            Long timeout = timeoutMillis;
            // A null timeout waits without limit.
            if (timeout == null) {
                this.wait(0L);
            } else if (timeout > 0L) {
                long startMillis = System.currentTimeMillis();
                long deadline = startMillis + timeout;

                // Each wait gets only the time left, so wakeups never stretch the total: with a
                // 500 ms timeout started at 1000, the deadline is 1500, and a wakeup at 1200 waits
                // another 300.
                for(long now = startMillis; !this.isDone() && now < deadline; now = System.currentTimeMillis()) {
                    this.wait(deadline - now);
                }
            }

            // Thread.interrupted clears the interrupt flag as it reads it.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            if (this.loadFailed) {
                throw new ExecutionException(this.exception);
            }
            if (this.cancelled) {
                throw new CancellationException();
            } else if (!this.resourceReady) {
                throw new TimeoutException();
            } else {
                return this.result;
            }
        }
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * Stores the resource with an unchecked cast to R, marks it ready and wakes waiters; returns
     * false in every case.
     */
    @Override
    public final synchronized boolean onResourceReady(Object resource) {
        this.resourceReady = true;
        this.result = (R) resource;
        ImageFuture.this.notifyAll();
        return false;
    }

    public static final class WaitLock {

    }

    @Override
    public final R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // TimeUnit converts the timeout to milliseconds, so 2 SECONDS becomes 2000.
        R result = this.waitForResult(unit.toMillis(timeout));
        return result;
    }
}
