/*
 * Runs one of two jobs, chosen by kind. Kind 0 handles a lost connection to the measurement
 * service on the scheduler's worker thread. Any other kind reads the stored installation entry
 * under a static lock and a process lock, then sends it down a path chosen by its status. After
 * that path, the result is checked and routed to error reporting or to completion.
 */
package app.events;

import android.content.ComponentName;
import android.content.Context;

import appcore.CoreApp;

import com.google.firebase.installations.FirebaseInstallationsException;

import installstore.InstallationEntry;
import installstore.InstallationStore;
import installutil.ProcessLock;
import installutil.TokenChecks;

import java.io.IOException;

public final class TaskRunnable
    implements Runnable
{

    @Override
    public final void run() {
        switch (kind)
        {
        case 0: // '\0'
            ServiceConnectionHandler handler = (ServiceConnectionHandler)target;
            EventScheduler eventscheduler = handler.scheduler;
            Context context = ((AppContext)handler.scheduler.app).context;
            // The component name is used only in the log message.
            final ComponentName componentName = new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService");
            eventscheduler.checkOnWorkerThread();
            // Clearing service first makes a repeated disconnect notice a no-op, so
            // handleDisconnect runs only while a service was set.
            if (eventscheduler.service != null)
            {
                eventscheduler.service = null;
                eventscheduler.log().verbose.logValue(componentName, "Disconnected from device MeasurementService");
                eventscheduler.checkOnWorkerThread();
                eventscheduler.handleDisconnect();
            }
            return;

        default:
            break;
        }
        com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2)target;
        Object lock = com.google.firebase.installations.a_2.l;
        installations.getClass();
        InstallationEntry entry;
        // The entry is read while holding both the static lock and a process lock, so the read is
        // serialized with other holders of those locks. The process lock may be null, and then its
        // release is skipped.
        synchronized (com.google.firebase.installations.a_2.l)
        {
            CoreApp coreapp = installations.a;
            coreapp.ensureActive();
            ProcessLock processlock = ProcessLock.acquire(coreapp.context);
            try
            {
                entry = installations.c.read();
            }
            finally
            {
                if (processlock != null)
                {
                    processlock.release();
                }
            }
        }
        InstallationStore.Status registerError;
        InstallationEntry result;
        try
        {
            InstallationStore.Status status = entry.getStatus();
            registerError = InstallationStore.Status.REGISTER_ERROR;
            // Entries in REGISTER_ERROR or UNREGISTERED status go to j. Any other entry returns
            // early unless TokenChecks.needsRefresh reports true, and then goes to c.
            if (status != registerError && entry.getStatus() != InstallationStore.Status.UNREGISTERED)
            {
                installations.d.getClass();
                if (!TokenChecks.needsRefresh(entry))
                {
                    return;
                }
                result = installations.c(entry);
            } else
            {
                result = installations.j(entry);
            }
        }
        catch (FirebaseInstallationsException e)
        {
            // A failure on either path is handed to k with the entry that was read, and e is never
            // called.
            installations.k(entry, e);
            return;
        }
        // Every result reaches e before its status is checked, including error results.
        installations.e(result);
        if (result.getStatus() == InstallationStore.Status.REGISTERED)
        {
            installations.m(result.installationId);
        }
        // registerError still holds REGISTER_ERROR from the earlier assignment; a result in that
        // status is handed to k with a BAD_CONFIG exception.
        if (result.getStatus() == registerError)
        {
            FirebaseInstallationsException.a_2 badConfig = FirebaseInstallationsException.a_2.BAD_CONFIG;
            installations.k(result, new FirebaseInstallationsException(badConfig));
            return;
        }
        // A missing result is reported through k with an IOException. Only a result that is
        // neither in REGISTER_ERROR nor missing reaches l.
        if (result.isMissing())
        {
            installations.k(result, new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
            return;
        } else
        {
            installations.l(result);
            return;
        }
    }

    public final int kind;
    public final Object target;

    public TaskRunnable(int i, Object obj)
    {
        kind = i;
        target = obj;
    }
}
