/*
 * Runs one of two jobs, chosen by kind. A non-zero kind delivers a bus event to a listener. Kind 0
 * merges a Bundle of default event parameters into the defaults saved in preferences, but only
 * when the default-params config flag is on. The merge validates each key and value, trims the
 * result to the event parameter limit, saves it, and then posts a ConsentUpdateTask carrying the
 * merged bundle to the scheduler.
 */
package app.events;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.q4_2;

import events.BusEvent;
import events.EventListener;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

public final class DefaultParamsRunnable
    implements Runnable
{

    @Override
    public final void run()
    {
        switch (kind)
        {
        // For a non-zero kind, target is a Map.Entry whose key is the EventListener, and argument
        // is the BusEvent passed to it.
        default:
            ((EventListener)((Map.Entry)target).getKey()).onEvent((BusEvent)argument);
            return;

        case 0: // '\0'
            break;
        }
        ConditionalPropertyHost conditionalpropertyhost = (ConditionalPropertyHost)target;
        q4_2.a();
        AppContext appcontext = (AppContext)conditionalpropertyhost.app;
        // With the flag off, the request is ignored and the stored defaults stay as they were.
        if (appcontext.config.isEnabled(null, Constants.DEFAULT_EVENT_PARAMS)) {
            Bundle params = (Bundle)argument;
            if (params != null)
            {
                // Incoming keys are merged into the stored defaults, so keys absent from params
                // keep their stored values.
                Bundle bundle = conditionalpropertyhost.preferences().defaultParams.get();
                final Iterator it = params.keySet().iterator();
                ErrorListener errorlistener;
                do
                {
                    boolean hasNext = it.hasNext();
                    errorlistener = conditionalpropertyhost.errorListener;
                    if (!hasNext)
                    {
                        break;
                    }
                    String s = (String)it.next();
                    Object obj2 = params.get(s);
                    // Only null, String, Long and Double values are accepted; a null value deletes
                    // that key from the stored defaults.
                    if (obj2 == null || (obj2 instanceof String) || (obj2 instanceof Long) || (obj2 instanceof Double))
                    {
                        // A key with an invalid name is only logged, even when its value is null,
                        // so it is neither set nor removed.
                        if (EventBuilder.isInvalidName(s))
                        {
                            conditionalpropertyhost.log().inputWarning.logValue(s, "Invalid default event parameter name. Name");
                        } else
                        if (obj2 == null)
                        {
                            bundle.remove(s);
                        } else
                        if (conditionalpropertyhost.eventBuilder().checkParam("param", s, 100, obj2))
                        {
                            // Values that fail checkParam are dropped without changing the stored
                            // entry.
                            conditionalpropertyhost.eventBuilder().putParam(bundle, s, obj2);
                        }
                    } else
                    {
                        conditionalpropertyhost.eventBuilder();
                        // A value that isBundleType accepts also reports error 27 to the listener;
                        // every rejected type is then logged.
                        if (EventBuilder.isBundleType(obj2))
                        {
                            conditionalpropertyhost.eventBuilder().reportError(errorlistener, null, 27, null, null, 0);
                        }
                        conditionalpropertyhost.log().inputWarning.logValues(s, obj2, "Invalid default event parameter type. Name, value");
                    }
                } while (true);
                conditionalpropertyhost.eventBuilder();
                int i = appcontext.config.maxEventParams();
                // Trimming keeps the alphabetically first keys. With a limit of 2 and keys c, a,
                // b, the sorted walk counts a=1, b=2, c=3 and removes c, and error 26 is reported
                // once.
                if (bundle.size() > i)
                {
                    // keep only the first keys in sorted order, up to the limit
                    TreeSet treeset = new TreeSet(bundle.keySet());
                    int j = 0;
                    Iterator iterator = treeset.iterator();
                    do
                    {
                        if (!iterator.hasNext())
                        {
                            break;
                        }
                        String key = (String)iterator.next();
                        j++;
                        if (j > i)
                        {
                            bundle.remove(key);
                        }
                    } while (true);
                    conditionalpropertyhost.eventBuilder().reportError(errorlistener, null, 26, null, null, 0);
                    conditionalpropertyhost.log().inputWarning.log("Too many default event parameters set. Discarding beyond event parameter limit");
                }
                // The defaults are saved before the update task is posted, so the stored state
                // already reflects the trim.
                conditionalpropertyhost.preferences().defaultParams.set(bundle);
                EventScheduler eventscheduler = appcontext.scheduler();
                eventscheduler.checkOnWorkerThread();
                eventscheduler.checkInitialized();
                // The scheduler checks require the worker thread and an initialized scheduler. The
                // merged bundle and fresh consent settings go out in a ConsentUpdateTask of kind
                // 1.
                ConsentSettings consentsettings = eventscheduler.createSettings(false);
                eventscheduler.post(new ConsentUpdateTask(eventscheduler, bundle, consentsettings, 1));
                return;
            } else
            {
                // A null bundle clears every stored default by saving an empty Bundle.
                PreferencesStore preferencesstore = conditionalpropertyhost.preferences();
                Bundle emptyBundle = new Bundle();
                preferencesstore.defaultParams.set(emptyBundle);
                return;
            }
        } else
        {
            return;
        }
    }

    public final Object target;
    public final int kind;
    public final Object argument;

    public DefaultParamsRunnable(int i, Object obj, Object obj1)
    {
        kind = i;
        target = obj;
        argument = obj1;
    }
}
