/*
 * Adapts one target object to several callback interfaces, and each callback casts target to the
 * type it needs. An instance therefore serves only the callback that matches what it was built
 * with, and any other call fails with ClassCastException. onResult schedules an immediate sync on
 * a messaging token task. b loads overrides from an app-private file on debug builds. snapshotList
 * copies a list target. onUploadResponse finishes an upload by updating timestamps, deleting or
 * marking queued rows and rescheduling. openSearchTalent dispatches the
 * switchToSearchTalentFragment action.
 */
package app.events;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import app.content.ActivityRef;
import app.jobs.ui.CydeVexFragment;
import app.menu.TalentHelper;
import app.messaging.TokenTask;
import app.tasks.OverridesLoader;
import app.tasks.ServiceMessage;
import app.tasks.Tasks;
import app.tasks.UploadListener;
import empty.page.EmptyPageCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CallbackAdapter implements ResultHandler,
        OverridesLoader,
        EmptyPageCallback,
        UploadListener,
        com.google.android.gms.internal.measurement.X0_2 {
    /**
     * Fixed for the adapter's lifetime; its runtime type decides which callback methods can be
     * used without a cast failure.
     */
    public final Object target;

    public CallbackAdapter(Object arg) {
        target = arg;
    }

    @Override
    public void onResult(Object arg) {
        FirebaseMessaging messaging = (FirebaseMessaging) target;
        TokenTask task = (TokenTask) arg;
        // A sync is scheduled only when messaging.a.h.b() is true, an operation is queued and the
        // task is not already syncing; in every other case the call does nothing.
        if (messaging.a.h.b() && task.operations.peek() != null) {
            boolean msgIsDone;
            // syncing is read under the task's own monitor, so a value written by another thread
            // holding that monitor is seen here.
            synchronized (task) {
                msgIsDone = task.syncing;
            }
            if (!msgIsDone) {
                task.scheduleSync(0L);
                return;
            }
        }
    }

    /**
     * Returns T0_2.e when the build is not unlocked, when the data dir cannot be obtained, or when
     * the overrides file is absent; otherwise returns the parsed file wrapped in W0_2.
     */
    @Override
    public Object b() {
        String androidBuildType = Build.TYPE;
        String androidBuildTags = Build.TAGS;

        // Overrides are only read on eng or userdebug builds signed with dev or test keys
        boolean unlocked = (androidBuildType.equals("eng")
                || androidBuildType.equals("userdebug"))
                && (androidBuildTags.contains("dev-keys")
                || androidBuildTags.contains("test-keys"));
        if (!unlocked) {
            return com.google.android.gms.internal.measurement.T0_2.e;
        } else {
            Context targetContext;
            // From API 24 on, the file is looked up in device-protected storage, which is readable
            // before the user unlocks the device; a context already in that storage is used as is.
            targetContext = (Build.VERSION.SDK_INT >= 24
                    && !((Context) target).isDeviceProtectedStorage()) ?
                    ((Context) target).createDeviceProtectedStorageContext() :
                    ((Context) target);

            com.google.android.gms.internal.measurement.U0_2 overrideFile;
            {
                // allowThreadDiskReads returns the policy in force before both changes, so
                // restoring it in finally also undoes the write permission, even if locating the
                // file throws.
                StrictMode.ThreadPolicy prevDiskPolicy = StrictMode.allowThreadDiskReads();
                try {
                    StrictMode.allowThreadDiskWrites();
                    File overridesPath;
                    try {
                        // getDir creates the directory if needed; a RuntimeException here is
                        // logged and treated as if there were no file.
                        File androidDataDir = targetContext.getDir("phenotype_hermetic", Context.MODE_PRIVATE);
                        overridesPath = new File(androidDataDir, "overrides.txt");
                    } catch (RuntimeException ex) {
                        Log.e("HermeticFileOverrides", "no data dir", ex);
                        overridesPath = null;
                    }
                    if (overridesPath == null) {
                        overrideFile = com.google.android.gms.internal.measurement.T0_2.e;
                    } else if (overridesPath.exists()) {
                        overrideFile = new com.google.android.gms.internal.measurement.W0_2<>(overridesPath);
                    } else {
                        overrideFile = com.google.android.gms.internal.measurement.T0_2.e;
                    }
                } finally {
                    StrictMode.setThreadPolicy(prevDiskPolicy);
                }
            }

            if (overrideFile.a()) {
                File overridesFile = (File) overrideFile.b();
                BufferedReader reader;
                com.google.android.gms.internal.measurement.I0_2 parsedOverrides;
                try {
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(overridesFile)));
                    try {
                        // Each line is "<package> <encoded name> <encoded value>"
                        HashMap<String, HashMap<String, String>> entryMap = new HashMap();
                        while (true) {
                            String nextLine = reader.readLine();
                            if (nextLine == null) {
                                String fileName = String.valueOf(overridesFile);
                                // The capacity is the name length plus 7, the length of "Parsed ".
                                StringBuilder localStringBuilder = new StringBuilder(fileName.length() + 7);
                                localStringBuilder.append("Parsed ");
                                localStringBuilder.append(fileName);
                                Log.i("HermeticFileOverrides", localStringBuilder.toString());
                                parsedOverrides = new com.google.android.gms.internal.measurement.I0_2(entryMap);
                                break;
                            }
                            // A limit of 3 keeps spaces inside the value. For example, "pkg a%20b
                            // x y" gives key "pkg", name "a b" and value "x y", while "pkg flag"
                            // has only two parts and is logged as invalid and skipped.
                            String[] splitted = nextLine.split(" ", 3);
                            if (splitted.length != 3) {
                                String message;
                                if (nextLine.length() != 0) {
                                    message = "Invalid: ".concat(nextLine);
                                } else {
                                    message = new String("Invalid: ");
                                }
                                Log.e("HermeticFileOverrides", message);
                            } else {
                                // The package part is used as is; only the name and the value are
                                // percent-decoded.
                                String key = splitted[0];
                                String propertyName = Uri.decode(splitted[1]);
                                String value = Uri.decode(splitted[2]);
                                // A repeated package and name pair keeps the value from the later
                                // line.
                                if (!entryMap.containsKey(key)) {
                                    entryMap.put(key, new HashMap());
                                }
                                ((Map) entryMap.get(key)).put(propertyName, value);
                            }
                        }
                    } catch (Throwable readError) {
                        // If reading fails, the reader is closed before the original throwable is
                        // rethrown; a throwable from close is passed with it to d1_2.a.R.
                        try {
                            reader.close();
                        } catch (Throwable closeError) {
                            com.google.android.gms.internal.measurement.d1_2.a.R(readError, closeError);
                        }

                        throw readError;
                    }

                    reader.close();
                } catch (IOException ioException) {
                    // Any IOException, including one from opening the file, from readLine or from
                    // the final close, is rethrown unchecked.
                    throw new RuntimeException(ioException);
                }
                return new com.google.android.gms.internal.measurement.W0_2<>(parsedOverrides);
            } else {
                return com.google.android.gms.internal.measurement.T0_2.e;
            }
        }
    }

    @Override
    public Object snapshotList(ServiceMessage task) {
        // The copy is taken so the list handed to Tasks.e does not change with later edits to the
        // target list; the elements themselves are shared.
        ArrayList copy = new ArrayList();
        copy.addAll((List) target);
        return Tasks.e(copy);
    }

    /**
     * Must run on the service's thread after initialization, and both conditions are asserted
     * first. The finally block always clears uploading and calls releaseUpload, so an exception
     * does not leave an upload marked as in progress.
     */
    @Override
    public void onUploadResponse(String name, int responseCode, IOException error, byte[] body,
                                 Map headers) {
        MeasurementService service = (MeasurementService) target;

        service.assertInitialized();
        service.checkThread();

        try {
            // A null body becomes an empty array, so the size logged on success is 0 instead of
            // failing.
            if (body == null) {
                body = new byte[0];
            }

            // The ids are detached from the service before any other step, so the field is cleared
            // even when later handling throws.
            ArrayList pendingIds = service.pendingIds;
            service.pendingIds = null;

            AppContext appContext = service.context;
            // Only 200 or 204 with no IOException counts as success. For example, 200 with an
            // error, 0 or 503 all take the failure branch.
            if ((responseCode == 200 || responseCode == 204) && error == null) {
                try {
                    PreferencesStore uploadPrefs = appContext.prefs;
                    AppContext.check(uploadPrefs);
                    TimestampStore lastUpload = uploadPrefs.lastUpload;
                    // The timestamps are written before the deletions, so a later database error
                    // leaves them updated and only sets uploadBackoff.
                    lastUpload.set(System.currentTimeMillis());
                    PreferencesStore attemptPrefs = appContext.prefs;
                    AppContext.check(attemptPrefs);
                    attemptPrefs.lastAttempt.set(0L);
                    service.scheduleNextUpload();
                    LogFactory successLogs = appContext.logs;
                    AppContext.require(successLogs);
                    successLogs.info.logWithCounts(
                            responseCode,
                            body.length,
                            "Successful upload. Got network response. code, size"
                    );
                    // All deletions share one transaction. If any delete throws past the retry
                    // check, setTransactionSuccessful is skipped and endTransaction rolls back
                    // every deletion in the batch.
                    service.database().beginTransaction();
                    try {
                        for (Long rowId : (ArrayList<Long>) pendingIds) {
                            try {
                                DatabaseHelper database = service.database();
                                long rowIdValue = rowId;
                                database.checkAvailable();
                                database.checkInitialized();
                                SQLiteDatabase sqliteDatabase = database.getDatabase();
                                String[] whereArgs = {String.valueOf(rowIdValue)};
                                try {
                                    // Each id must remove exactly one queue row; deleting 0 rows
                                    // is turned into an SQLiteException so it takes the same path
                                    // as a database error.
                                    if (sqliteDatabase.delete("queue", "rowid=?", whereArgs) != 1) {
                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                    }
                                } catch (SQLiteException deleteException) {
                                    database.getLogs().error.logWithDetail(deleteException,
                                            "Failed to delete a bundle in a queue table");
                                    throw deleteException;
                                }
                            } catch (SQLiteException sqliteException) {
                                // Bundles queued for retry may already be gone
                                ArrayList retryIds = service.retryIds;
                                // The error is swallowed only for ids that are also in retryIds.
                                // For example, with retryIds [5], a failed delete of row 5 is
                                // skipped, while a failed delete of row 6 aborts the batch.
                                if (retryIds == null || !retryIds.contains(rowId)) {
                                    throw sqliteException;
                                }
                            }
                        }
                        service.database().setTransactionSuccessful();
                    } finally {
                        service.database().endTransaction();
                    }
                    // Reached only after the transaction commits, so retryIds survives a database
                    // failure.
                    service.retryIds = null;
                    UploadSettings settings = service.settings;
                    MeasurementService.assertNotNull(settings);
                    if (settings.isEnabled() && service.canUpload()) {
                        service.startUpload();
                    } else {
                        service.nextUploadTime = -1L;
                        service.scheduleNextUpload();
                    }
                    // A completed success clears any backoff set by an earlier database failure.
                    service.uploadBackoff = 0L;
                } catch (SQLiteException sqliteException) {
                    LogFactory sqliteExceptionLog = appContext.logs;
                    AppContext.require(sqliteExceptionLog);
                    sqliteExceptionLog.error.logWithDetail(sqliteException, "Database error" +
                            " while trying to delete uploaded bundles");
                    // uploadBackoff takes the elapsedRealtime clock, which is then logged as the
                    // time upload was disabled.
                    service.uploadBackoff = SystemClock.elapsedRealtime();
                    sqliteExceptionLog = appContext.logs;
                    AppContext.require(sqliteExceptionLog);
                    sqliteExceptionLog.info.logWithDetail(service.uploadBackoff,
                            "Disable upload, time");
                }
            } else {
                LogFactory failureLogs = appContext.logs;
                PreferencesStore prefs = appContext.prefs;
                AppContext.require(failureLogs);
                failureLogs.info.logWithCounts(responseCode, error, "Network upload failed. Will retry " +
                        "later. code, error");
                AppContext.check(prefs);
                // Every failure stamps lastAttempt; 503 and 429 responses also stamp lastRetry.
                TimestampStore lastAttempt = prefs.lastAttempt;
                lastAttempt.set(System.currentTimeMillis());
                if (responseCode == 503 || responseCode == 429) {
                    TimestampStore lastRetry = prefs.lastRetry;
                    lastRetry.set(System.currentTimeMillis());
                }

                // The sent rows are passed to markFailed instead of being deleted, and then upload
                // is rescheduled.
                service.database().markFailed(pendingIds);
                service.scheduleNextUpload();
            }
        } finally {
            service.uploading = false;
            service.releaseUpload();
        }
    }

    @Override
    public void openSearchTalent() {
        Context context = ((CydeVexFragment) target).getContext();
        // Nothing is dispatched when the fragment has no context.
        if (context != null) {
            TalentHelper.dispatchIntent("switchToSearchTalentFragment",
                    ActivityRef.of(context));
        }
    }

    /**
     * Used when target is a list, as snapshotList expects.
     */
    public CallbackAdapter(List list) {
        target = list;
    }

    /**
     * Builds an adapter whose target is a MeasurementService, the type onUploadResponse casts to.
     */
    public CallbackAdapter(MeasurementService service, String label) {
        this.target = service;
    }
}
