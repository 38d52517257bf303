/*
 * Brings up a MeasurementService's upload components in a fixed order. The database helper and the
 * session, connection, disabled-service and heartbeat tasks are each created, started and stored
 * on the service, and then an UploadTask is stored. After that the task marks the service
 * initialized, starts the database loaders, seeds lastUpload and schedules the next upload.
 */
package app.events;

import app.callbacks.CallbackWrapper;

public final class UploadInitTask implements Runnable {
  public final MeasurementService owner;

  public UploadInitTask(MeasurementService uploader,
                 CallbackWrapper callback) {
    this.owner = uploader;
  }

  @Override
  public final void run() {
    MeasurementService context = this.owner;
    AppContext appContext = context.context;
    AppContext.require(appContext.guard);
    appContext.guard.checkAvailable();

    DatabaseHelper dbHelper = new DatabaseHelper(context);
    dbHelper.start();
    context.dbHelper = dbHelper;

    // config.client points at the service's clipBinding before the session task and the components
    // after it start.
    context.context.config.client = context.clipBinding;

    SessionTask sessionTask = new SessionTask(context);
    sessionTask.start();
    context.sessionTask = sessionTask;

    ConnectionTask connectionTask = new ConnectionTask(context);
    connectionTask.start();
    context.connectionTask = connectionTask;

    DisabledServiceTask disabledTask = new DisabledServiceTask(context);
    disabledTask.start();
    context.disabledTask = disabledTask;

    HeartbeatTask heartbeatTask = new HeartbeatTask(context);
    heartbeatTask.start();
    context.heartbeatTask = heartbeatTask;

    context.uploadTask = new UploadTask(context);

    // A mismatch between startCount and endCount is only logged; initialization still completes.
    if (context.startCount != context.endCount) {
      LogFactory logs = context.context.logs;
      AppContext.require(logs);
      logs.error.logWithCounts(context.startCount,
              context.endCount, "Not all upload components initialized");
    }

    context.initialized = true;

    AppContext app = context.context;
    AppContext.require(app.guard);
    app.guard.checkAvailable();

    context.database().startLoaders();

    PreferencesStore prefs = app.prefs;
    AppContext.check(prefs);
    TimestampStore lastStartTime = prefs.lastUpload;
    // Record the current time when no upload time has been stored yet
    if(lastStartTime.get() == (long)0) {
      lastStartTime.set(System.currentTimeMillis());
    }

    // Runs after lastUpload is seeded, so scheduling here does not see a zero lastUpload.
    context.scheduleNextUpload();
  }
}
