/*
 * Runs one of two jobs, chosen by kind. Kind 0 reads a per-app config flag and hands the result
 * back through an AtomicReference, then notifies any thread waiting on that reference. Any other
 * kind sends the app launch consent settings to the connected measurement service, then resets the
 * local store, dispatches and starts the idle timer.
 */
package app.events;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class AppLaunchRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        switch (kind)
        {
        case 0: // '\0'
            break;

        default:
            // For non-zero kinds, owner must be an EventScheduler and payload must be
            // ConsentSettings.
            final ConsentSettings consentsettings = (ConsentSettings)payload;
            final EventScheduler eventscheduler = (EventScheduler)owner;
            IMeasurementService imeasurementservice = eventscheduler.service;
            // With no connected service, the launch is logged and dropped, not kept for later.
            if (imeasurementservice == null)
            {
                eventscheduler.log().error.log("Discarding data. Failed to send app launch");
                return;
            }
            try
            {
                if (false)
                {
                    throw (RemoteException)null;
                }
                // The local store reset, dispatch and idle timer run only if sendAppLaunch returns
                // without a RemoteException.
                imeasurementservice.sendAppLaunch(consentsettings);
                ((AppContext)eventscheduler.app).localStore().reset();
                eventscheduler.dispatch(imeasurementservice, null, consentsettings);
                eventscheduler.startIdleTimer();
                return;
            }
            catch (RemoteException remoteexception)
            {
                eventscheduler.log().error.logValue(remoteexception, "Failed to send app launch to the service");
            }
            return;
        }
        // Kind 0 needs an AtomicReference payload and a ConditionalPropertyHost owner. Holding the
        // reference's monitor is what makes the notify in the finally block legal.
        synchronized ((AtomicReference)payload)
        {
            // The finally block wakes a waiting thread even when the flag lookup throws, so that
            // thread does not wait for a value that will never come.
            try
            {
                AtomicReference atomicreference = (AtomicReference)payload;
                AppContext appcontext = (AppContext)((ConditionalPropertyHost)owner).app;
                ConfigFlags configflags = appcontext.config;
                AppIdentity appidentity = appcontext.identity();
                appidentity.checkInitialized();
                String s = appidentity.appId;
                configflags.getClass();
                atomicreference.set(configflags.isEnabled(s, Constants.APP_FLAG));
            }
            finally
            {
                ((AtomicReference)payload).notify();
            }
        }
    }

    public final int kind;
    public final BaseComponent owner;
    public final Object payload;

    public AppLaunchRunnable(BaseComponent basecomponent, Object obj, int i)
    {
        kind = i;
        owner = basecomponent;
        payload = obj;
    }
}
