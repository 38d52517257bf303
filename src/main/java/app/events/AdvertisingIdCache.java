/*
 * Caches the advertising ID and its limit-ad-tracking flag, fetched through AdIdClient, so that
 * requests within a configured time reuse one lookup. getAdId owns the cache in adId,
 * limitAdTracking and expiresAt, and it must run on the worker thread. getAdIdIfAllowed puts a
 * consent gate in front of it, and getHashedAdId formats a digest of its ID.
 */
package app.events;

import advertising.AdIdClient;

import android.os.SystemClock;
import android.util.Pair;

import com.google.android.gms.internal.measurement.B3_2;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

public final class AdvertisingIdCache extends ServiceTask
{

    @Override
    public final boolean onInitialize()
    {
        return false;
    }

    public final Pair<String, Boolean> getAdIdIfAllowed(String s, ConsentStatus consentstatus)
    {
        B3_2.a();
        // When the consent-gated flag is on and ad storage is not granted, this returns an empty
        // ID with FALSE, and the cache is neither read nor refreshed.
        if (((AppContext)app).config.isEnabled(null, Constants.CONSENT_GATED_AD_ID) && !consentstatus.isAdStorageGranted())
        {
            return new Pair<>("", Boolean.FALSE);
        } else
        {
            return getAdId(s);
        }
    }

    @Deprecated
    public final String getHashedAdId(String s)
    {
        checkOnWorkerThread();
        String s1 = (String)getAdId(s).first;
        MessageDigest messagedigest = EventBuilder.getDigest();
        if (messagedigest == null)
        {
            return null;
        } else
        {
            // The digest is read as a non-negative BigInteger and printed as uppercase hex,
            // left-padded with zeros to at least 32 digits.
            return String.format(Locale.US, "%032X", new Object[] {
                new BigInteger(1, messagedigest.digest(s1.getBytes()))
            });
        }
    }

    @Deprecated
    public final Pair<String, Boolean> getAdId(String s)
    {
        checkOnWorkerThread();
        AppContext appcontext = (AppContext)app;
        appcontext.clock.getClass();
        long l = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so a wall-clock change cannot stretch or shorten the
        // cached period.
        if (adId != null && l < expiresAt)
        {
            return new Pair<>(adId, Boolean.valueOf(limitAdTracking));
        }
        ConfigFlags configflags = appcontext.config;
        configflags.getClass();
        // Expiry is set before the fetch, so a failed or null fetch is cached too: with a cache
        // time of 1000 ms at l = 5000, the next lookup waits until 6000.
        expiresAt = l + configflags.getLong(s, Constants.AD_ID_CACHE_TIME);
        try
        {
            AdIdClient.AdIdInfo info = AdIdClient.fetchInfo(appcontext.context);
            adId = info.id;
            limitAdTracking = info.limitAdTracking;
            s = adId;
            if (s == null)
            {
                adId = "";
            }
        }
        catch (Exception exception)
        {
            log().warning.logValue(exception, "Unable to get advertising id");
            // On failure, limitAdTracking keeps its earlier value.
            adId = "";
        }
        return new Pair<>(adId, Boolean.valueOf(limitAdTracking));
    }

    public String adId;
    public boolean limitAdTracking;
    public long expiresAt;

    public AdvertisingIdCache(MeasurementService measurementservice)
    {
        super(measurementservice);
    }
}
